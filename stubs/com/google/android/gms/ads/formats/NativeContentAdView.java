/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): the container of a native content
 * ad. It is an absolute layout (children use BALayout.LayoutParams); the asset views and the ad
 * given to it are taken and not used, since no ad service tracks them here.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BALayout;

public class NativeContentAdView extends BALayout {
	public NativeContentAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
	}

	public void setBodyView(View view) {
	}

	public void setLogoView(View view) {
	}

	public void setImageView(View view) {
	}

	public void setCallToActionView(View view) {
	}

	public void setNativeAd(NativeContentAd ad) {
	}
}
