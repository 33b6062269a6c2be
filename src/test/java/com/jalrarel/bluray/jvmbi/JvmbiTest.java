/*
 * Checks with JUnit that handlers are kept one per thread group and that a thread started in a
 * group sees that handler's context. It also checks that dispose empties the event queue and the
 * whole registry, and that only the clean-cache action drops cached JAR files.
 */
package com.jalrarel.bluray.jvmbi;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Test;

import com.philips.bluray.jvmbi.Disposer;

import sun.awt.AppContext;

public class JvmbiTest {
	@Test
	public void handlerIsPerGroupAndOwnsItsContext() throws Exception {
		ThreadGroup group = new ThreadGroup("xlet");
		AppContextHandler handler = AppContextHandler.getInstance(group);
		// A second getInstance on the same group must return the existing handler, not build a new
		// one.
		assertSame(handler, AppContextHandler.getInstance(group));
		assertSame(handler, AppContextHandler.getHandler(group));
		// A second group's handler exists, so the thread below must still find its own group's
		// context rather than the newest one.
		AppContextHandler.getInstance(new ThreadGroup("other"));
		final AppContext[] seen = new AppContext[1];
		Thread thread = new Thread(group, new Runnable() {
			public void run() {
				// AppContext.getAppContext resolves from the calling thread, so running inside the
				// group reveals its mapped context.
				seen[0] = AppContext.getAppContext();
			}
		});
		thread.start();
		thread.join();
		assertSame(handler.contextInner, seen[0]);
	}

	@Test
	public void eventQueueIsTheContextsOwn() {
		AppContextHandler handler = AppContextHandler.getInstance(new ThreadGroup("xlet"));
		assertSame(handler.contextInner.get(AppContext.EVENT_QUEUE_KEY), handler.getEventQueue());
		assertNotSame(handler.getEventQueue(), AppContextHandler.getInstance(new ThreadGroup("other")).getEventQueue());
	}

	@Test
	public void disposeClearsEveryGroup() {
		ThreadGroup group = new ThreadGroup("xlet");
		ThreadGroup other = new ThreadGroup("other");
		AppContextHandler handler = AppContextHandler.getInstance(group);
		AppContextHandler.getInstance(other);
		handler.dispose();
		assertNull(handler.getEventQueue());
		assertNull(AppContextHandler.getHandler(group));
		// Disposing one handler also clears the other group's entry, so the registry is emptied as
		// a whole.
		assertNull(AppContextHandler.getHandler(other));
	}

	@Test
	public void securityManagerReportsItsGroupsContext() {
		ThreadGroup group = new ThreadGroup("xlet");
		AppContextHandler handler = AppContextHandler.getInstance(group);
		assertSame(handler.contextInner, managerFor(group).getAppContext());
		assertNull(managerFor(new ThreadGroup("none")).getAppContext());
	}

	private static JvmbiSecurityManagerBase managerFor(final ThreadGroup group) {
		return new JvmbiSecurityManagerBase() {
			public ThreadGroup getThreadGroupToAppContext() {
				return group;
			}
		};
	}

	@Test
	public void disposersReportTheirTypes() {
		assertEquals(1, ((Disposer) new PreDisposer()).getType());
		assertEquals(2, ((Disposer) new PostDisposer()).getType());
	}

	@Test
	public void onlyCleanJarCacheEmptiesIt() throws Exception {
		File file = File.createTempFile("jvmbi", ".jar");
		file.deleteOnExit();
		// An empty JAR is enough, since the test only compares JarFile identities that the jar:
		// URL cache reuses.
		new JarOutputStream(new FileOutputStream(file)).close();
		URL url = new URL("jar:" + file.toURI() + "!/");
		JarFile first = open(url);
		assertSame(first, open(url));
		VMAction.doAction(VMAction.ACTION_RESERVE);
		// Neither the reserve action nor an unknown code such as 7 may touch the cache.
		VMAction.doAction(7);
		assertSame(first, open(url));
		VMAction.doAction(VMAction.ACTION_CLEAN_JAR_CACHE);
		assertNotSame(first, open(url));
	}

	private static JarFile open(URL url) throws Exception {
		return ((JarURLConnection) url.openConnection()).getJarFile();
	}

	@Test
	public void xletStateCodes() {
		assertEquals(1, XletState.RUNNING);
		assertEquals(2, XletState.DESTROYED);
	}
}
