/*
 * Stand-in for the app framework's sliding menu library: a menu panel over the activity that slides
 * in from the left. Its view takes the activity's content inside it, so that it sees each drag: a
 * drag to the right that starts within the margin threshold of the left edge opens the menu, and
 * a tap beside the open menu closes it.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class SlidingMenuWrapper extends AbsObjectWrapper<SlidingMenuWrapper.SlidingMenu> {
	public static final int LEFT = 0;

	public void Initialize(BA ba, String eventName) {
		setObject(new SlidingMenu(ba));
	}

	/** The part of the content that stays visible beside the open menu. */
	public void setBehindOffset(int offset) {
		SlidingMenu sm = getObject();
		sm.menu.getLayoutParams().width = sm.content.getWidth() - offset;
		sm.menu.requestLayout();
	}

	/** The menu comes from the left, the one mode this stand-in has. */
	public void setMode(int mode) {
		// Other modes throw here, whereas the SlidingMenu library also offers RIGHT and
		// LEFT_RIGHT.
		if (mode != LEFT)
			throw new IllegalArgumentException("Only LEFT is supported.");
	}

	public PanelWrapper getMenu() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().menu);
		return p;
	}

	public void ShowMenu() {
		getObject().show();
	}

	public void HideMenus() {
		getObject().hide();
	}

	public boolean getVisible() {
		return getObject().menu.getVisibility() == View.VISIBLE;
	}

	public static class SlidingMenu extends FrameLayout {
		final View content;
		final BALayout menu;
		private boolean slidingEnabled = true;
		private int marginThreshold;
		private final int touchSlop;
		private float downX, downY;
		private boolean opening, closing;

		SlidingMenu(BA ba) {
			super(ba.context);
			content = ba.vg;
			ViewGroup host = (ViewGroup) content.getParent();
			ViewGroup.LayoutParams lp = content.getLayoutParams();
			int index = host.indexOfChild(content);
			host.removeView(content);
			addView(content, new FrameLayout.LayoutParams(lp.width, lp.height));
			host.addView(this, index, lp);
			menu = new BALayout(ba.context);
			menu.setBackgroundColor(Color.WHITE);
			menu.setVisibility(GONE);
			addView(menu, new FrameLayout.LayoutParams(content.getWidth(), content.getHeight()));
			touchSlop = ViewConfiguration.get(ba.context).getScaledTouchSlop();
			marginThreshold = touchSlop * 6;
		}

		public void setSlidingEnabled(boolean enabled) {
			slidingEnabled = enabled;
		}

		public void setTouchmodeMarginThreshold(int threshold) {
			marginThreshold = threshold;
		}

		void show() {
			menu.setVisibility(VISIBLE);
			TranslateAnimation a = new TranslateAnimation(-menu.getLayoutParams().width, 0, 0, 0);
			a.setDuration(250);
			menu.startAnimation(a);
		}

		void hide() {
			menu.setVisibility(GONE);
		}

		private boolean showing() {
			return menu.getVisibility() == VISIBLE;
		}

		/** Follows a gesture; true when this view takes it over from the views inside. */
		private boolean track(MotionEvent ev) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					downX = ev.getX();
					downY = ev.getY();
					opening = !showing() && slidingEnabled && downX <= marginThreshold;
					closing = showing() && downX > menu.getLayoutParams().width;
					return closing;
				case MotionEvent.ACTION_MOVE:
					float dx = ev.getX() - downX;
					if (opening && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
						opening = false;
						show();
						return true;
					}
					return closing;
				case MotionEvent.ACTION_UP:
					if (closing && showing())
						hide();
					closing = opening = false;
					return false;
				default:
					return false;
			}
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			return track(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			track(ev);
			return true;
		}
	}
}
