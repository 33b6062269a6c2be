/*
 * Disposer that reports type 1 (pre); its dispose ignores the data it is given.
 */
package com.jalrarel.bluray.jvmbi;

import com.philips.bluray.jvmbi.Disposer;

public class PreDisposer implements Disposer {
	private static int DISPOSER_PRE = 1;

	public PreDisposer() {

	}

	public int getType() {
		return DISPOSER_PRE;
	}

	public void dispose(Object data) {
		
	}
}
