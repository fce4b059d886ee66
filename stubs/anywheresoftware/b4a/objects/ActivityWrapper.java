/*
 * Stand-in for the app framework's activity object: the activity's root BALayout, a panel that the
 * activity can also finish.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
	}

	public void Finish() {
		ba.activity.finish();
	}
}
