/*
 * Robolectric tests that drive main's onKeyDown and the exit panel's buttons, checking each step.
 * press returns whether main consumed the key and then runs 100 ms so that posted work completes.
 * Back is checked at each stage: during the intro, with the menu open, with nothing open, and with
 * the exit panel showing. Portuguese and English locales set the panel's texts.
 */
package rennodex.id.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/**
 * The Back key closes what is open, then shows the exit panel, whose Exit ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	private static boolean press(main m, int keyCode) throws Exception {
		boolean consumed = m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		AppRun.run(100);
		return consumed;
	}

	private static void back(main m) throws Exception {
		assertTrue(press(m, KeyEvent.KEYCODE_BACK));
	}

	private static void assertEnded(main m) {
		// Ending the app both finishes the activity and kills the process.
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	@Config(qualifiers = "pt-rBR")
	public void backClosesMenuThenShowsThePortugueseExitPanelThenExits() throws Exception {
		main m = AppRun.launched(1500);
		back(m);
		// During the intro Back is still consumed, but no panel opens and the activity keeps
		// running.
		assertTrue("during the intro Back changes nothing", m._introshowing);
		assertFalse(m._painelsair.getVisible());
		assertFalse(m.isFinishing());

		// 1500 + 13500 = 15000 ms, the same point that AppRun.started reaches.
		AppRun.run(13500);
		m._pclickmenu.getObject().performClick();
		back(m);
		assertFalse(m._slidemenu.getVisible());
		assertFalse("Back only hides the menu", m._painelsair.getVisible());

		assertFalse("other keys are left to Android", press(m, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(m._painelsair.getVisible());

		back(m);
		assertTrue(m._painelsair.getVisible());
		CharSequence text = m._lb1painelsair.getObject().getText();
		assertTrue(text.toString().startsWith("Parab\u00e9ns!\n"));
		Spanned spans = (Spanned) text;
		// The text's first character is 35 px and white and its last is 11 px, so the heading and
		// the closing line carry different spans.
		AbsoluteSizeSpan[] first = spans.getSpans(0, 1, AbsoluteSizeSpan.class);
		assertEquals(1, first.length);
		assertEquals(35, first[0].getSize());
		assertEquals(Color.WHITE, spans.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
		AbsoluteSizeSpan[] last = spans.getSpans(text.length() - 1, text.length(), AbsoluteSizeSpan.class);
		assertEquals(11, last[0].getSize());
		assertEquals("Mais Apps", m._btmaisappspainelsair.getText());
		assertEquals("Sair", m._btsairpainelsair.getText());
		assertEquals(Color.BLACK, m.getWindow().getStatusBarColor());

		// More Apps opens a view activity and leaves the app running; the next Back, with the
		// panel still up, ends the app.
		m._btmaisappspainelsair.getObject().performClick();
		Intent moreApps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://moreapps.example/ListaApps/", moreApps.getDataString());
		assertFalse(m.isFinishing());

		back(m);
		assertEnded(m);
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void englishExitPanelAndItsExitButton() throws Exception {
		main m = AppRun.started();
		back(m);
		assertTrue(m._lb1painelsair.getText().startsWith("Congratulations!\n"));
		assertEquals("More Apps", m._btmaisappspainelsair.getText());
		assertEquals("Exit", m._btsairpainelsair.getText());
		m._btsairpainelsair.getObject().performClick();
		assertEnded(m);
	}
}
