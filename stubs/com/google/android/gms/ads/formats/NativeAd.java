/* Plain stand-in for Google's mobile ads SDK (not rebuilt here): base of native ads, holding the type of an ad image. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
	public abstract static class Image {
		public abstract Drawable getDrawable();
	}
}
