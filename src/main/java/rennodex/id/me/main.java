/*
 * Runs a study-tips reader screen with a sliding left menu, topic texts read from assets, banner,
 * interstitial and native ads, and an animated intro splash. Android lifecycle callbacks go into
 * B4A events through the shared processBA, and the screen is built only after the root layout has
 * been measured. activity_create loads layout "1" and plays the intro, which builds the menu,
 * images, texts and ads behind it. A one-second splash timer then waits for an interstitial before
 * removing the intro. Topic clicks swap the scroll view's text and count toward showing an
 * interstitial, and the back key closes the menu, then the text panel, then opens an exit panel.
 * All static subs reach views through mostCurrent, so they assume a live, current instance.
 */
package rennodex.id.me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SlidingMenuWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.intentid;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lib.test.deviceid;

/**
 * Bridges this AppCompatActivity to the B4A runtime: lifecycle, menu, key and result callbacks are
 * forwarded as B4A events, while the static underscore methods hold the screen's own logic.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static sub dereferences it, so
	 * those subs must only run while an instance is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Ensures WaitForLayout runs afterFirstLayout only once per creation; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and is passed to
	 * that event as its firsttime argument; later instances receive false.
	 */
	static boolean isFirst = true;
    /**
     * Makes the three _process_globals calls run once per process, no matter how many activity
     * instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept across instances; it raises events,
	 * runs hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout; it stays null until then, which is how onResume
	 * recognises an instance that is still being created.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and created lazily on the first add; it stays null when no items
     * were added, and onCreateOptionsMenu then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key-down event, which looks up whether activity_keypress exists; the
     * result is cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, but for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * Created once per process in _process_globals; it fires tsplash events, which _tsplash_tick
     * handles, and it decides when the intro ends.
     */
    public static Timer _splashtimer = null;
    /**
     * Number of splash ticks that found no ready interstitial; once it exceeds 7, the next tick
     * starts the app without waiting any longer.
     */
    public static int _tickcount = 0;
    /**
     * Topic clicks since the last interstitial was shown; _confere_ad shows an ad once the count
     * passes 1.
     */
    public static int _adcounter = 0;
    /**
     * Banner height in pixels, chosen by _carrega_ads from the screen height in dips; it also
     * fixes the banner's top as 100%y minus this value.
     */
    public static int _adheight = 0;
    /**
     * Enable flags for the three ad kinds, each set to true by _globals on every creation.
     */
    public static boolean _interstitialenabled = false;
    public static boolean _bannerenabled = false;
    public static boolean _nativeadenabled = false;
    public static String _interstitialadid = "";
    public static String _banneradid = "";
    public static String _nativeadid = "";
    /**
     * True between the interstitial's opened and closed events; _nativead_receivead reads it to
     * decide between loading at once and a delayed reload.
     */
    public static boolean _adopened = false;
    /**
     * True from _globals until _deleta_splash runs; while it is set, _activity_keypress treats
     * every key as handled, so back does nothing during the intro.
     */
    public static boolean _introshowing = false;
public Common __c = null;
public SlidingMenuWrapper _slidemenu = null;
public ImageViewWrapper _img1leftmenu = null;
public ImageViewWrapper _img2leftmenu = null;
public ImageViewWrapper _img3leftmenu = null;
public ImageViewWrapper _img5leftmenu = null;
public ImageViewWrapper _img6leftmenu = null;
public ImageViewWrapper _img8leftmenu = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public AdViewWrapper _bannerad = null;
public ButtonWrapper _b1lm = null;
public ButtonWrapper _b2lm = null;
public ButtonWrapper _b3lm = null;
public ButtonWrapper _b5lm = null;
public ButtonWrapper _b6lm = null;
public ButtonWrapper _b8lm = null;
public PanelWrapper _pfundo = null;
public StringUtils _sutils = null;
public LabelWrapper _lbtitulo1 = null;
public ScrollViewWrapper _svtexto1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public LabelWrapper _lb6 = null;
public LabelWrapper _lb7 = null;
public LabelWrapper _lb8 = null;
public LabelWrapper _lb9 = null;
public PanelWrapper _plb1 = null;
public PanelWrapper _painelsair = null;
public LabelWrapper _lb1painelsair = null;
public ButtonWrapper _btmaisappspainelsair = null;
public ButtonWrapper _btsairpainelsair = null;
public deviceid _devices = null;
public intentid _intents = null;
public ImageViewWrapper _menu = null;
public PanelWrapper _pclickmenu = null;
public ImageViewWrapper _imgbackgroundintro = null;
public ImageViewWrapper _imglogo1intro = null;
public ImageViewWrapper _imglogo2intro = null;
public ImageViewWrapper _imglogo3intro = null;
public LabelWrapper _lbintro = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;

