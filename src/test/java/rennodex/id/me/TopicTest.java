/*
 * Robolectric tests that open topic texts in the text panel from a topic label or a menu row and
 * check the panel's title, label and heights. onlyLabel requires the panel to hold a single label,
 * so opening another topic must replace the text rather than add to it. checkHeights runs 100 ms
 * so the resize has been laid out, then compares both heights with the label's laid-out text
 * height plus 5% of the layout height. Back at the end must close the panel without showing the
 * exit panel.
 */
package rennodex.id.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.objects.streams.File;

/**
 * A topic label or one of the first three menu rows opens its text in the text panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class TopicTest {
	/** The one label in the text panel, after checking that it is the only one. */
	private static TextView onlyLabel(main m) {
		ViewGroup panel = m._svtexto1.getPanel().getObject();
		assertEquals(1, panel.getChildCount());
		return (TextView) panel.getChildAt(0);
	}

	/** The panel is as tall as the label's text laid out at its width, plus 5%y, and so is the label. */
	private static int checkHeights(main m, TextView label) throws Exception {
		AppRun.run(100);
		// The extra is truncated; for a layout 470 px high it is 23 px.
		int extra = (int) (0.05 * m.layout.getHeight());
		// The label's own Layout gives the text height at its width; padding is added to match the
		// view height.
		int textHeight = label.getLayout().getHeight() + label.getPaddingTop() + label.getPaddingBottom();
		assertEquals(textHeight + extra, label.getHeight());
		assertEquals(textHeight + extra, m._svtexto1.getPanel().getObject().getHeight());
		return m._svtexto1.getPanel().getObject().getHeight();
	}

	@Test
	public void topicsAndMenuRowsOpenTheirTexts() throws Exception {
		main m = AppRun.started();
		// performClick is true only if a click listener is set, so the label must have one.
		assertTrue(m._lb3.getObject().performClick());
		assertTrue(m._plb1.getVisible());
		assertEquals("Prepare seu c\u00e9rebro", m._lbtitulo1.getText());
		TextView label = onlyLabel(m);
		assertEquals(File.ReadString(File.getDirAssets(), "texto3.txt"), label.getText().toString());
		int height3 = checkHeights(m, label);

		m._lb9.getObject().performClick();
		assertEquals("Associa\u00e7\u00f5es e V\u00ednculos", m._lbtitulo1.getText());
		label = onlyLabel(m);
		assertEquals(File.ReadString(File.getDirAssets(), "texto9.txt"), label.getText().toString());
		assertTrue("a shorter text gives a shorter panel", checkHeights(m, label) < height3);

		m._pclickmenu.getObject().performClick();
		assertTrue(m._slidemenu.getVisible());
		// The second menu row opens texto11.txt.
		m._b2lm.getObject().performClick();
		assertFalse(m._slidemenu.getVisible());
		assertEquals("Regras B\u00e1sicas", m._lbtitulo1.getText());
		assertEquals(File.ReadString(File.getDirAssets(), "texto11.txt"), onlyLabel(m).getText().toString());

		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppRun.run(100);
		// With the text panel open, Back closes it and shows the topic labels again; it does not
		// open the exit panel or finish the activity.
		assertFalse(m._plb1.getVisible());
		assertEquals(View.VISIBLE, m._lb1.getObject().getVisibility());
		assertFalse(m._painelsair.getVisible());
		assertFalse(m.isFinishing());
	}
}
