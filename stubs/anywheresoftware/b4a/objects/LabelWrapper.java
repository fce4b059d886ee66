/*
 * Stand-in for the app framework's label.
 */
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			TextView tv = new TextView(ba.context);
			tv.setGravity(Gravity.LEFT | Gravity.TOP);
			setObject(tv);
		}
		super.innerInitialize(ba, eventName, true);
	}
}