/**
 * Returns true exactly when some instance of this activity is current, meaning mostCurrent is
 * non-null.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Raises the "globals" sub, which is _globals, to give this instance fresh view wrappers and reset
 * its counters and flags.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * On the first creation in a process this builds processBA and records the display density; later
 * creations instead finish any older instance kept in previousOne. It then installs a BALayout and
 * defers all B4A setup until that layout has been measured.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "rennodex.id.me", "rennodex.id.me.main");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		// A retained instance other than this one is finished, so only one instance of this
		// activity stays alive.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
	}
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature before any content is set, so this call must stay above
    // setContentView.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	mostCurrent = this;
    // Drops the link to the old instance's BA; afterFirstLayout installs a new one once this
    // layout is measured.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Reset here so that the WaitForLayout started below runs afterFirstLayout for this new
	// instance.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout wait is handed to the starter helper, and it is posted here with a 5 ms delay
    // only when startFromActivity returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);
}
/**
 * Only records the item; the real menu entries are made later in onCreateOptionsMenu.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Enables the action-bar home button through reflection when activity_actionbarhomeclick exists,
 * and prints any failure without stopping. A hook may take over the whole menu; otherwise each
 * recorded item is added with its icon, its action-bar placement and a click listener. Returning
 * false when no items were recorded means no menu is shown.
 */
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;       
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called only on API 11 and later, and only for items marked
            // addToBar; it goes through reflection and failures are just printed.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises, for example,
			// "settings_click" for an item whose event name is "Settings".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * The action-bar home item becomes the activity_actionbarhomeclick event; any other item is left
  * to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook's result is ignored and true is always returned, so the menu is always allowed to show.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raises activity_windowfocuschanged with the new focus flag, but only when that sub exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Turns a native menu click into the B4A event eventName_click, with the item's title as the
 * sender, and always reports the click as consumed.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * The class object serves as this module's identity for CallSubDelayed and IsPaused.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * A hook may consume the key first. When activity_keypress exists, back on API 18 and later is
	 * consumed at once and its handling is posted to the message queue, while other keys are
	 * handled synchronously. Anything that is not consumed goes to the default handling.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back is consumed before the sub runs; if the sub later returns false, runDirectly
            // finishes the activity itself.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Works like onKeyDown but for activity_keyup; a null or true result from the sub consumes the
     * key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
 /**
  * setIntent makes getIntent return the newest intent rather than the one that first started the
  * activity.
  */
 @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
 /**
  * Does nothing before afterFirstLayout has created _activity. Otherwise it dismisses any message
  * box, raises activity_pause with UserClosed equal to isFinishing, marks processBA paused and
  * clears mostCurrent.
  */
 @Override
 public void onPause() {
    super.onPause();
	if (_activity == null)
		return;
    Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause is raised only if this instance is still current; a newer instance's
        // onCreate or onResume may already have taken over mostCurrent.
        if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is not finishing is kept weakly so that the next onCreate can finish
        // it; a finishing instance is not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}
/**
 * Clears the weak reference so that no later onCreate tries to finish this destroyed instance.
 */
@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 /**
  * Makes this instance current again. activity_resume is posted only when activityBA exists;
  * during the first creation afterFirstLayout raises resume itself.
  */
 @Override
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
 /**
  * Posted resume that checks on delivery that its instance is still current; if another instance
  * took over, or this one paused in the meantime, nothing is raised.
  */
 private static class ResumeMessage implements Runnable {
 	private final WeakReference<Activity> activity;
 	public ResumeMessage(Activity activity) {
 		this.activity = new WeakReference<Activity>(activity);
 	}
	@Override
	public void run() {
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	// permissions and grantResults are read as parallel arrays indexed together.
	for (int i = 0;i < permissions.length;i++) {
		// One event is raised per permission, each carrying its name and whether it was granted.
		Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
    
}
/**
 * processBA dispatches the result first, and then the hook receives only the request and result
 * codes, not the data intent.
 */
@Override
 protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
    
    /**
     * Raises activity_keypress with the key code. A null or true result counts as handled; a false
     * result for back finishes the activity; a false result for any other key returns false so
     * that onKeyDown passes the key to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        /**
         * Used when back is posted to the handler; by the time this runs, the key was already
         * reported as consumed.
         */
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops quietly if another pass already
	 * ran or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the root layout's params to the measured pixel height and width, so it keeps
			// exactly these dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and its ActivityWrapper, runs the process and activity globals,
	 * raises activity_create and then activity_resume, and finally refreshes the options menu. It
	 * returns early if a newer instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rennodex.id.me", "rennodex.id.me.main");
        
        // processBA keeps only a weak reference to the activity BA, so it does not keep a finished
        // instance alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter before any view of this instance is
        // created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with the context
        // objects, after which the activity wrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rennodex.id.me.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals create _splashtimer, and _globals creates the
        // wrappers, both of which _activity_create uses right away.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance receives firsttime = false.
        isFirst = false;
		// activity_create can finish this instance or start another one, so currency is checked
		// again before resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11; it rebuilds the menu so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
 /**
  * Runs _process_globals for main, firebasemessaging and starter only once per process, in that
  * order; a checked exception is rethrown unchecked, wrapped in RuntimeException.
  */
 public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        processGlobalsRun = true;
        try {
            main._process_globals();
            firebasemessaging._process_globals();
            starter._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/**
 * Each helper is initialised only if it is not already; intents is bound to processBA and devices
 * to the activity BA. Layout "1" is then loaded and the splash timer is set to a 1000 ms interval
 * before the intro starts.
 */
public static String _activity_create(boolean _firsttime) throws Exception {
    if (!mostCurrent._intents.IsInitialized()) {
        mostCurrent._intents._initialize(processBA);
    }
    if (!mostCurrent._devices.IsInitialized()) {
        mostCurrent._devices._initialize(mostCurrent.activityBA);
    }
    mostCurrent._activity.LoadLayout("1", mostCurrent.activityBA);
    // The "tsplash" prefix routes each tick to _tsplash_tick; this timer is initialised again in
    // _carrega_app.
    _splashtimer.Initialize(processBA, "tsplash", 1000L);
    // _globals gives each creation new views and marks the intro as showing, so the intro and the
    // whole app behind it load on every creation.
    _carrega_intro();
    return "";
}

/**
 * Returns whether the key is consumed; HandleKeyDelayed finishes the activity when back returns
 * false. While the intro shows, every key is consumed. Back then closes, in order, the slide menu,
 * the text panel and the exit panel (by exiting); if none is open, it fills the exit panel's texts
 * and shows it. Any other key returns false.
 */
public static boolean _activity_keypress(int _keycode) throws Exception {
    boolean english = false;
    boolean handled = true;
    if (!_introshowing) {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // IsInitialized is checked first because the slide menu exists only after _carrega_app
            // has run.
            if (mostCurrent._slidemenu.IsInitialized() && mostCurrent._slidemenu.getVisible()) {
                mostCurrent._slidemenu.HideMenus();
            } else if (mostCurrent._plb1.getVisible()) {
                mostCurrent._plb1.setVisible(false);
            } else if (mostCurrent._painelsair.getVisible()) {
                // A second back press while the exit panel is open closes the app.
                _fecha_app();
            } else {
                // Exit panel text follows the device language; falls back to English on error
                try {
                    // A language code such as "pt_BR" keeps the Portuguese texts, while "en_US" or
                    // any other code that does not start with "pt" selects English.
                    if (!mostCurrent._devices._aparelho_linguagem().toLowerCase().startsWith("pt")) {
                        english = true;
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    english = true;
                }
                if (!english) {
                    // Three runs are appended at sizes 35, 25 and 11, each closed by Pop or PopAll
                    // before the next size is set.
                    CSBuilder confirmacao = new CSBuilder();
                    confirmacao.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35)
                            .Append(BA.ObjectToCharSequence("Parab\u00e9ns!\n")).PopAll();
                    confirmacao.Size(25)
                            .Append(BA.ObjectToCharSequence("Voc\u00ea acabou de ganhar um aplicativo gr\u00e1tis\n\n"))
                            .Pop();
                    confirmacao.Size(11).Append(BA.ObjectToCharSequence("Clique em Mais Apps e baixe agora mesmo!"))
                            .PopAll();
                    mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(confirmacao.getObject()));
                    mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("Mais Apps"));
                    mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Sair"));
                } else {
                    CSBuilder confirmacao = new CSBuilder();
                    confirmacao.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35)
                            .Append(BA.ObjectToCharSequence("Congratulations!\n")).PopAll();
                    confirmacao.Size(25).Append(BA.ObjectToCharSequence("You just won a free app\n\n")).Pop();
                    confirmacao.Size(11).Append(BA.ObjectToCharSequence("Click on More Apps and download it now!"))
                            .PopAll();
                    mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(confirmacao.getObject()));
                    mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("More Apps"));
                    mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Exit"));
                }
                // The status bar is turned black while the exit panel is shown.
                _setstatusbarcolor(Colors.Black);
                mostCurrent._painelsair.setVisible(true);
            }
        } else {
            handled = false;
        }
    }
    return handled;
}

/**
 * Hides any open progress dialog so that it does not outlive the paused screen.
 */
public static String _activity_pause(boolean _userclosed) throws Exception {
    Common.ProgressDialogHide();
    return "";
}

public static String _activity_resume() throws Exception {
    return "";
}

/**
 * Calls setSlidingEnabled reflectively on the underlying sliding menu; any exception is stored as
 * the last exception and logged instead of being thrown. The slide menu must already be
 * initialised, which _carrega_app does before the first call.
 */
public static String _ativa_slide(boolean _ativa) throws Exception {
    try {
        JavaObject jo = new JavaObject();
        jo.setObject(mostCurrent._slidemenu.getObject());
        jo.RunMethod("setSlidingEnabled", new Object[]{_ativa});
    } catch (Exception e) {
        processBA.setLastException(e);
        if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
    }
    return "";
}

