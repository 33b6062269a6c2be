/*
 * Walks through the API once: it builds a handler for one thread group and resolves that group's
 * context through a security manager subclass. It then empties the JAR cache, prints both disposer
 * types and disposes the handler.
 */
import com.jalrarel.bluray.jvmbi.*;

public class Example {
	public static void main(String[] args) {
		final ThreadGroup xlet = new ThreadGroup("xlet");
		AppContextHandler handler = AppContextHandler.getInstance(xlet);
		System.out.println("handler: " + AppContextHandler.getHandler(xlet) + ", event queue: " + handler.getEventQueue());
		JvmbiSecurityManagerBase manager = new JvmbiSecurityManagerBase() {
			public ThreadGroup getThreadGroupToAppContext() {
				return xlet;
			}
		};
		System.out.println("manager's context: " + manager.getAppContext());
		VMAction.doAction(VMAction.ACTION_CLEAN_JAR_CACHE);
		System.out.println("disposer types: " + new PreDisposer().getType() + ", " + new PostDisposer().getType());
		// Dispose clears the handler's event queue and the registry, so both values printed
		// afterwards are null.
		handler.dispose();
		System.out.println("after dispose: event queue " + handler.getEventQueue() + ", handler " + AppContextHandler.getHandler(xlet));
	}
}
