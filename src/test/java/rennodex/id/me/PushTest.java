/*
 * Robolectric tests that deliver push messages as broadcasts and read what the NotificationManager
 * shadow posted. message builds the broadcast intent and receive sends it, runs 100 ms and returns
 * notification 1 or null. The first test follows a started app through topic messages with and
 * without a link, a topic it did not subscribe to, and a bare service start. The second begins in
 * a new process with no activity and checks that the push service waits for starter before it
 * handles anything.
 */
package rennodex.id.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push messages for the app's topic, or sent to it directly, become notification 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * Taken once when the class loads and shared by all tests.
	 */
	private static final Application app = RuntimeEnvironment.getApplication();
	private static final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** A push message as the push service broadcasts it; pairs of data keys and values follow the sender. */
	private static Intent message(String from, String... data) {
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
		intent.putExtra("from", from);
		// Arguments are read in key, value pairs; an odd count would throw on the missing value.
		for (int i = 0; i < data.length; i += 2)
			intent.putExtra(data[i], data[i + 1]);
		return intent;
	}

	private static Notification receive(Intent message) throws Exception {
		app.sendBroadcast(message);
		AppRun.run(100);
		return shadowOf(nm).getNotification(1);
	}

	/** The intent that a tap on the notification starts. */
	private static Intent tap(Notification n) {
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	@Test
	public void topicMessagesBecomeNotificationOne() throws Exception {
		AppRun.started();
		assertTrue(FirebaseMessaging.getInstance().isSubscribed("general"));

		// A message with a site gets a view intent for that address and stays when tapped; one
		// without opens main and is auto-cancelled.
		Notification n = receive(message("/topics/general", "title", "Aula nova", "body", "Veja o resumo", "site", "https://example.org/aula"));
		assertEquals("Aula nova", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Veja o resumo", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals("MyChannelId1", n.getChannelId());
		NotificationChannel channel = nm.getNotificationChannel("MyChannelId1");
		assertEquals("Dicas de estudo", channel.getName().toString());
		assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
		assertEquals(Intent.ACTION_VIEW, tap(n).getAction());
		assertEquals("https://example.org/aula", tap(n).getDataString());
		assertEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);

		n = receive(message("/topics/general", "title", "Lembrete", "body", "Hora de estudar"));
		// Every message uses id 1, so the second replaces the first and one notification remains.
		assertEquals(1, shadowOf(nm).size());
		assertEquals("Lembrete", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Hora de estudar", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals(main.class.getName(), tap(n).getComponent().getClassName());
		assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);

		nm.cancelAll();
		// cancelAll first, so a null here means the message for the other topic posted nothing.
		assertNull("a topic the app did not subscribe to", receive(message("/topics/outro", "title", "Outro", "body", "Nada")));
		app.startService(new Intent(app, firebasemessaging.class));
		AppRun.run(100);
		assertEquals("a start without a message", 0, shadowOf(nm).size());
	}

	@Test
	public void aMessageThatStartsThePushServiceFirstWaitsForTheStarter() throws Exception {
		// A new process with no main launched, as when a push message is the first thing to
		// arrive.
		AppRun.newProcess();
		app.sendBroadcast(message("123456789", "title", "Lembrete", "body", "Hora de estudar"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(firebasemessaging.class.getName(), start.getComponent().getClassName());
		// The push service is built by hand, not through AppRun, so the starter start it requests
		// stays queued and can be peeked.
		Service service = Robolectric.buildService(firebasemessaging.class, start).create().get();
		service.onStartCommand(start, 0, 1);
		assertEquals(starter.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
		assertEquals("nothing runs before the starter", 0, shadowOf(nm).size());

		// This run creates starter, whose create releases the queued message and also subscribes
		// to the topic.
		AppRun.run(100);
		assertEquals("Lembrete", shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
		assertTrue(FirebaseMessaging.getInstance().isSubscribed("general"));
	}
}