/**
 * Closes the slide menu and then shows topic 1 in the text panel; the other left-menu buttons
 * follow the same pattern.
 */
public static String _b1lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_1();
    return "";
}

/**
 * Closes the menu and shows topic 2.
 */
public static String _b2lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_2();
    return "";
}

/**
 * Closes the menu and shows topic 3.
 */
public static String _b3lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_3();
    return "";
}

/**
 * Closes the menu and runs _menu_5, which calls _openapp_googleplay with this app's package name.
 */
public static String _b5lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_5();
    return "";
}

/**
 * Closes the menu and opens the more-apps page.
 */
public static String _b6lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_6();
    return "";
}

/**
 * Closes the menu and starts a feedback email through the intents helper.
 */
public static String _b8lm_click() throws Exception {
    mostCurrent._slidemenu.HideMenus();
    _menu_8();
    return "";
}

public static String _bannerad_adclosed() throws Exception {
    return "";
}

public static String _bannerad_adopened() throws Exception {
    return "";
}

/**
 * Logs the failure and schedules a banner reload 2 seconds later; the error code itself is not
 * used.
 */
public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception {
    Common.Log("Recarregando Banner");
    _recarrega_banner();
    return "";
}

public static String _bannerad_receivead() throws Exception {
    return "";
}

/**
 * Opens the more-apps page through the intents helper.
 */
public static String _btmaisappspainelsair_click() throws Exception {
    mostCurrent._intents._open_website("http://moreapps.example/ListaApps/");
    return "";
}

public static String _btsairpainelsair_click() throws Exception {
    _fecha_app();
    return "";
}

/**
 * The interstitial and the banner are each initialised once and then loaded. The banner is sized
 * from the screen height in dips, pinned to the bottom and given elevation. A native ad is
 * requested for the exit panel, and the splash timer is then enabled. A failed initialisation is
 * logged, and that ad's load call is skipped.
 */
public static String _carrega_ads() throws Exception {
    if (_interstitialenabled) {
        try {
            if (!mostCurrent._interstitialad.IsInitialized()) {
                mostCurrent._interstitialad.Initialize(processBA, "iad", _interstitialadid);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            }
        }
        // LoadAd is called only when initialisation succeeded; otherwise there is nothing to load.
        if (mostCurrent._interstitialad.IsInitialized()) {
            mostCurrent._interstitialad.LoadAd();
        }
    }
    if (_bannerenabled) {
        try {
            if (!mostCurrent._bannerad.IsInitialized()) {
                mostCurrent._bannerad.Initialize2(mostCurrent.activityBA, "BannerAd", _banneradid,
                        AdViewWrapper.SIZE_SMART_BANNER);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            }
        }
        // Banner height depends on the screen height in dips
        float heightDip = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height
                / Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
        // For example, 1920 px at scale 3.0 is 640 dip, which gives a 50 dip banner; 800 px at
        // scale 2.0 is 400 dip, which gives 32 dip; and 2560 px at scale 2.0 is 1280 dip, which
        // gives 90 dip.
        if (heightDip <= 400.0F) {
            _adheight = Common.DipToCurrent(32);
        } else if (heightDip > 400.0F && heightDip <= 720.0F) {
            _adheight = Common.DipToCurrent(50);
        } else if (heightDip > 720.0F) {
            _adheight = Common.DipToCurrent(90);
        }
        // The banner spans the full width, and its top is 100%y minus _adheight, so its bottom
        // edge meets the bottom of the screen.
        mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(), Common.DipToCurrent(0),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _adheight,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _adheight);
        mostCurrent._bannerad.setColor(Colors.ARGB(255, 138, 89, 13));
        mostCurrent._bannerad.setVisible(true);
        // Elevation and LoadAd are skipped when the banner failed to initialise, although the view
        // is still added above.
        if (mostCurrent._bannerad.IsInitialized()) {
            _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    mostCurrent._bannerad.getObject()), Common.DipToCurrent(6));
            mostCurrent._bannerad.LoadAd();
        }
    }
    // No native load starts once the exit panel holds four or more child views; each successful
    // load adds one view to that panel.
    if (_nativeadenabled && mostCurrent._painelsair.getNumberOfViews() < 4) {
        _loadnativead(mostCurrent._painelsair, 0, Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
    }
    // Turning the timer on here lets _tsplash_tick start deciding when the intro ends, now that ad
    // loading has begun.
    _inicia_timer();
    return "";
}

/**
 * Sets up the left slide menu with event prefix "sm", then sets its touch margin and disables
 * sliding until _inicia_app turns it back on. The splash timer is reset and turned off, after
 * which the images, the texts (through a delayed call) and the ads are loaded; _carrega_ads turns
 * the timer back on.
 */
public static String _carrega_app() throws Exception {
    mostCurrent._slidemenu.Initialize(mostCurrent.activityBA, "sm");
    // The behind offset is 20% of the width; on a 1080 px screen the open menu leaves 216 px of
    // the main content visible.
    int _offset = Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
    mostCurrent._slidemenu.setBehindOffset(_offset);
    mostCurrent._slidemenu.setMode(SlidingMenuWrapper.LEFT);
    mostCurrent._slidemenu.getMenu().LoadLayout("leftmenu", mostCurrent.activityBA);
    _setaslide_facil();
    _ativa_slide(false);
    // Resetting and disabling the timer keeps it from ticking before _carrega_ads enables it at
    // the end of ad setup.
    _splashtimer.Initialize(processBA, "tsplash", 1000L);
    _splashtimer.setEnabled(false);
    _carrega_imagens();
    _carrega_ads();
    return "";
}

/**
 * Puts the menu button images from assets into their image views through the devices helper, and
 * then schedules Carrega_Textos through CallSubDelayed, so it runs after the current sub has
 * returned.
 */
public static String _carrega_imagens() throws Exception {
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img1leftmenu, File.getDirAssets(), "btleft1.png");
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img2leftmenu, File.getDirAssets(), "btleft2.png");
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img3leftmenu, File.getDirAssets(), "btleft3.png");
    // Image views 5, 6 and 8 take the assets btleft4, btleft5 and btleft6.
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img5leftmenu, File.getDirAssets(), "btleft4.png");
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img6leftmenu, File.getDirAssets(), "btleft5.png");
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._img8leftmenu, File.getDirAssets(), "btleft6.png");
    mostCurrent._devices._img_ajusta_imagem1(mostCurrent._menu, File.getDirAssets(), "menu.png");
    Common.CallSubDelayed(processBA, getObject(), "Carrega_Textos");
    return "";
}

/**
 * Starts the intro coroutine; control comes back here at its first Sleep, and the rest continues
 * on later messages.
 */
public static void _carrega_intro() throws Exception {
    new ResumableSub_Carrega_Intro(null).resume(processBA, null);
}

/**
 * Adds a label holding texto1.txt to the scroll panel, fits the label to the measured text height
 * plus 10%y, and gives the panel the same height so that the scroll range covers the whole text.
 * For example, text measuring 1500 px on a 1920 px tall screen gives 1500 + 192 = 1692 px.
 */
public static String _carrega_textos() throws Exception {
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lbTexto1");
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto1.txt")));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), 0,
            mostCurrent._svtexto1.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
    return "";
}

