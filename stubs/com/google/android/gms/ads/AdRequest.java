/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): an ad request. No ad service is
 * asked; a request is answered later on the main looper, and it fills when the device has an active
 * network, else it fails with ERROR_CODE_NETWORK_ERROR.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private AdRequest() {
	}

	public static class Builder {
		public Builder() {
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}

	/** Runs the answer on a later turn of the main looper, never inline. */
	static void answerLater(Runnable answer) {
		mainHandler.post(answer);
	}

	/** True when the device has a connected active network, so the request fills. */
	static boolean fills(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
}
