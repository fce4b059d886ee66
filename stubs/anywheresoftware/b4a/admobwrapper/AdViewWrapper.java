/*
 * Stand-in for the app framework's ads wrapper: a banner view and an interstitial, whose ad events
 * are raised on the BA given to Initialize as <eventname>_receivead, _failedtoreceivead (error
 * code as text), _adopened and _adclosed.
 */
package anywheresoftware.b4a.admobwrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<AdView> {
	public static final AdSize SIZE_SMART_BANNER = AdSize.SMART_BANNER;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		// adUnitId and adSize go unused here, while the framework sets both on the AdView, and an
		// AdView without them throws IllegalStateException on loadAd.
		AdView view = new AdView(ba.context);
		eventName = eventName.toLowerCase(BA.cul);
		view.setAdListener(new EventListener(ba, view, eventName));
		setObject(view);
		innerInitialize(ba, eventName, true);
	}

	public void LoadAd() {
		getObject().loadAd(new AdRequest.Builder().build());
	}

	/** Raises the ad callbacks (which come on the main looper) as the module's subs. */
	static class EventListener extends AdListener {
		private final BA ba;
		private final Object sender;
		private final String eventName;

		EventListener(BA ba, Object sender, String eventName) {
			this.ba = ba;
			this.sender = sender;
			this.eventName = eventName;
		}

		@Override
		public void onAdLoaded() {
			ba.raiseEvent(sender, eventName + "_receivead");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			ba.raiseEvent(sender, eventName + "_failedtoreceivead", String.valueOf(errorCode));
		}

		@Override
		public void onAdOpened() {
			ba.raiseEvent(sender, eventName + "_adopened");
		}

		@Override
		public void onAdClosed() {
			ba.raiseEvent(sender, eventName + "_adclosed");
		}
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<InterstitialAd> {
		public void Initialize(BA ba, String eventName, String adUnitId) {
			// adUnitId goes unused here too, though InterstitialAd.loadAd throws until a unit id
			// is set.
			InterstitialAd ad = new InterstitialAd(ba.context);
			ad.setAdListener(new EventListener(ba, ad, eventName.toLowerCase(BA.cul)));
			setObject(ad);
		}

		public void LoadAd() {
			getObject().loadAd(new AdRequest.Builder().build());
		}

		public boolean getReady() {
			return getObject().isLoaded();
		}

		/** Throws IllegalStateException when no ad is ready. */
		public void Show() {
			getObject().show();
		}
	}
}
