/*
 * Gives AWT's security manager the AppContext of the handler registered for the thread group the
 * subclass picks, or null when no handler is registered.
 */
package com.jalrarel.bluray.jvmbi;

import sun.awt.AWTSecurityManager;
import sun.awt.AppContext;

public abstract class JvmbiSecurityManagerBase extends AWTSecurityManager {
	public abstract ThreadGroup getThreadGroupToAppContext();	
	public AppContext getAppContext() {
		AppContextHandler handler;
		handler = AppContextHandler.getHandler(getThreadGroupToAppContext());
		if (handler != null)
			return handler.contextInner;
		else
			return null;
	}
}
