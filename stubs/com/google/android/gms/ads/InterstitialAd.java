/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): a full-screen ad. A filled load
 * stays loaded until shown; show opens it and it is dismissed (closed) on the next turn of the main
 * looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.answerLoad(context, adListener, new Runnable() {
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			throw new IllegalStateException("The interstitial ad is not loaded.");
		loaded = false;
		if (adListener != null)
			adListener.onAdOpened();
		// This closes on its own at the next looper turn, while the real SDK calls onAdClosed only
		// once the user dismisses the ad.
		AdRequest.answerLater(new Runnable() {
			public void run() {
				if (adListener != null)
					adListener.onAdClosed();
			}
		});
	}
}
