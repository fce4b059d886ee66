/*
 * Stand-in for the app framework's keywords (anywheresoftware.b4a.keywords.Common): the built-in
 * functions that the generated code calls.
 */
package anywheresoftware.b4a.keywords;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static float Density = 1;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
	}

	public static ExceptionWrapper LastException(BA ba) {
		ExceptionWrapper e = new ExceptionWrapper();
		e.setObject(ba.getLastException());
		return e;
	}

	/** This app opens no progress dialog, so there is none to hide. */
	public static void ProgressDialogHide() {
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	/**
	 * Calls the sub of the component (a module's class) on a later turn of the message loop. A
	 * service that is not running is started first, and the call waits until it runs.
	 */
	public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				Class<?> cls = (Class<?>) component;
				BA target = moduleBA(cls);
				if (target != null && !target.isActivityPaused()) {
					target.raiseEvent(null, sub);
				} else if (Service.class.isAssignableFrom(cls)) {
					BA.runWhenRunning(cls.getName(), this);
					if (target == null)
						ba.context.startService(new Intent(ba.context, cls));
				} else {
					// The framework's CallSubDelayed starts an activity that is not running; this
					// one only queues the call until that activity runs.
					BA.runWhenRunning(cls.getName(), this);
				}
			}
		});
	}

	private static BA moduleBA(Class<?> cls) {
		try {
			return (BA) cls.getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA target = moduleBA((Class<?>) component);
		return target == null || target.isActivityPaused();
	}

	/** Ends the process the Android way. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** Resumes the sub after the given time, from the message loop. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeSub(rs, ba, null);
			}
		}, milliseconds);
	}

	/** Resumes the sub when the event is raised; it receives the event's params. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored, so the event from any sender resumes rs, whereas the framework
		// resumes it only on an event from that sender.
		ba.waitFor(event, rs);
	}

	public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
			throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		Bitmap bmp;
		try {
			bmp = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (bmp == null)
			throw new java.io.IOException("Error loading bitmap: " + fileName);
		if (width > 0 && height > 0) {
			if (keepAspectRatio) {
				float r = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
				width = Math.max(1, Math.round(bmp.getWidth() * r));
				height = Math.max(1, Math.round(bmp.getHeight() * r));
			}
			bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
		}
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(bmp);
		return bw;
	}
}
