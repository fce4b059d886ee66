/* Stand-in for the third-party NotificationBuilder add-on library, on android.app.Notification.Builder. */
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
	private int defaults;
	private Context context;

	public void Initialize(BA ba) {
		defaults = 0;
		context = ba.context;
		setObject(new Notification.Builder(ba.context));
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? (defaults | flag) : (defaults & ~flag);
		getObject().setDefaults(defaults);
	}

	public void setDefaultSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setDefaultVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void setContentTitle(String title) {
		getObject().setContentTitle(title);
	}

	public void setContentText(String text) {
		getObject().setContentText(text);
	}

	/** activity is the Intent to start, or the activity's Class; tapping the notification starts it. */
	public void setActivity(BA ba, Object activity) {
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(ba.context, (Class<?>) activity);
		else
			throw new IllegalArgumentException("Expected an Intent or an activity class: " + activity);
		PendingIntent pi = PendingIntent.getActivity(ba.context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		getObject().setContentIntent(pi);
	}

	/** Uses the app's drawable of that name as the small icon. */
	public void setSmallIcon(String name) {
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		getObject().setSmallIcon(id);
	}

	public void setAutoCancel(boolean autoCancel) {
		getObject().setAutoCancel(autoCancel);
	}

	public void SetStyle(Object style) {
		getObject().setStyle((Notification.Style) style);
	}

	public Notification GetNotification(BA ba) {
		return getObject().build();
	}
}
