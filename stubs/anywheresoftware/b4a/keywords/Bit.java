/*
 * Stand-in for the app framework's bit functions.
 */
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int n1, int n2) {
		return n1 | n2;
	}
}
