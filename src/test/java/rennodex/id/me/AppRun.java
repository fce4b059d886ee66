/*
 * Test helper that stands in for Android's process and service lifecycle for main. Each launch
 * first resets the static state of main, starter, firebasemessaging and the runtime, so every test
 * begins in a fresh process. run then advances the main looper in 100 ms slices. Between slices it
 * drains the queue of services the app asked to start, creating each one once and calling
 * onStartCommand for every request. views flattens a view tree so tests can search it.
 */
package rennodex.id.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Plays Android's part for the app under Robolectric: a new process for each test, the services
 * that the app starts created and started, and the main looper run for the given time.
 */
final class AppRun {
	/**
	 * Keyed by class name, so a second start of the same service reaches the existing instance, as
	 * on a device; cleared with each new process.
	 */
	private static final HashMap<String, Service> services = new HashMap<String, Service>();
	private static int startId;

	/** A new process: the static state of the modules and of the runtime as Android starts it. */
	static void newProcess() throws Exception {
		// These statics would otherwise carry over from an earlier test, and a non-null processBA
		// would skip the first-create setup.
		main.processBA = null;
		main.mostCurrent = null;
		main.afterFirstLayout = false;
		main.isFirst = true;
		main.previousOne = null;
		set(main.class, "processGlobalsRun", false);
		starter.processBA = null;
		starter.mostCurrent = null;
		firebasemessaging.processBA = null;
		firebasemessaging.mostCurrent = null;
		set(ServiceHelper.StarterHelper.class, "starterReady", false);
		((ArrayList<?>) get(ServiceHelper.StarterHelper.class, "waiting")).clear();
		((HashMap<?, ?>) get(BA.class, "pendingCalls")).clear();
		services.clear();
	}

	private static Field field(Class<?> cls, String name) throws Exception {
		Field f = cls.getDeclaredField(name);
		// setAccessible is needed because these are private statics; get and set pass null as the
		// target for that reason.
		f.setAccessible(true);
		return f;
	}

	private static void set(Class<?> cls, String name, Object value) throws Exception {
		field(cls, name).set(null, value);
	}

	private static Object get(Class<?> cls, String name) throws Exception {
		return field(cls, name).get(null);
	}

	/** Launches main as Android does, in a new process. */
	static ActivityController<main> launch() throws Exception {
		newProcess();
		// The clock moves only as the test runs it, not with the frames of an animation.
		ShadowChoreographer.setPaused(true);
		// setup takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(main.class).setup();
	}

	/** Launches main and runs it for the given time. */
	static main launched(long millis) throws Exception {
		launch();
		run(millis);
		return main.mostCurrent;
	}

	/** Launches main and runs it through the intro to its main screen. */
	static main started() throws Exception {
		return launched(15000);
	}

	/** Creates (once) and starts each service that the app has started, as Android does. */
	@SuppressWarnings("unchecked")
	static void startServices() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		// The loop runs until the queue is empty, so a service started during another's create or
		// start is handled in the same call.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			Service s = services.get(name);
			if (s == null) {
				s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().get();
				services.put(name, s);
			}
			// startId keeps rising for the whole run, giving every start request its own id.
			s.onStartCommand(intent, 0, ++startId);
		}
	}

	/** Runs the main looper for the given time, starting the services that the app starts. */
	static void run(long millis) throws Exception {
		// Services are started before each slice so that their work falls inside it. For example,
		// run(250) runs slices at t = 0, 100 and 200, which moves the clock 300 ms.
		for (long t = 0; t < millis; t += 100) {
			startServices();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		startServices();
		// The final idle runs whatever is already due without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The views below the group, depth first. */
	static ArrayList<View> views(View root) {
		// Pre-order: each view comes before its children, and siblings keep their child order.
		ArrayList<View> out = new ArrayList<View>();
		out.add(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				out.addAll(views(((ViewGroup) root).getChildAt(i)));
		}
		return out;
	}
}
