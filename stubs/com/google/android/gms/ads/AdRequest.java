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

	/**
	 * Answers a load on a later turn of the main looper: with an active network it runs fill and
	 * then the listener's onAdLoaded, else the listener's onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR).
	 */
	static void answerLoad(final Context context, final AdListener listener, final Runnable fill) {
		answerLater(new Runnable() {
			public void run() {
				if (fills(context)) {
					fill.run();
					if (listener != null)
						listener.onAdLoaded();
				} else if (listener != null) {
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	/** True when the device has a connected active network, so the request fills. */
	private static boolean fills(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
}