/**
 * Each call adds one to the counter; an interstitial is shown, and the counter reset, only when
 * the count is above 1 and an ad is ready. For example, after a show the calls go 1 (no ad), then
 * 2 (ad shown, back to 0). If no ad is ready, the count keeps growing and the first call that
 * finds a ready ad shows it.
 */
public static String _confere_ad() throws Exception {
    _adcounter++;
    if (_adcounter > 1 && mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
        _adcounter = 0;
        mostCurrent._interstitialad.Show();
    }
    return "";
}

/**
 * Removes only the intro views that were initialised, clears _introshowing so that the back key
 * works again, and sets the status bar to the app's brown.
 */
public static String _deleta_splash() throws Exception {
    if (mostCurrent._imgbackgroundintro.IsInitialized()) {
        mostCurrent._imgbackgroundintro.RemoveView();
    }
    if (mostCurrent._imglogo1intro.IsInitialized()) {
        mostCurrent._imglogo1intro.RemoveView();
    }
    if (mostCurrent._imglogo2intro.IsInitialized()) {
        mostCurrent._imglogo2intro.RemoveView();
    }
    if (mostCurrent._imglogo3intro.IsInitialized()) {
        mostCurrent._imglogo3intro.RemoveView();
    }
    if (mostCurrent._lbintro.IsInitialized()) {
        mostCurrent._lbintro.RemoveView();
    }
    _introshowing = false;
    _setstatusbarcolor(Colors.RGB(138, 89, 13));
    return "";
}

/**
 * Finishes this activity and then ends the whole process through ExitApplication.
 */
public static String _fecha_app() throws Exception {
    mostCurrent._activity.Finish();
    Common.ExitApplication();
    return "";
}

/**
 * Runs on every creation through initializeGlobals, before activity_create. It gives the instance
 * new view and ad wrappers, resets the counters, enables all three ad kinds, sets the ad unit ids
 * and marks the intro as showing.
 */
public static String _globals() throws Exception {
    mostCurrent._slidemenu = new SlidingMenuWrapper();
    mostCurrent._img1leftmenu = new ImageViewWrapper();
    mostCurrent._img2leftmenu = new ImageViewWrapper();
    mostCurrent._img3leftmenu = new ImageViewWrapper();
    mostCurrent._img5leftmenu = new ImageViewWrapper();
    mostCurrent._img6leftmenu = new ImageViewWrapper();
    mostCurrent._img8leftmenu = new ImageViewWrapper();
    mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
    mostCurrent._bannerad = new AdViewWrapper();
    _tickcount = 0;
    _adcounter = 0;
    mostCurrent._b1lm = new ButtonWrapper();
    mostCurrent._b2lm = new ButtonWrapper();
    mostCurrent._b3lm = new ButtonWrapper();
    mostCurrent._b5lm = new ButtonWrapper();
    mostCurrent._b6lm = new ButtonWrapper();
    mostCurrent._b8lm = new ButtonWrapper();
    mostCurrent._pfundo = new PanelWrapper();
    mostCurrent._sutils = new StringUtils();
    mostCurrent._lbtitulo1 = new LabelWrapper();
    mostCurrent._svtexto1 = new ScrollViewWrapper();
    mostCurrent._lb1 = new LabelWrapper();
    mostCurrent._lb2 = new LabelWrapper();
    mostCurrent._lb3 = new LabelWrapper();
    mostCurrent._lb4 = new LabelWrapper();
    mostCurrent._lb5 = new LabelWrapper();
    mostCurrent._lb6 = new LabelWrapper();
    mostCurrent._lb7 = new LabelWrapper();
    mostCurrent._lb8 = new LabelWrapper();
    mostCurrent._lb9 = new LabelWrapper();
    mostCurrent._plb1 = new PanelWrapper();
    mostCurrent._bannerad = new AdViewWrapper();
    _adheight = 0;
    mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
    _tickcount = 0;
    _adcounter = 0;
    _interstitialenabled = true;
    _bannerenabled = true;
    _nativeadenabled = true;
    // Ad unit ids read by _carrega_ads for the interstitial and banner, and by
    // ResumableSub_LoadNativeAd for the native ad.
    _interstitialadid = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    _banneradid = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    _nativeadid = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID";
    _adopened = false;
    mostCurrent._painelsair = new PanelWrapper();
    mostCurrent._lb1painelsair = new LabelWrapper();
    mostCurrent._btmaisappspainelsair = new ButtonWrapper();
    mostCurrent._btsairpainelsair = new ButtonWrapper();
    // Set before the intro is built, so back is ignored from the start of creation until
    // _deleta_splash runs.
    _introshowing = true;
    mostCurrent._devices = new deviceid();
    mostCurrent._intents = new intentid();
    mostCurrent._menu = new ImageViewWrapper();
    mostCurrent._pclickmenu = new PanelWrapper();
    mostCurrent._imgbackgroundintro = new ImageViewWrapper();
    mostCurrent._imglogo1intro = new ImageViewWrapper();
    mostCurrent._imglogo2intro = new ImageViewWrapper();
    mostCurrent._imglogo3intro = new ImageViewWrapper();
    mostCurrent._lbintro = new LabelWrapper();
    return "";
}

/**
 * Starts the coroutine that ends the intro if the ad was shown from the splash, and then preloads
 * the next interstitial.
 */
public static void _iad_adclosed() throws Exception {
    new ResumableSub_iad_AdClosed(null).resume(processBA, null);
}

/**
 * Marks that an interstitial is on screen; ResumableSub_iad_AdClosed clears this flag.
 */
public static String _iad_adopened() throws Exception {
    _adopened = true;
    return "";
}

/**
 * Logs the failure and schedules an interstitial reload 3 seconds later.
 */
public static String _iad_failedtoreceivead(String _errorcode) throws Exception {
    Common.Log("Recarregando Intersticial");
    _recarrega_intersticial();
    return "";
}

public static String _iad_presentscreen() throws Exception {
    return "";
}

public static String _iad_receivead() throws Exception {
    return "";
}

/**
 * Only logs the click; the intro background otherwise does not react to touch.
 */
public static String _imgbackgroundintro_click() throws Exception {
    Common.Log("Click");
    return "";
}

/**
 * Starts the coroutine that removes the intro, yields once, and then enables the slide menu.
 */
public static void _inicia_app() throws Exception {
    new ResumableSub_Inicia_App(null).resume(processBA, null);
}

/**
 * Enabling only when disabled leaves the tick schedule of an already-running timer alone.
 */
public static String _inicia_timer() throws Exception {
    if (!_splashtimer.getEnabled()) {
        _splashtimer.setEnabled(true);
    }
    return "";
}

/**
 * Counts a click toward an interstitial and shows topic 1: the scroll panel is cleared, the title
 * set, and one label holding texto1.txt is placed at 1%x with a width of 90%x. The label and the
 * panel both take the measured text height plus 5%y, and then the text panel is shown.
 */
