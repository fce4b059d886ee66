/*
 * Plain stand-in for Google's mobile ads SDK (not rebuilt here): the banner view. A filled load
 * shows the word "Ad" centred in the view; a load is answered later on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdListener adListener;
	private TextView adText;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Loads with no ad size or unit ID set, whereas the SDK's AdView throws IllegalStateException
	 * then.
	 */
	public void loadAd(AdRequest request) {
		AdRequest.answerLoad(getContext(), adListener, new Runnable() {
			public void run() {
				if (adText == null) {
					adText = new TextView(getContext());
					adText.setText("Ad");
					addView(adText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
				}
			}
		});
	}
}
