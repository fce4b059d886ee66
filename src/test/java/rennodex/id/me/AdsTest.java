/*
 * Robolectric tests that launch main through AppRun on a simulated clock and read the ad wrappers
 * and their views. The online test follows one run from the splash interstitial through the
 * banner, the native ad in the exit panel and the interstitial on the first topic. The banner
 * tests size the screen with qualifiers and read the banner height. The offline test removes the
 * network, logs when each B4A log line appears in 100 ms steps, and checks the retry spacing and
 * when the splash ends.
 */
package rennodex.id.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * The interstitial ends the splash and shows between topics, the banner sits along the
 * bottom, the native ad fills the exit panel, and failed loads are tried again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void withANetworkTheAdsShowAndTheSplashEndsOnTheInterstitialsClose() throws Exception {
		// At 2000 ms the intro is still up with an interstitial loaded; the next 500 ms show and
		// close it, which ends the intro, and a fresh one is loaded.
		main m = AppRun.launched(2000);
		assertTrue(m._introshowing);
		assertTrue(m._interstitialad.getReady());
		AppRun.run(500);
		assertFalse("the interstitial was shown and closed, and the app started", m._introshowing);
		assertTrue("a new interstitial was requested", m._interstitialad.getReady());

		View banner = (View) m._bannerad.getObject();
		int h = m.layout.getHeight();
		// The banner is 50 px tall, pinned to the bottom and full width; for a layout 470 px high
		// its top is at 420.
		assertEquals(h - 50, banner.getTop());
		assertEquals(h, banner.getBottom());
		assertEquals(m.layout.getWidth(), banner.getWidth());
		assertEquals(6f, banner.getElevation(), 0f);
		assertEquals("Ad", ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());

		AppRun.run(5000);
		ViewGroup exitPanel = m._painelsair.getObject();
		// The panel has three children of its own; the native ad view is added as the fourth only
		// when an ad loads, and the offline test expects 3.
		assertEquals(4, exitPanel.getChildCount());
		assertTrue(exitPanel.getChildAt(3) instanceof NativeContentAdView);
		ArrayList<String> texts = new ArrayList<String>();
		int gifts = 0;
		Button action = null;
		for (View v : AppRun.views(exitPanel.getChildAt(3))) {
			// Button is tested first because it is also a TextView; otherwise its caption would
			// land in texts.
			if (v instanceof Button)
				action = (Button) v;
			else if (v instanceof TextView)
				texts.add(((TextView) v).getText().toString());
			if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable)
				gifts++;
		}
		// Depth-first order puts the headline before the body.
		assertEquals("[An\u00fancio de teste, Um app para estudar melhor.]", texts.toString());
		assertEquals(2, gifts);
		assertEquals("Instalar", action.getText().toString());
		assertEquals(Color.rgb(104, 159, 56), ((GradientDrawable) action.getBackground()).getColor().getDefaultColor());

		m._lb1.getObject().performClick();
		// _adopened is static on main. The first topic tap uses up the loaded interstitial; 100 ms
		// later it has closed and a new one is ready, and a second topic tap does not show it.
		assertTrue("the first topic shows the interstitial", main._adopened);
		assertFalse(m._interstitialad.getReady());
		AppRun.run(100);
		assertFalse(main._adopened);
		assertTrue(m._interstitialad.getReady());
		m._lb2.getObject().performClick();
		assertFalse("the next topic does not", main._adopened);
		assertTrue(m._interstitialad.getReady());
	}

	/**
	 * Each call launches a new process, so the screen from the test's qualifiers decides the
	 * height; the asserts take one dip as one pixel.
	 */
	private static int bannerHeight() throws Exception {
		return ((View) AppRun.launched(1500)._bannerad.getObject()).getHeight();
	}

	@Test
	@Config(qualifiers = "w320dp-h400dp")
	public void bannerIs32DipHighOnAScreenOf400DipOrLess() throws Exception {
		assertEquals(32, bannerHeight());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void bannerIs90DipHighAbove720Dip() throws Exception {
		assertEquals(90, bannerHeight());
	}

	@Test
	public void withoutANetworkFailedLoadsAreRetriedAndTheSplashEndsOnTheNinthTick() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network leaves the app with no connection, so every ad load fails.
		shadowOf(cm).setActiveNetworkInfo(null);
		AppRun.launch();
		main m = main.mostCurrent;
		HashMap<String, ArrayList<Long>> logged = new HashMap<String, ArrayList<Long>>();
		int seen = 0;
		long adsStart = 0, introEnd = 0;
		// 140 steps of 100 ms cover 14 s. seen marks how many log items were already handled, so
		// each line is stamped once, with the clock time of the step in which it appeared.
		for (int step = 0; step < 140; step++) {
			AppRun.run(100);
			long now = SystemClock.uptimeMillis();
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
			for (ShadowLog.LogItem item : logs.subList(seen, logs.size())) {
				if (!logged.containsKey(item.msg))
					logged.put(item.msg, new ArrayList<Long>());
				logged.get(item.msg).add(now);
			}
			seen = logs.size();
			// adsStart is the first step at which the interstitial wrapper is initialised, which
			// the retry times are measured from.
			if (adsStart == 0 && m._interstitialad.IsInitialized())
				adsStart = now;
			if (introEnd == 0 && !m._introshowing)
				introEnd = now;
		}
		// The intro ends exactly 9000 ms after the ads start, even though no interstitial ever
		// loaded.
		assertEquals(9000, introEnd - adsStart);
		assertFalse(m._interstitialad.getReady());
		String[] lines = {"Recarregando Banner", "Recarregando Intersticial", "Recarregando Native"};
		// Each retry line first appears at adsStart and then repeats at a fixed gap: banner and
		// native every 2000 ms, interstitial every 3000 ms, at least three times in the 14 s.
		long[] gaps = {2000, 3000, 2000};
		for (int i = 0; i < lines.length; i++) {
			ArrayList<Long> t = logged.get(lines[i]);
			assertTrue(lines[i], t.size() >= 3);
			assertEquals(lines[i], adsStart, (long) t.get(0));
			for (int j = 1; j < t.size(); j++)
				assertEquals(lines[i], gaps[i], t.get(j) - t.get(j - 1));
		}
		// No native ad loaded, so the exit panel keeps only its own three children.
		assertEquals(3, m._painelsair.getObject().getChildCount());
	}
}