public static String _lb1_click() throws Exception {
    _confere_ad();
    // Clearing the panel first means only the current topic's label remains inside it.
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Prepare o ambiente"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto1.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    // The panel height matches the label height, so the scroll range ends just below the text; for
    // example, 900 px of text on a 1920 px screen gives 900 + 96 = 996 px.
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    // The back key hides this panel again before it would open the exit panel.
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with its own title and texto2.txt.
 */
public static String _lb2_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Defina uma rotina"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto2.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto3.txt.
 */
public static String _lb3_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Prepare seu c\u00e9rebro"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto3.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto4.txt.
 */
public static String _lb4_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Prepare seu corpo"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto4.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto5.txt.
 */
public static String _lb5_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Fazer Resumos"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto5.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto6.txt.
 */
public static String _lb6_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Fazer Simulados"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto6.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto7.txt.
 */
public static String _lb7_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Auto Explica\u00e7\u00e3o"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto7.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto8.txt.
 */
public static String _lb8_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Acr\u00f4nimos"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto8.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click, with texto9.txt.
 */
public static String _lb9_click() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Associa\u00e7\u00f5es e V\u00ednculos"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto9.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Starts the native-ad coroutine, which builds the ad view and adds it to _pane at the given
 * rectangle after the ad arrives.
 */
public static void _loadnativead(PanelWrapper _pane, int _left, int _top, int _width, int _height) throws Exception {
    new ResumableSub_LoadNativeAd(null, _pane, _left, _top, _width, _height).resume(processBA, null);
}

/**
 * The body is empty; ResumableSub_LoadNativeAd waits for the contentadloaded_event name and reads
 * the method name and arguments from the result it is resumed with.
 */
public static void _contentadloaded_event(String _methodname, Object[] _args) throws Exception {}

/**
 * Same steps as _lb1_click for the first left-menu topic, with texto10.txt.
 */
public static String _menu_1() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Como Fixar o Conte\u00fado Estudado"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto10.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click for the second left-menu topic, with texto11.txt.
 */
public static String _menu_2() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Regras B\u00e1sicas"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto11.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Same steps as _lb1_click for the third left-menu topic, with texto12.txt.
 */
public static String _menu_3() throws Exception {
    _confere_ad();
    mostCurrent._svtexto1.getPanel().RemoveAllViews();
    mostCurrent._lbtitulo1.setText(BA.ObjectToCharSequence("Mitos Sobre Memoriza\u00e7\u00e3o"));
    LabelWrapper _l = new LabelWrapper();
    _l.Initialize(mostCurrent.activityBA, "lb");
    _l.setTextColor(Colors.RGB(68, 68, 68));
    mostCurrent._svtexto1.getPanel()
            .AddView(_l.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
    _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "texto12.txt")));
    mostCurrent._sutils = new StringUtils();
    _l.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._svtexto1.getPanel()
            .setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_l.getObject(),
            BA.ObjectToCharSequence(_l.getText())) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
    mostCurrent._plb1.setVisible(true);
    return "";
}

/**
 * Passes this app's package name to _openapp_googleplay; a failure is stored and logged, not
 * thrown.
 */
public static String _menu_5() throws Exception {
    try {
        mostCurrent._intents._openapp_googleplay("rennodex.id.me");
    } catch (Exception e) {
        processBA.setLastException(e);
        if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
    }
    return "";
}

public static String _menu_6() throws Exception {
    mostCurrent._intents._open_website("http://moreapps.example/ListaApps/");
    return "";
}

/**
 * Passes a subject, a body and a recipient to _send_email; a failure is stored and logged, not
 * thrown.
 */
public static String _menu_8() throws Exception {
    try {
        mostCurrent._intents._send_email("Enviar Feedback - Estudar e Aprender mais F\u00e1cil",
                "O que voc\u00ea achou do app?", "suporte@feedback.example");
    } catch (Exception e) {
        processBA.setLastException(e);
        if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
    }
    return "";
}

public static String _nativead_adclosed() throws Exception {
    return "";
}

public static String _nativead_adopened() throws Exception {
    return "";
}

/**
 * Logs the failure and schedules a delayed reload, but only while the exit panel has room below
 * four views.
 */
public static String _nativead_failedtoreceivead(String _errorcode) throws Exception {
    Common.Log("Recarregando Native");
    if (mostCurrent._painelsair.getNumberOfViews() < 4) {
        _recarrega_nativead();
    }
    return "";
}

/**
 * Raised through MyAdListener when an ad loads. With no interstitial open it starts another native
 * load at once; while one is open it uses the 2-second delayed reload. Both are skipped once the
 * exit panel holds four or more views.
 */
public static String _nativead_receivead() throws Exception {
    if (!_adopened) {
        if (mostCurrent._painelsair.getNumberOfViews() < 4) {
            _loadnativead(mostCurrent._painelsair, 0, Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
        }
    } else if (mostCurrent._painelsair.getNumberOfViews() < 4) {
        _recarrega_nativead();
    }
    return "";
}

public static String _painelsair_click() throws Exception {
    return "";
}

/**
 * Opens the slide menu only once it exists, which means after _carrega_app has run.
 */
public static String _pclickmenu_click() throws Exception {
    if (mostCurrent._slidemenu.IsInitialized()) {
        mostCurrent._slidemenu.ShowMenu();
    }
    return "";
}

public static String _plb6_click() throws Exception {
    return "";
}

public static String _plb7_click() throws Exception {
    return "";
}

public static String _plb8_click() throws Exception {
    return "";
}

public static String _plb9_click() throws Exception {
    return "";
}

/**
 * Runs once per process through initializeProcessGlobals; the timer it creates is shared by every
 * instance.
 */
public static String _process_globals() throws Exception {
    _splashtimer = new Timer();
    return "";
}

public static String _psplash_click() throws Exception {
    return "";
}

/**
 * Starts a 2-second delayed banner reload that is dropped if the activity is paused when it wakes.
 */
public static void _recarrega_banner() throws Exception {
    new ResumableSub_Recarrega_Banner(null).resume(processBA, null);
}

/**
 * Starts a 3-second delayed interstitial reload with the same pause check.
 */
public static void _recarrega_intersticial() throws Exception {
    new ResumableSub_Recarrega_Intersticial(null).resume(processBA, null);
}

/**
 * Starts a 2-second delayed native-ad reload with the same pause check and the exit panel's
 * four-view limit.
 */
public static void _recarrega_nativead() throws Exception {
    new ResumableSub_Recarrega_NativeAd(null).resume(processBA, null);
}

/**
 * Calls setTouchmodeMarginThreshold reflectively on the sliding menu with half the screen width,
 * for example 540 px on a 1080 px screen; a failure is logged rather than thrown.
 */
public static String _setaslide_facil() throws Exception {
    try {
        JavaObject _jo = new JavaObject();
        _jo.setObject(mostCurrent._slidemenu.getObject());
        _jo.RunMethod("setTouchmodeMarginThreshold",
                new Object[]{Common.PerXToCurrent(50.0F, mostCurrent.activityBA)});
    } catch (Exception e) {
        processBA.setLastException(e);
        if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
    }
    return "";
}

/**
 * The elevation is a value in pixels, taken from DipToCurrent; the intro views receive rising
 * values from 10 to 14 dip, so each view added later sits above the ones before it.
 */
public static String _applyelevation(ConcreteViewWrapper _view, float _elevation) throws Exception {
    JavaObject _jo = new JavaObject();
    // setElevation exists from API 21 on
    if (Phone.getSdkVersion() >= 21) {
        _jo.setObject(_view.getObject());
        _jo.RunMethod("setElevation", new Object[]{_elevation});
    }
    return "";
}

/**
 * Does nothing below API 21. Otherwise it gets the activity window through a JavaObject bound to
 * the context, sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clears FLAG_TRANSLUCENT_STATUS, because
 * setStatusBarColor takes effect only with the former set and the latter cleared.
 */
public static String _setstatusbarcolor(int _c) throws Exception {
    if (Phone.getSdkVersion() >= 21) {
        JavaObject _jo = new JavaObject();
        _jo.InitializeContext(processBA);
        JavaObject _win = _jo.RunMethodJO("getWindow", (Object[]) Common.Null);
        _win.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
        _win.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
        _win.RunMethod("setStatusBarColor", new Object[]{_c});
    }
    return "";
}

/**
 * Runs once per second during the intro. If the interstitial is enabled but not initialised, the
 * timer stops and _carrega_ads runs, which turns the timer back on. After more than 7 counted
 * ticks, the app starts, or a ready ad is shown first. Before that, a ready ad is shown; otherwise
 * the tick is counted. With no ad ready, ticks 1 to 8 count up to 8, and tick 9 sees 8 > 7 and
 * starts the app, about 9 seconds after the timer was enabled.
 */
public static String _tsplash_tick() throws Exception {
    if (!mostCurrent._interstitialad.IsInitialized() && _interstitialenabled) {
        _splashtimer.setEnabled(false);
        _carrega_ads();
    } else if (_tickcount > 7) {
        // When an ad is shown here the app is not started yet; ResumableSub_iad_AdClosed starts it
        // once the ad closes, because _introshowing is still true.
        if (mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
            _splashtimer.setEnabled(false);
            try {
                mostCurrent._interstitialad.Show();
            } catch (Exception e) {
                processBA.setLastException(e);
                // A failed show starts the app at once, so the intro never stays up indefinitely.
                _inicia_app();
            }
        } else {
            _splashtimer.setEnabled(false);
            _inicia_app();
        }
    } else {
        // The timer stops before Show; if Show throws, the timer is re-enabled and the count goes
        // on.
        if (mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
            try {
                _splashtimer.setEnabled(false);
                mostCurrent._interstitialad.Show();
            } catch (Exception e) {
                processBA.setLastException(e);
                _splashtimer.setEnabled(true);
                if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                    Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                }
            }
        }
        _tickcount++;
    }
    return "";
}

