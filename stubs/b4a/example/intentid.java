/*
 * Stand-in for an add-on class library of intent helpers: opens a web site, this app's store page
 * and a feedback e-mail with Android intents.
 */
package b4a.example;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class intentid {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** Outside an activity Android accepts a start only in a new task. */
	private void start(Intent intent) {
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public String _open_website(String url) {
		start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return "";
	}

	public String _openapp_googleplay(String packageName) {
		start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		return "";
	}

	public String _send_email(String subject, String body, String to) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		start(intent);
		return "";
	}
}
