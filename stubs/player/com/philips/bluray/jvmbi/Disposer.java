/*
 * Stand-in for the player's Disposer interface, through which the player's runtime calls its
 * pre and post disposers.
 */
package com.philips.bluray.jvmbi;

public interface Disposer {
	public int getType();

	public void dispose(Object data);
}
