/*
 * Stand-in for an add-on class library of device helpers: the device's language and images fitted
 * to their views.
 */
package lib.test;

import android.view.Gravity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class deviceid {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** The device's language as its locale gives it, such as "pt-BR". */
	public String _aparelho_linguagem() {
		return ba.context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
	}

	/** Loads the image at the view's size, keeping its proportions, centred in the view. */
	public String _img_ajusta_imagem1(ImageViewWrapper img, String dir, String fileName) throws Exception {
		img.setBitmap(Common.LoadBitmapResize(dir, fileName, img.getWidth(), img.getHeight(), true).getObject());
		img.setGravity(Gravity.CENTER);
		return "";
	}
}
