package rateus.events;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.TimeUnit;

class EventLimitCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final int minCount;
    private RateUsDependencies dependencies;
    private String eventName;
    private int minDays;
    private String[] skipEvents;
    private PromptCallback callback;
    private SQLiteDatabase db;

    EventLimitCheckTask(RateUsDependencies dependencies, String eventName, int minCount, int minDays, String[] skipEvents, PromptCallback callback) {
        this.dependencies = dependencies;
        this.eventName = eventName;
        this.minCount = minCount;
        this.minDays = minDays;
        this.skipEvents = skipEvents;
        this.callback = callback;
        if (callback == null || this.eventName == null) {
            Log.w("CydelixRate", "CydelixRateEventLimitPassedAsyncTask null arguments");
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // A null result means the arguments were missing, false means a check failed or threw, and
        // true means every check passed; only true reaches the callback.
        Boolean canPrompt = null;

        if (callback != null && eventName != null) {
            try {
                int num = EventDao.countEvents(db, eventName);
                Log.v("CydelixRate", "Event count " + eventName + " = " + num);
                // First rule: the named event must have been logged at least minCount times; for
                // example, 5 occurrences with a minCount of 3 passes.
                canPrompt = num >= minCount;
                if (canPrompt) {
                    canPrompt = !hasSkippedEvent();
                }
                if (canPrompt) {
                    long lastDialog = EventDao.lastDialogTime(db);
                    Log.v("CydelixRate", "Last Prompt = " + TimeUnit.MILLISECONDS.toDays(lastDialog) + " days ago");
                    // Days are truncated, so a dialog shown 6.9 days ago counts as 6 and a minDays
                    // of 7 still blocks; with no dialog ever shown the value is huge and passes.
                    canPrompt = TimeUnit.MILLISECONDS.toDays(lastDialog) >= minDays;
                }
            } catch (Exception e) {
                canPrompt = false;
                Log.e("CydelixRate", "CydelixRateEventLimitPassedAsyncTask failed", e);
            }
        } else {
            canPrompt = null;
        }
        return canPrompt;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the calling thread before doInBackground, so the handle exists before the counts
        // begin; onPostExecute closes it.
        db = dependencies.getDatabase();
    }

    private boolean hasSkippedEvent() {
        // A single occurrence of any listed event blocks the prompt; the loop stops at the first
        // hit.
        for (String event : skipEvents) {
            int num = EventDao.countEvents(db, event);
            Log.v("CydelixRate", "Skip if event count " + eventName + " = " + num);
            if (num > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean canPrompt) {
        super.onPostExecute(canPrompt);
        db.close();
        if (callback != null && canPrompt != null && canPrompt) {
            callback.onResult(eventName);
        }
    }
}
