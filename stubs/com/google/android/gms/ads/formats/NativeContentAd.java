/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): a native content ad made of texts;
 * the stand-in's ads have no logo and no images.
 */
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd extends NativeAd {
	private final CharSequence headline;
	private final CharSequence body;
	private final CharSequence callToAction;

	public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
	}

	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public CharSequence getHeadline() {
		return headline;
	}

	public CharSequence getBody() {
		return body;
	}

	public CharSequence getCallToAction() {
		return callToAction;
	}

	/** Null: the stand-in's ads carry no logo. */
	public NativeAd.Image getLogo() {
		return null;
	}

	/** Empty: the stand-in's ads carry no images. */
	public List<NativeAd.Image> getImages() {
		return Collections.emptyList();
	}
}
