/*
 * Stand-in for the app framework's screen size values.
 */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
