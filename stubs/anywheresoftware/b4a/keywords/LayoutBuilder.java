/*
 * Stand-in for the app framework's layout loader. A layout file "<name>.bal" in the assets lists its
 * views as JSON: [{"name", "type" (Panel, Label, Button, ImageView, ScrollView), "parent" (a panel
 * listed before it; the target panel when absent), "visible", "text", "color", "textColor",
 * "textSize", "gravity"}]. Each view is created with its name as event name and bound to the
 * module's field "_<name>"; then the layout's designer script LS_<name> places the views.
 */
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	/** The diagonal, in dips, of the screen that the layouts were designed on (320 x 480). */
	private static final double DESIGN_DIAGONAL = Math.sqrt(320 * 320 + 480 * 480);
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales positions, sizes and text sizes by the screen's size against the design screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.sqrt(Math.pow(dm.widthPixels / dm.density, 2) + Math.pow(dm.heightPixels / dm.density, 2));
		double scale = 1 + scaleRate * (diagonal / DESIGN_DIAGONAL - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * scale));
			vw.setTop((int) (vw.getTop() * scale));
			vw.setWidth((int) (vw.getWidth() * scale));
			vw.setHeight((int) (vw.getHeight() * scale));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(0, (float) (tv.getTextSize() * scale));
			}
		}
	}

	public static void loadLayout(String layoutFile, BA ba, ViewGroup target, int width, int height) throws Exception {
		JSONArray list = new JSONArray(File.ReadString(File.getDirAssets(), layoutFile.toLowerCase(BA.cul) + ".bal"));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Class<?> module = Class.forName(ba.className);
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String name = o.getString("name").toLowerCase(BA.cul);
			ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + o.getString("type") + "Wrapper")
					.getDeclaredConstructor().newInstance();
			vw.innerInitialize(ba, name, false);
			View v = vw.getObject();
			ViewGroup parent = o.has("parent") ? (ViewGroup) views.get(o.getString("parent")).vw.getObject() : target;
			parent.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
			v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			if (o.has("color"))
				v.setBackgroundColor(Color.parseColor(o.getString("color")));
			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				tv.setText(o.optString("text"));
				if (o.has("textColor"))
					tv.setTextColor(Color.parseColor(o.getString("textColor")));
				if (o.has("textSize"))
					tv.setTextSize((float) o.getDouble("textSize"));
				if (o.has("gravity"))
					tv.setGravity(o.getInt("gravity"));
			}
			bind(module, ba, name, vw);
			views.put(name, new ViewWrapperAndAnchor(vw));
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	private static void bind(Class<?> module, BA ba, String name, ViewWrapper<?> vw) throws IllegalAccessException {
		Field f;
		try {
			f = module.getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (f.getType().isInstance(vw))
			f.set(Modifier.isStatic(f.getModifiers()) ? null : ba.activity, vw);
	}
}
