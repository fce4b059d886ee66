/*
 * Runs a background service that receives Firebase Cloud Messaging intents and turns each arriving
 * message into a system notification. The nested broadcast receiver wraps an incoming intent and
 * starts the service; onStartCommand hands it to handleStart once the starter service is ready,
 * which raises service_start, and _service_start passes the intent to the message wrapper created
 * in _process_globals and initialized in _service_create. Wrapper events registered under "fm"
 * reach _fm_messagearrived, which builds the notification with createNotification. processBA,
 * mostCurrent and _messagewrapper are static and shared by all these steps.
 */
package rennodex.id.me;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import barxdroid.NotificationBuilder.NotificationBigTextStyle;
import barxdroid.NotificationBuilder.NotificationBuilder;

import java.lang.reflect.Method;

public class firebasemessaging extends Service {
	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	public Common __c = null;
	public static FirebaseNotificationsService.FirebaseMessageWrapper _messagewrapper = null;
	public main _main = null;
	public starter _starter = null;

/**
 * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running.
 */
static firebasemessaging mostCurrent;
public static BA processBA;

/**
 * Builds the notification without showing it; callers post it with Notify. Both branches attach a
 * big-text style holding the full text, but only the branch for SDK above 20 applies the sound and
 * vibrate flags.
 */
public static NotificationWrapper createNotification(String title, String text, String smallIcon, Object notificationIntent, boolean sound, boolean vibrate, boolean autoCancel) throws Exception{
		if (Phone.getSdkVersion() > 20) {
			NotificationBuilder nb = new NotificationBuilder();
			nb.Initialize(processBA);
			nb.setDefaultSound(sound);
			nb.setDefaultVibrate(vibrate);
			nb.setContentTitle(title);
			nb.setContentText(text);
			nb.setActivity(processBA, notificationIntent);
			nb.setSmallIcon(smallIcon);
			nb.setAutoCancel(autoCancel);
			NotificationBigTextStyle nbt = new NotificationBigTextStyle();
			nbt.Initialize(processBA);
			nbt.setBigText(text);
			nb.SetStyle(nbt.getObject());
			if (Phone.getSdkVersion() > 25) {
				// Android 8+ requires a notification channel
				JavaObject jo = new JavaObject();
				jo.InitializeContext(processBA);
				JavaObject nm = new JavaObject();
				nm.InitializeStatic("android.app.NotificationManager");
				// A silent notification gets a channel at IMPORTANCE_LOW, otherwise
				// IMPORTANCE_DEFAULT; the constant is read by name from NotificationManager.
				String importance = (sound) ? "IMPORTANCE_DEFAULT" : "IMPORTANCE_LOW";
				JavaObject chan = new JavaObject();
				// The channel id is a fixed string, so every notification built here uses the same
				// channel.
				chan.InitializeNewInstance("android.app.NotificationChannel", 
					new Object[] {"MyChannelId1", B4AApplication.getLabelName(), nm.GetField(importance)});
				
				nm.setObject(jo.RunMethod("getSystemService", new Object[] {"notification"}));
				nm.RunMethod("createNotificationChannel", new Object[] {chan.getObject()});
				
				JavaObject njo = new JavaObject();
				njo.setObject(nb.getObject());
				njo.RunMethod("setChannelId", new Object[] {"MyChannelId1"});
			}
			
			
			return (NotificationWrapper) 
			AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),nb.GetNotification(processBA));
		} else {
			// On SDK 20 and below no default sound or vibration is set, whatever sound and vibrate
			// say.
			NotificationBuilder nb = new NotificationBuilder();
			nb.Initialize(processBA);
			nb.setContentText(text);
			nb.setContentTitle(title);
			nb.setSmallIcon(smallIcon);
			nb.setAutoCancel(autoCancel);
			nb.setActivity(processBA, notificationIntent);
			NotificationBigTextStyle nbt = new NotificationBigTextStyle();
			nbt.Initialize(processBA);
			nbt.setBigText(text);
			nb.SetStyle(nbt.getObject());
			return (NotificationWrapper) 
			AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),nb.GetNotification(processBA));
		}
}