// Instantiated by class name from the native ad loader; forwards ad events to the B4A subs
public static class MyAdListener extends AdListener {
    /**
     * Lowercased event prefix; for example, "NativeAd" produces nativead_receivead,
     * nativead_failedtoreceivead and so on.
     */
    String eventName;

    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void onAdClosed() {
        // Each callback raises eventName plus a fixed suffix through
        // raiseEventFromDifferentThread, with no sender.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is passed as a String, matching the String parameter of the
        // failedtoreceivead subs.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                new Object[]{String.valueOf(errorCode)});
    }

    @Override
    public void onAdLeftApplication() {
        // No sub for _adleftapplication appears among these subs, so this event has no handler
        // here.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }

    @Override
    public void onAdOpened() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }

    @Override
    public void onAdLoaded() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}

/**
 * A coroutine as a state machine: state 0 sleeps 2000 ms and returns, and on wake-up it goes
 * through 11 and then 1. If the activity is not paused, it continues to 4, and then to 6, which
 * loads a native ad only while the exit panel has fewer than four views; states 9 and 10 lead to
 * -1, which ends it. parent is not read here.
 */
public static class ResumableSub_Recarrega_NativeAd extends BA.ResumableSub {
    main parent;

    public ResumableSub_Recarrega_NativeAd(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    // Sleep schedules the wake-up; state 11 is where execution resumes, and it
                    // only moves on to state 1.
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    state = 11;
                    return;
                case 1:
                    state = 10;
                    // If the activity is paused when the sleep ends, the state goes straight to 10
                    // and the reload is dropped.
                    if (Common.Not(Common.IsPaused(processBA, main.getObject()))) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 9;
                    if (mostCurrent._painelsair.getNumberOfViews() < 4) {
                        state = 6;
                    }
                    break;
                case 6:
                    state = 9;
                    _loadnativead(mostCurrent._painelsair, 0,
                            Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
                    break;
                case 9:
                    state = 10;
                    break;
                case 10:
                    state = -1;
                    break;
                case 11:
                    state = 1;
                    break;
            }
        }
    }
}

/**
 * Same state machine as ResumableSub_Recarrega_NativeAd with a 3000 ms sleep; after waking while
 * not paused, it calls LoadAd on the interstitial if it is initialised.
 */
public static class ResumableSub_Recarrega_Intersticial extends BA.ResumableSub {
    main parent;

    public ResumableSub_Recarrega_Intersticial(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    Common.Sleep(mostCurrent.activityBA, this, 3000);
                    state = 11;
                    return;
                case 1:
                    state = 10;
                    if (Common.Not(Common.IsPaused(processBA, main.getObject()))) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 9;
                    if (mostCurrent._interstitialad.IsInitialized()) {
                        state = 6;
                    }
                    break;
                case 6:
                    state = 9;
                    mostCurrent._interstitialad.LoadAd();
                    break;
                case 9:
                    state = 10;
                    break;
                case 10:
                    state = -1;
                    break;
                case 11:
                    state = 1;
                    break;
            }
        }
    }
}

/**
 * Same state machine with a 2000 ms sleep; after waking while not paused, it calls LoadAd on the
 * banner if it is initialised.
 */
public static class ResumableSub_Recarrega_Banner extends BA.ResumableSub {
    main parent;

    public ResumableSub_Recarrega_Banner(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    state = 11;
                    return;
                case 1:
                    state = 10;
                    if (Common.Not(Common.IsPaused(processBA, main.getObject()))) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 9;
                    if (mostCurrent._bannerad.IsInitialized()) {
                        state = 6;
                    }
                    break;
                case 6:
                    state = 9;
                    mostCurrent._bannerad.LoadAd();
                    break;
                case 9:
                    state = 10;
                    break;
                case 10:
                    state = -1;
                    break;
                case 11:
                    state = 1;
                    break;
            }
        }
    }
}

