/* Stand-in for the framework's Firebase messaging library: turns a push message broadcast into the
 * <eventname>_messagearrived event and subscribes to topics with the push service stand-in. */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	/** Action of the broadcast that carries a push message. */
	public static final String RECEIVE_ACTION = "com.google.android.c2dm.intent.RECEIVE";
	private static final String TOPICS_PREFIX = "/topics/";

	public static class FirebaseMessageWrapper extends AbsObjectWrapper<FirebaseMessaging> {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(FirebaseMessaging.getInstance());
		}

		/**
		 * Raises <eventname>_messagearrived when intent is a push message meant for this app and
		 * returns true; returns false for any other intent.
		 */
		public boolean HandleIntent(Intent intent) {
			if (intent == null || !RECEIVE_ACTION.equals(intent.getAction()))
				return false;
			Bundle extras = intent.getExtras();
			String from = extras == null ? null : extras.getString("from");
			if (from != null && from.startsWith(TOPICS_PREFIX)) {
				if (!getObject().isSubscribed(from.substring(TOPICS_PREFIX.length())))
					return false;
			}
			Map data = new Map();
			data.Initialize();
			if (extras != null) {
				for (String key : extras.keySet()) {
					if (!"from".equals(key))
						data.Put(key, extras.get(key));
				}
			}
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.setObject(data.getObject());
			ba.raiseEvent(this, eventName + "_messagearrived", message);
			return true;
		}

		public void SubscribeToTopic(String topic) {
			getObject().subscribeToTopic(topic);
		}
	}

	/** A received message; wraps its data (key to value). */
	public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<Object, Object>> {
		public Map GetData() {
			Map m = new Map();
			m.setObject(getObject());
			return m;
		}
	}
}
