/*
 * Exposes an xlet's state as an int, with constants RUNNING = 1 and DESTROYED = 2.
 */
package com.jalrarel.bluray.jvmbi;

public interface XletState {
	public static final int RUNNING = 1;
	public static final int DESTROYED = 2;
	public abstract int getState();
}
