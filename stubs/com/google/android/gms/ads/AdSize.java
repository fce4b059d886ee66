/* Plain stand-in for Google's mobile ads SDK (not rebuilt here): a banner size; only the smart banner (full width, automatic height). */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