@Override
public void onCreate() {
	super.onCreate();
	mostCurrent = this;
    // The null check makes this setup run once per process; later creations of the service reuse
    // the same BA and its loaded subs.
    if (processBA == null) {
		processBA = new BA(this, null, null, "rennodex.id.me", "rennodex.id.me.firebasemessaging");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // Any failure in main's initializeProcessGlobals aborts service creation with a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
    }
    _service = new ServiceHelper(this);
    processBA.service = this;
    
    if (BA.isShellModeRuntimeCheck(processBA)) {
		processBA.raiseEvent2(null, true, "CREATE", true, "rennodex.id.me.firebasemessaging", processBA, _service, Common.Density);
		
	}
    // When the starter is not ready yet this is skipped, and the runnable queued in onStartCommand
    // raises service_create just before the first start.
    if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
        processBA.raiseEvent(null, "service_create");
    }
	processBA.runHook("oncreate", this, null);
}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When this returns false, the start is deferred to the runnable queued below instead of
    	// running now.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
    		// the starter service is not ready yet, so run create and start once it is
    		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
    	}
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after its process is killed
		// until a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that takes a parameter gets an IntentWrapper, which stays
    		// uninitialized when intent is null; _service_start then skips it.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = new IntentWrapper();
    			// Intents from firebasemessaging_BR carry the received intent under
    			// "b4a_internal_intent", so that inner intent is unwrapped; a direct start uses
    			// the intent as it is.
    			if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                       iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
    				    iw.setObject(intent);
                }
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	public static class firebasemessaging_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// forwards the received intent to the service as an extra
			Intent serviceIntent = new Intent(context, firebasemessaging.class);
			if (intent != null)
				serviceIntent.putExtra("b4a_internal_intent", intent);
			context.startService(serviceIntent);
		}

	}
    private ServiceHelper _service;
    
/**
 * Title and body come from the "title" and "body" data keys. A message whose data has "site" opens
 * a browser at that value and stays after a tap; any other message targets main and is
 * auto-cancelled. Both use notification id 1, so each message replaces the previous notification.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
if (_message.IsInitialized()) { 
if (_message.GetData().IsInitialized() && _message.GetData().getSize()>0 && _message.GetData().ContainsKey("site")) { 
createNotification(BA.ObjectToString(_message.GetData().Get("title")),BA.ObjectToString(_message.GetData().Get("body")),"icon",Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_message.GetData().Get("site"))),Common.True,Common.True,Common.False).Notify(1);
 }else {
String _title = BA.ObjectToString(_message.GetData().Get("title"));
String _body = BA.ObjectToString(_message.GetData().Get("body"));
main _mainmodule = mostCurrent._main;
createNotification(_title,_body,"icon",main.getObject(),Common.True,Common.True,Common.True).Notify(1);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// The wrapper is created here but not initialized; _service_create and _subscribetotopics
// initialize it, and _service_start ignores intents until then.
_messagewrapper = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
try { 
if (Common.Not(_messagewrapper.IsInitialized())) { 
// The IsInitialized check keeps a re-created service from initializing the shared static wrapper a
// second time.
_messagewrapper.Initialize(processBA,"fm");
 };
 } 
       catch (Exception e) {
			// The exception is stored and logged rather than rethrown, so service creation
			// continues after a failure.
			processBA.setLastException(e);
if (Common.LastException(processBA).IsInitialized()) {
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
if (_startingintent.IsInitialized() && _messagewrapper.IsInitialized()) { 
try { 
_messagewrapper.HandleIntent(_startingintent.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (Common.LastException(processBA).IsInitialized()) {
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
try { 
// Initializes the wrapper itself when needed, so subscribing works even if service_create has not
// run yet.
if (Common.Not(_messagewrapper.IsInitialized())) { 
_messagewrapper.Initialize(processBA,"fm");
 };
if (_messagewrapper.IsInitialized()) { 
_messagewrapper.SubscribeToTopic("general");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (Common.LastException(processBA).IsInitialized()) {
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
return "";
}
}
