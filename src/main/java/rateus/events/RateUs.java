/*
 * Static entry point for the rate-prompt event log. init must run before anything else, and later
 * init calls are ignored. A logEvent or checkEventLimit call made before init only logs a warning.
 * Logged events and limit checks go to the same executor, so with the default single-thread
 * executor a check sees every event logged before it.
 */
package rateus.events;

import android.app.Application;
import android.util.Log;

public class RateUs {

    private static final String LOG_TAG = "CydelixRate";
    private static RateUs instance;
    private final RateUsDependencies dependencies;

    private RateUs(RateUsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static void init(Application application) {
        init(application, new DefaultDependencies(application));
    }

    private static EventInsertTask createInsertTask(Event event) {
        return instance.dependencies.createInsertTask(event);
    }

    public static void init(Application application, RateUsDependencies dependencies) {
        // The first call wins; a later init with other dependencies keeps the original ones.
        if (instance == null)  {
            instance = new RateUs(dependencies);
            Log.i(LOG_TAG, "Acme rate us initialized " + application.getPackageName());
        }
    }

    private static void warnNotInitialized() {
        Log.w(LOG_TAG, "Acme Rate Us library is not initialized. Add CydelixRate.init() in your application class");
    }

    public static void logEvent(Event event) {
        if (instance == null) {
            warnNotInitialized();
            return;
        }
        instance.dependencies.getExecutor().execute(createInsertTask(event));
    }

    public static void logDialogShown() {
        logEvent(new Event(EventType.DIALOG_EVENT, "DIALOG_SHOWN"));
    }

    public static void checkEventLimit(PromptCallback callback, String event, int minTimes, int minDays, String[] skipIfAnyOthersOccurred) {
        if (instance == null) {
            warnNotInitialized();
            return;
        }
        RateUsDependencies deps = instance.dependencies;
        EventLimitCheckTask task = deps.createCheckTask(deps, event, minTimes, minDays, skipIfAnyOthersOccurred, callback);
        // The task's background step runs on the shared executor instead of AsyncTask's own pool;
        // onPreExecute runs here on the calling thread.
        task.executeOnExecutor(instance.dependencies.getExecutor());
    }
}
