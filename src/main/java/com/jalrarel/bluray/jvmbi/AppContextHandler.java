/*
 * Keeps one AWT AppContext wrapper for each thread group, in a static map that syncObject guards.
 * getInstance returns the handler already registered for a group; otherwise it builds a new
 * context on a thread started inside that group, waits for it and registers the result. getHandler
 * only looks up the map and returns null before the first registration.
 */
package com.jalrarel.bluray.jvmbi;

import java.awt.EventQueue;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;

import sun.awt.AppContext;
import sun.awt.SunToolkit;

public class AppContextHandler {
	public static AppContextHandler getHandler(final ThreadGroup tg) {
		synchronized (syncObject) {
			if (_map == null)
				return null;
			return (AppContextHandler) _map.get(tg);
		}
	}

	private static final Object syncObject = new Object();
	AppContext contextInner;
	
	private static HashMap _map;
	/**
	 * Blocks inside doPrivileged until the creation thread sets contextTemp, so the context is
	 * null only if the wait is interrupted.
	 */
	public static synchronized AppContextHandler getInstance(final ThreadGroup threadGroup) {
		AppContextHandler handler;
		handler = getHandler(threadGroup);
		if(handler != null)
			return handler;
		final AppContext context = (AppContext) AccessController
		.doPrivileged(new PrivilegedAction() {
			AppContext contextTemp;

			public Object run() {
				Thread t;

				// The context is created on a thread inside threadGroup, so it belongs to that group.
				t = new Thread(
						threadGroup,
						new Runnable() {
							public void run() {
								synchronized (syncObject) {
									contextTemp = SunToolkit.createNewAppContext();
									syncObject.notifyAll();
								}
							}
						}, "AppContext creation thread");
				// Starting the thread while holding syncObject means its notifyAll cannot run
				// before this thread is waiting.
				synchronized (syncObject) {
					t.start();
					try {
						while (contextTemp == null) syncObject.wait();
					} catch (InterruptedException _ex) {
					}
				}
				return contextTemp;
			}
		});
		handler = new AppContextHandler();
		handler.contextInner = context;
		synchronized (syncObject) {
			if (_map == null)
				_map = new HashMap();
			_map.put(threadGroup, handler);
		}
		return handler;
	}

	public EventQueue getEventQueue() {
		if (contextInner != null) {
			return (EventQueue) contextInner.get(AppContext.EVENT_QUEUE_KEY);
		}
		return null;
	}

	/**
	 * Disposes this handler's context, then clears the whole shared map, dropping the handlers of
	 * every thread group.
	 */
	public synchronized void dispose() {
		if (contextInner != null) {
			contextInner.dispose();
			contextInner = null;
		}
		synchronized (syncObject) {
			if (_map != null) {
			    _map.clear();
			    _map = null;
			}
		}
	}

	private AppContextHandler() {
	}
	


}
