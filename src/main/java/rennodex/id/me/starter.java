/*
 * Android service that sets up the process-wide BA on its first create, then raises service_create
 * and releases the calls queued until it was ready. On its first create it builds processBA and
 * runs main's initializeProcessGlobals by reflection. After that, every create raises
 * service_create, whose handler queues a SubscribeToTopics call for firebasemessaging. A start
 * only raises service_start, with the intent wrapped. A destroy detaches the service from
 * processBA but keeps processBA itself, so a later create in the same process skips the one-time
 * setup.
 */
package rennodex.id.me;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The service that runs first in the process. main lays out, and the other services create and
 * start, only once its service_create has run.
 */
public class starter extends Service {
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	public Common __c = null;
	public main _main = null;
	public firebasemessaging _firebasemessaging = null;

static starter mostCurrent;
public static BA processBA;

@Override
public void onCreate() {
	super.onCreate();
	mostCurrent = this;
    // processBA is static, so only the first create in a process builds it and initialises the
    // globals; a create after onDestroy reuses it.
    if (processBA == null) {
		processBA = new BA(this, null, null, "rennodex.id.me", "rennodex.id.me.starter");
        try {
            // The main class is found by package name at run time; any failure becomes a
            // RuntimeException, so the service never comes up without process globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
    }
    _service = new ServiceHelper(this);
    processBA.service = this;
    processBA.setActivityPaused(false);
    BA.LogInfo("*** Service (starter) Create ***");
    processBA.raiseEvent(null, "service_create");
    // The starter is ready: the work that waited for it runs next.
    ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true);
	processBA.runHook("oncreate", this, null);
}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old onStart entry forwards to onStartCommand with zero flags and start id, so both
		// paths raise service_start the same way.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	IntentWrapper iw = new IntentWrapper();
    	iw.setObject(intent);
    	processBA.raiseEvent(null, "service_start", iw);
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if Android kills the process, this service is not recreated until
		// something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Only the link to this instance and mostCurrent are cleared; processBA and its globals
        // outlive the service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    private ServiceHelper _service;

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Hands the topic subscription on to firebasemessaging, which is started if it is not running.
 */
public static String  _service_create() throws Exception{
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
}