/**
 * Builds an ad loader for a native content ad through reflection, waits for ContentAdLoaded, and
 * then lays out a NativeContentAdView. The headline and body labels go on the left, the logo and
 * the first image (or gift.png when missing) go on the right, and a call-to-action button sits
 * below; the view is then added to _pane. The fields carry values across the wait, because resume
 * returns and is called again.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
    JavaObject _ctxt = null;
    JavaObject _builder = null;
    Object _oncontentadloadedlistener = null;
    JavaObject _listener = null;
    JavaObject _adloader = null;
    JavaObject _adrequestbuilder = null;
    String _methodname = "";
    Object[] _args = null;
    JavaObject _nativecontentad = null;
    JavaObject _nativecontentadview = null;
    PanelWrapper _pnativeadview = null;
    PanelWrapper _content = null;
    LabelWrapper _lbl = null;
    LabelWrapper _lbl2 = null;
    JavaObject _logo = null;
    PanelWrapper _logoview = null;
    ImageViewWrapper _logoviewimg = null;
    List _images = null;
    PanelWrapper _imgview = null;
    JavaObject _image = null;
    ImageViewWrapper _imgviewimg = null;
    ButtonWrapper _btaction = null;
    ColorDrawable _cd = null;
    main parent;
    /**
     * Target panel and rectangle, used only in the last step, when the finished ad view is added.
     */
    PanelWrapper _pane;
    int _left;
    int _top;
    int _width;
    int _height;

    public ResumableSub_LoadNativeAd(main parent, PanelWrapper _pane, int _left, int _top, int _width, int _height) {
        this.parent = parent;
        this._pane = _pane;
        this._left = _left;
        this._top = _top;
        this._width = _width;
        this._height = _height;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    _ctxt = new JavaObject();
                    _ctxt.InitializeContext(processBA);
                    _builder = new JavaObject();
                    _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                            new Object[]{_ctxt.getObject(), _nativeadid});
                    // CreateEventFromUI makes a proxy for the content-ad listener interface; its
                    // callback raises ContentAdLoaded with the method name and arguments, which
                    // the WaitFor below receives.
                    _oncontentadloadedlistener = _builder.CreateEventFromUI(processBA,
                            "com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
                            .replace("/", "."), "ContentAdLoaded", Common.Null);
                    _builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
                    _listener = new JavaObject();
                    // Instantiated by binary class name, so renaming this activity class,
                    // MyAdListener or the package breaks this lookup at run time.
                    _listener.InitializeNewInstance(B4AApplication.getPackageName() + ".main$MyAdListener",
                            new Object[]{"NativeAd"});
                    _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                    _adloader = new JavaObject();
                    _adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
                    _adrequestbuilder = new JavaObject();
                    _adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder"
                            .replace("/", "."), (Object[]) Common.Null);
                    _adloader.RunMethod("loadAd",
                            new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                    // Execution stops here until the event arrives, and then resumes in state 13
                    // with result holding the method name and arguments.
                    Common.WaitFor("contentadloaded_event", processBA, this, null);
                    state = 13;
                    return;
                case 1:
                    // Branches on whether the ad supplied a logo: state 3 uses the ad's logo and
                    // state 5 uses the gift.png asset.
                    state = 6;
                    if (_logo.IsInitialized()) {
                        state = 3;
                    } else {
                        state = 5;
                    }
                    break;
                case 3:
                    state = 6;
                    _logoview = new PanelWrapper();
                    _logoview.Initialize(mostCurrent.activityBA, "");
                    // The logo goes in the top-right cell, at x = 60%x, width 40%x and height half
                    // of 35%y; on a 1920 px tall screen that is 336 px.
                    _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable", (Object[]) Common.Null));
                    _content.AddView(_logoview.getObject(),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0));
                    // Registering the logo view tells the ad view which child shows the logo; the
                    // gift fallback in state 5 is not registered.
                    _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                    break;
                case 5:
                    state = 6;
                    _logoviewimg = new ImageViewWrapper();
                    _logoviewimg.Initialize(mostCurrent.activityBA, "");
                    _content.AddView(_logoviewimg.getObject(),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0));
                    _logoviewimg.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "gift.png",
                            _logoviewimg.getWidth(), _logoviewimg.getHeight(), true).getObject());
                    break;
                case 6:
                    state = 7;
                    _images = new List();
                    _images.setObject((java.util.List) _nativecontentad.RunMethod("getImages",
                            (Object[]) Common.Null));
                    break;
                case 7:
                    state = 12;
                    // Only the first image is used; an empty or missing list falls back to
                    // gift.png, placed in the same cell below the logo.
                    if (_images.IsInitialized() && _images.getSize() > 0) {
                        state = 9;
                    } else {
                        state = 11;
                    }
                    break;
                case 9:
                    state = 12;
                    _imgview = new PanelWrapper();
                    _imgview.Initialize(mostCurrent.activityBA, "");
                    _image = new JavaObject();
                    _image.setObject(_images.Get(0));
                    // The image cell starts at half of 35%y, directly below the logo cell, and has
                    // the same size.
                    _imgview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
                    _content.AddView(_imgview.getObject(),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0));
                    _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                    break;
                case 11:
                    state = 12;
                    _imgviewimg = new ImageViewWrapper();
                    _imgviewimg.Initialize(mostCurrent.activityBA, "");
                    _content.AddView(_imgviewimg.getObject(),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0));
                    _imgviewimg.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "gift.png",
                            _imgviewimg.getWidth(), _imgviewimg.getHeight(), true).getObject());
                    break;
                case 12:
                    state = -1;
                    _btaction = new ButtonWrapper();
                    _btaction.Initialize(mostCurrent.activityBA, "");
                    _cd = new ColorDrawable();
                    _cd.Initialize(Colors.RGB(104, 159, 56), Common.DipToCurrent(3));
                    _btaction.setBackground(_cd.getObject());
                    _btaction.setTextColor(Colors.White);
                    _btaction.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getCallToAction",
                            (Object[]) Common.Null)));
                    // The button sits at the body label's left plus 5%x and half of 35%y plus 5%y;
                    // on a 1080 x 1920 screen that is about (86, 432), with a size of 432 by 153
                    // px.
                    _content.AddView(_btaction.getObject(),
                            _lbl2.getLeft() + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                            (int) (Common.PerYToCurrent(35.0F, mostCurrent.activityBA) / 2.0
                            + Common.PerYToCurrent(5.0F, mostCurrent.activityBA)),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                    _nativecontentadview.RunMethod("setCallToActionView", new Object[]{_btaction.getObject()});
                    // setNativeAd is called after every asset view has been registered, and the ad
                    // view is added to the target pane only after that.
                    _nativecontentadview.RunMethod("setNativeAd", new Object[]{_nativecontentad.getObject()});
                    // The added view increases the pane's child count, which the four-view checks
                    // in the native-ad subs depend on.
                    _pane.AddView(_pnativeadview.getObject(), _left, _top, _width, _height);
                    break;
                case 13:
                    state = 1;
                    // result[0] is the listener method name and result[1] is its argument array;
                    // the first argument is the loaded content ad.
                    _methodname = (String) result[0];
                    _args = (Object[]) result[1];
                    _nativecontentad = new JavaObject();
                    _nativecontentad.setObject(_args[0]);
                    _nativecontentadview = new JavaObject();
                    _nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView"
                            .replace("/", "."), new Object[]{_ctxt.getObject()});
                    mostCurrent._sutils = new StringUtils();
                    _pnativeadview = new PanelWrapper();
                    // The NativeContentAdView is itself a ViewGroup, so it is wrapped as a panel
                    // and the content panel, 100%x by 35%y, goes inside it.
                    _pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
                    _content = new PanelWrapper();
                    _content.Initialize(mostCurrent.activityBA, "");
                    _pnativeadview.AddView(_content.getObject(), 0, 0,
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
                    _pnativeadview.setColor(Colors.White);
                    _lbl = new LabelWrapper();
                    _lbl.Initialize(mostCurrent.activityBA, "");
                    _lbl.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",
                            (Object[]) Common.Null)));
                    _content.AddView(_lbl.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(55.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                    _lbl.setTextColor(Colors.Black);
                    _lbl.setTextSize(15.0F);
                    // The headline label's height is shrunk to the measured text, so the body
                    // label can start 2%y below the headline's real bottom.
                    _lbl.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_lbl.getObject(),
                            BA.ObjectToCharSequence(_lbl.getText())));
                    _nativecontentadview.RunMethod("setHeadlineView", new Object[]{_lbl.getObject()});
                    _lbl2 = new LabelWrapper();
                    _lbl2.Initialize(mostCurrent.activityBA, "");
                    _lbl2.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",
                            (Object[]) Common.Null)));
                    _content.AddView(_lbl2.getObject(), _lbl.getLeft(),
                            _lbl.getTop() + _lbl.getHeight()
                            + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(55.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
                    _lbl2.setTextColor(Colors.DarkGray);
                    _lbl2.setTextSize(14.0F);
                    _lbl2.setHeight(mostCurrent._sutils.MeasureMultilineTextHeight(_lbl2.getObject(),
                            BA.ObjectToCharSequence(_lbl2.getText())));
                    _nativecontentadview.RunMethod("setBodyView", new Object[]{_lbl2.getObject()});
                    _logo = new JavaObject();
                    // The logo JavaObject may wrap null; state 1 checks IsInitialized to choose
                    // between the ad's logo and the fallback.
                    _logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
                    break;
            }
        }
    }
}

