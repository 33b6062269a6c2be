/*
 * Disposer that reports type 2 (post); its dispose ignores the data it is given.
 */
package com.jalrarel.bluray.jvmbi;

import com.philips.bluray.jvmbi.Disposer;

public class PostDisposer implements Disposer {
	private static int DISPOSER_POST = 2;

	public PostDisposer() {

	}

	public int getType() {
		return DISPOSER_POST;
	}

	public void dispose(Object data) {

	}
}
