/*
 * Stand-in for the app framework's message boxes. This app shows none, so there is none to dismiss.
 */
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
	}
}
