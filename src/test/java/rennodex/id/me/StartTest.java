/*
 * Robolectric tests of the start-up sequence. The first drives the looper and the service queue by
 * hand to show that main waits for starter, then checks the intro views, the main screen's
 * proportional layout, the text panel and the menu, and prints each stage through report. The
 * second destroys a fully started main, creates another in the same process without resetting the
 * statics, and checks that the new one shows the intro again and loads the app.
 */
package rennodex.id.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The start, and also the README's start command, which prints what the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static void report(String line) {
		// Each line goes to standard output with a fixed prefix, so it can be picked out of the
		// test output.
		System.out.println("[start] " + line);
	}

	@Test
	public void startsThroughTheIntroToTheMainScreen() throws Exception {
		AppRun.launch();
		main m = main.mostCurrent;
		// Launch has queued starter's start; peek leaves it in the queue.
		assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
		// Only the looper runs here and no service is started, so starter is never created and
		// main has not laid out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertNull("main lays out only once the starter is created", m._activity);
		report("main created; starter started; layout waits for it");

		// Draining the queue creates starter, which builds processBA and lets main's waiting
		// layout go ahead.
		AppRun.startServices();
		assertTrue(starter.processBA != null);
		AppRun.run(100);
		assertTrue(m._imgbackgroundintro.IsInitialized());
		assertTrue(((ImageView) m._imgbackgroundintro.getObject()).getDrawable() instanceof BitmapDrawable);
		for (ImageView logo : new ImageView[] {m._imglogo1intro.getObject(), m._imglogo2intro.getObject(), m._imglogo3intro.getObject()})
			assertTrue(logo.getDrawable() instanceof BitmapDrawable);
		assertEquals(Color.BLACK, m.getWindow().getStatusBarColor());
		// The loading label does not exist yet; it appears within the next 1200 ms.
		assertFalse(m._lbintro.IsInitialized());
		report("intro: fundoId.png and logoParte1-3.png shown, status bar black");

		AppRun.run(1200);
		assertEquals("Carregando...", m._lbintro.getText());
		assertTrue(m._introshowing);
		report("intro: \"" + m._lbintro.getText() + "\"");

		AppRun.run(12000);
		assertFalse(m._introshowing);
		// When the intro ends its views are removed from the layout, not just hidden, and the
		// status bar changes colour.
		assertTrue(m._imgbackgroundintro.getObject().getParent() == null);
		assertTrue(m._lbintro.getObject().getParent() == null);
		assertEquals(Color.rgb(138, 89, 13), m.getWindow().getStatusBarColor());
		int w = m.layout.getWidth(), h = m.layout.getHeight();
		// Labels are placed by fractions of the layout. For lb1 the left is 8% of the width, the
		// top 16% of the height, the right 48% and the bottom 25%. With w = 320 the left is 25 and
		// the right 153, so the width is 128; the tolerance of 1 covers rounding.
		assertEquals((int) (0.08 * w), m._lb1.getLeft());
		assertEquals((int) (0.16 * h), m._lb1.getTop());
		assertEquals((int) (0.48 * w) - (int) (0.08 * w), m._lb1.getWidth(), 1);
		assertEquals((int) (0.25 * h) - (int) (0.16 * h), m._lb1.getHeight(), 1);
		// The second column starts at 53% of the width.
		assertEquals((int) (0.53 * w), m._lb5.getLeft());
		assertEquals("Prepare o ambiente", m._lb1.getText());
		assertEquals("Associa\u00e7\u00f5es e V\u00ednculos", m._lb9.getText());
		TextView text = (TextView) m._svtexto1.getPanel().getObject().getChildAt(0);
		assertEquals(File.ReadString(File.getDirAssets(), "texto1.txt"), text.getText().toString());
		assertFalse(m._plb1.getVisible());
		assertFalse(m._painelsair.getVisible());
		// Menu rows are children of the slide menu's own panel.
		assertEquals(m._slidemenu.getMenu().getObject(), m._b1lm.getObject().getParent());
		for (ImageView icon : new ImageView[] {m._img1leftmenu.getObject(), m._img2leftmenu.getObject(), m._img3leftmenu.getObject(),
				m._img5leftmenu.getObject(), m._img6leftmenu.getObject(), m._img8leftmenu.getObject()})
			assertTrue(icon.getDrawable() instanceof BitmapDrawable);

		report("main screen " + w + " x " + h + " px, status bar #" + Integer.toHexString(m.getWindow().getStatusBarColor()));
		for (LabelWrapper lb : new LabelWrapper[] {m._lb1, m._lb2, m._lb3, m._lb4, m._lb5, m._lb6, m._lb7, m._lb8, m._lb9})
			report("  " + lb.getObject().getTag() + " at " + lb.getLeft() + "," + lb.getTop() + " " + lb.getWidth() + " x " + lb.getHeight() + ": " + lb.getText());
		report("  text panel (hidden: " + !m._plb1.getVisible() + ") holds texto1.txt: " + text.getText().toString().split("\n")[0]);
		report("  exit panel hidden: " + !m._painelsair.getVisible());
		for (View v : AppRun.views(m._slidemenu.getMenu().getObject()))
			if (v instanceof TextView && !(v instanceof android.widget.Button))
				report("  slide menu row: " + ((TextView) v).getText());
	}

	@Test
	public void aMainCreatedAgainInTheProcessShowsTheIntroAndLoadsTheApp() throws Exception {
		ActivityController<main> first = AppRun.launch();
		AppRun.run(15000);
		// Statics are kept, as in one process, so the second main must show the intro and load
		// everything without a new first-create setup.
		first.pause().stop().destroy();
		main m = Robolectric.buildActivity(main.class).setup().get();
		AppRun.run(100);
		assertTrue(m._imgbackgroundintro.IsInitialized());
		AppRun.run(15000);
		assertFalse("keys reach the app again", m._introshowing);
		assertTrue(m._slidemenu.IsInitialized());
		assertTrue(m._bannerad.IsInitialized());
		assertEquals(Color.rgb(138, 89, 13), m.getWindow().getStatusBarColor());
	}
}
