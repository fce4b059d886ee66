/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): loads native content ads. A fill
 * (answered later on the main looper) gives a fixed text-only ad to the content listener first,
 * then calls the AdListener's onAdLoaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeContentAd;

public final class AdLoader {
	private final Context context;
	private final NativeContentAd.OnContentAdLoadedListener contentListener;
	private final AdListener adListener;

	private AdLoader(Builder builder) {
		context = builder.context;
		contentListener = builder.contentListener;
		adListener = builder.adListener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.answerLoad(context, adListener, new Runnable() {
			public void run() {
				if (contentListener != null)
					contentListener.onContentAdLoaded(new NativeContentAd("Anúncio de teste",
							"Um app para estudar melhor.", "Instalar"));
			}
		});
	}

	public static class Builder {
		private final Context context;
		private NativeContentAd.OnContentAdLoadedListener contentListener;
		private AdListener adListener;

		public Builder(Context context, String adUnitId) {
			// adUnitId is ignored here, whereas the SDK's AdLoader requests its ads for that ad
			// unit.
			this.context = context;
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			contentListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
