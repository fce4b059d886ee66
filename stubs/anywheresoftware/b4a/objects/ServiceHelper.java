/*
 * Stand-in for the app framework's service helper. StarterHelper holds back the activity's layout
 * and the other services' create and start until the starter service has been created.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** Nothing in this runtime needs setting up once per process. */
	public static void init() {
	}

	public static class StarterHelper {
		private static boolean starterReady;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static void startStarter(BA ba) {
			try {
				Class<?> starter = Class.forName(ba.packageName + ".starter");
				BA.applicationContext.startService(new Intent(BA.applicationContext, starter));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** True when the activity may lay out now; else the starter is started and wl runs once it is ready. */
		public static boolean startFromActivity(BA ba, Runnable wl, boolean unused) {
			if (starterReady)
				return true;
			addWaitForLayout(wl);
			startStarter(ba);
			return false;
		}

		/**
		 * Called from a service's onCreate: the starter itself (isStarter) becomes ready and lets
		 * the waiting work run; another service may raise its create only when the starter is ready.
		 */
		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			if (isStarter) {
				starterReady = true;
				for (Runnable r : waiting)
					BA.handler.post(r);
				waiting.clear();
				return true;
			}
			if (!starterReady)
				startStarter(ba);
			return starterReady;
		}

		/** Runs the start now when the starter is ready; else false, and the caller waits for it. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!starterReady)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterReady)
				BA.handler.post(r);
			else
				waiting.add(r);
		}

		/** The waiting work is released all at once when the starter is ready; nothing is left to remove. */
		public static void removeWaitForLayout() {
		}
	}
}
