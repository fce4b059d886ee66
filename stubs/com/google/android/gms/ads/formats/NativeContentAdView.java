/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): the container of a native content
 * ad. It is an absolute layout (children use BALayout.LayoutParams) and only records the asset
 * views and the ad given to it.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BALayout;

public class NativeContentAdView extends BALayout {
	private View headlineView;
	private View bodyView;
	private View logoView;
	private View imageView;
	private View callToActionView;
	private NativeContentAd nativeAd;

	public NativeContentAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
		headlineView = view;
	}

	public void setBodyView(View view) {
		bodyView = view;
	}

	public void setLogoView(View view) {
		logoView = view;
	}

	public void setImageView(View view) {
		imageView = view;
	}

	public void setCallToActionView(View view) {
		callToActionView = view;
	}

	public void setNativeAd(NativeContentAd ad) {
		nativeAd = ad;
	}
}
