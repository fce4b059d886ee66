/*
 * Robolectric tests of the slide menu in Portuguese. The menu is opened from the icon or by a drag
 * synthesised from MotionEvents, and its visible rows and icons are counted through AppRun.views.
 * tapRow opens the menu, clicks a row, checks that the menu hid, and returns the activity intent
 * that row started. Two tests also check that neither the icon nor a drag acts too early in the
 * intro.
 */
package rennodex.id.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.objects.ButtonWrapper;

/**
 * The slide menu opens from its icon or a drag, and its rows open the store page, more apps
 * and a feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class MenuTest {
	/** Taps the row with the menu open, checks that the menu hides, and gives the activity it started. */
	private static Intent tapRow(main m, ButtonWrapper row) throws Exception {
		m._pclickmenu.getObject().performClick();
		assertTrue(m._slidemenu.getVisible());
		row.getObject().performClick();
		assertFalse(m._slidemenu.getVisible());
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The row starts its activity in a new task.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		return intent;
	}

	@Test
	public void menuIconShowsTheRowsThatOpenStoreMoreAppsAndFeedback() throws Exception {
		main m = AppRun.started();
		assertFalse(m._slidemenu.getVisible());
		m._pclickmenu.getObject().performClick();
		assertTrue(m._slidemenu.getVisible());
		int rows = 0, icons = 0;
		for (View v : AppRun.views(m._slidemenu.getMenu().getObject())) {
			// isShown drops rows that exist but are hidden; the six Buttons each come with a
			// bitmap icon.
			if (v instanceof Button && v.isShown())
				rows++;
			if (v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() instanceof BitmapDrawable)
				icons++;
		}
		assertEquals(6, rows);
		assertEquals(6, icons);
		// The menu is closed so that tapRow's first click on the icon opens it.
		m._slidemenu.HideMenus();

		Intent store = tapRow(m, m._b5lm);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=rennodex.id.me", store.getDataString());

		Intent moreApps = tapRow(m, m._b6lm);
		assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
		assertEquals("http://moreapps.example/ListaApps/", moreApps.getDataString());

		Intent mail = tapRow(m, m._b8lm);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:suporte@feedback.example", mail.getDataString());
		assertArrayEquals(new String[] {"suporte@feedback.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Enviar Feedback - Estudar e Aprender mais F\u00e1cil", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("O que voc\u00ea achou do app?", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** A tap on the icon in the intro's first moments, before _carrega_app builds the menu. */
	@Test
	public void menuIconBeforeTheMenuIsBuiltDoesNothing() throws Exception {
		// At 100 ms _carrega_app has not run, so the click finds no menu to show and must not
		// create one.
		main m = AppRun.launched(100);
		m._pclickmenu.getObject().performClick();
		assertFalse(m._slidemenu.IsInitialized());
	}

	/** A drag to the right starting at x, as the finger moves it. */
	private static void drag(main m, float x) {
		View root = m._slidemenu.getObject();
		long t = SystemClock.uptimeMillis();
		// Down at x, moves at +30 and +90, up at +150, 10 ms apart at a fixed y of 200.
		float[] xs = {x, x + 30, x + 90, x + 150};
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent ev = MotionEvent.obtain(t, t + 10 * i, action, xs[i], 200, 0);
			root.dispatchTouchEvent(ev);
			ev.recycle();
		}
	}

	@Test
	public void dragFromTheLeftOpensTheMenuOnlyAfterTheIntro() throws Exception {
		// By 1500 ms the menu exists, but the intro still blocks sliding.
		main m = AppRun.launched(1500);
		assertTrue(m._introshowing);
		assertTrue(m._slidemenu.IsInitialized());
		drag(m, 5);
		assertFalse("no sliding during the intro", m._slidemenu.getVisible());

		AppRun.run(13500);
		assertFalse(m._introshowing);
		// Only a drag starting in the left half opens the menu; on a 320 px layout a start at 165
		// is ignored and one at 155 opens it.
		int half = m.layout.getWidth() / 2;
		drag(m, half + 5);
		assertFalse("a drag that starts beyond half the width leaves the menu", m._slidemenu.getVisible());
		drag(m, half - 5);
		assertTrue(m._slidemenu.getVisible());
	}
}