/**
 * Removes the intro views and then sleeps 0 ms, which returns to the message loop and resumes on a
 * later pass. It then enables sliding and counts one click toward an interstitial, so with the
 * counter at 0 after _globals, the next topic click reaches 2 and shows a ready ad.
 */
public static class ResumableSub_Inicia_App extends BA.ResumableSub {
    main parent;

    public ResumableSub_Inicia_App(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = -1;
                    _deleta_splash();
                    Common.Sleep(mostCurrent.activityBA, this, 0);
                    state = 1;
                    return;
                case 1:
                    state = -1;
                    _ativa_slide(true);
                    _confere_ad();
                    break;
            }
        }
    }
}

/**
 * Clears _adopened, and if the intro is still showing (the ad was shown from the splash), stops
 * the timer, starts the app and yields once. In both paths it then reloads the interstitial if it
 * is initialised, so the next one is preloaded.
 */
public static class ResumableSub_iad_AdClosed extends BA.ResumableSub {
    main parent;

    public ResumableSub_iad_AdClosed(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    _adopened = false;
                    break;
                case 1:
                    state = 4;
                    if (_introshowing) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    _splashtimer.setEnabled(false);
                    _inicia_app();
                    Common.Sleep(mostCurrent.activityBA, this, 0);
                    state = 10;
                    return;
                case 4:
                    state = 9;
                    if (mostCurrent._interstitialad.IsInitialized()) {
                        state = 6;
                    }
                    break;
                case 6:
                    state = 9;
                    mostCurrent._interstitialad.LoadAd();
                    break;
                case 9:
                    state = -1;
                    break;
                case 10:
                    state = 4;
                    break;
            }
        }
    }
}

/**
 * Turns the status bar black and then stacks the full-screen background and three logo parts at
 * (20%x, 20%y) with a size of 60%x by 60%y. Part one appears at once, part two fades in over 700
 * ms and part three slides down over 1100 ms, and each gets a higher elevation. After 1200 ms a
 * "loading" label fades in near the bottom, and the app is built behind the intro.
 */
public static class ResumableSub_Carrega_Intro extends BA.ResumableSub {
    main parent;

    public ResumableSub_Carrega_Intro(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = -1;
                    _setstatusbarcolor(Colors.Black);
                    _introshowing = true;
                    // The event name "imgBackgroundIntro" routes taps on the background to
                    // _imgbackgroundintro_click.
                    mostCurrent._imgbackgroundintro.Initialize(mostCurrent.activityBA, "imgBackgroundIntro");
                    mostCurrent._activity.AddView(mostCurrent._imgbackgroundintro.getObject(),
                            Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                    mostCurrent._imgbackgroundintro.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                            "fundoId.png", mostCurrent._imgbackgroundintro.getWidth(),
                            mostCurrent._imgbackgroundintro.getHeight(), true).getObject());
                    mostCurrent._imgbackgroundintro.setGravity(Gravity.FILL);
                    mostCurrent._imgbackgroundintro.BringToFront();
                    _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            mostCurrent._imgbackgroundintro.getObject()), Common.DipToCurrent(10));
                    mostCurrent._imglogo1intro.Initialize(mostCurrent.activityBA, "imgLogo1Intro");
                    mostCurrent._imglogo1intro.setVisible(false);
                    mostCurrent._activity.AddView(mostCurrent._imglogo1intro.getObject(),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
                    mostCurrent._imglogo1intro.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                            "logoParte1.png", mostCurrent._imglogo1intro.getWidth(),
                            mostCurrent._imglogo1intro.getHeight(), true).getObject());
                    mostCurrent._imglogo1intro.setVisible(true);
                    mostCurrent._imglogo1intro.BringToFront();
                    _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            mostCurrent._imglogo1intro.getObject()), Common.DipToCurrent(11));
                    mostCurrent._imglogo2intro.Initialize(mostCurrent.activityBA, "imgLogo2Intro");
                    mostCurrent._imglogo2intro.setVisible(false);
                    mostCurrent._activity.AddView(mostCurrent._imglogo2intro.getObject(),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
                    mostCurrent._imglogo2intro.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                            "logoParte2.png", mostCurrent._imglogo2intro.getWidth(),
                            mostCurrent._imglogo2intro.getHeight(), true).getObject());
                    mostCurrent._imglogo2intro.SetVisibleAnimated(700, true);
                    mostCurrent._imglogo2intro.BringToFront();
                    _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            mostCurrent._imglogo2intro.getObject()), Common.DipToCurrent(12));
                    mostCurrent._imglogo3intro.Initialize(mostCurrent.activityBA, "imgLogo3Intro");
                    // Part three starts with its top at -20%y, for example -384 px on a 1920 px
                    // tall screen, above the visible area.
                    mostCurrent._activity.AddView(mostCurrent._imglogo3intro.getObject(),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            -Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
                    mostCurrent._imglogo3intro.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                            "logoParte3.png", mostCurrent._imglogo3intro.getWidth(),
                            mostCurrent._imglogo3intro.getHeight(), true).getObject());
                    // Slides the third logo part down from above the screen
                    mostCurrent._imglogo3intro.SetLayoutAnimated(1100,
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
                    mostCurrent._imglogo3intro.BringToFront();
                    _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            mostCurrent._imglogo3intro.getObject()), Common.DipToCurrent(13));
                    // The 1200 ms pause outlasts the 1100 ms slide, so the label appears and
                    // loading starts after the logo has settled.
                    Common.Sleep(mostCurrent.activityBA, this, 1200);
                    state = 1;
                    return;
                case 1:
                    state = -1;
                    mostCurrent._lbintro.Initialize(mostCurrent.activityBA, "lbintro");
                    mostCurrent._lbintro.setVisible(false);
                    mostCurrent._activity.AddView(mostCurrent._lbintro.getObject(),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(85.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                    // The label is centred both ways by OR-ing the two gravity flags.
                    mostCurrent._lbintro.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
                    mostCurrent._lbintro.setTextColor(Colors.White);
                    mostCurrent._lbintro.setTextSize(18.0F);
                    mostCurrent._lbintro.setText(BA.ObjectToCharSequence("Carregando..."));
                    mostCurrent._lbintro.SetVisibleAnimated(500, true);
                    mostCurrent._lbintro.BringToFront();
                    _applyelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            mostCurrent._lbintro.getObject()), Common.DipToCurrent(14));
                    // The app is built while the intro still covers the screen; _deleta_splash
                    // removes the intro once _tsplash_tick or the interstitial's close starts the
                    // app.
                    _carrega_app();
                    break;
            }
        }
    }
}
}
