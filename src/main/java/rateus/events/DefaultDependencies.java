/*
 * Supplies the default wiring for the rate-prompt event log: one single-thread executor for all
 * inserts and checks, a stateless EventDao, and a fresh database handle opened through
 * EventDbHelper on every request.
 */
package rateus.events;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class DefaultDependencies implements RateUsDependencies {

    /**
     * A single thread, so queued inserts and limit checks run one at a time in the order they were
     * submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Application application;
    private EventDao eventDao;

    DefaultDependencies(Application application) {
        eventDao = new EventDao();
        this.application = application;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Opens a new helper and writable handle on each call; the caller must close it, as
        // EventInsertTask does in run and EventLimitCheckTask does in onPostExecute.
        return new EventDbHelper(getContext()).getWritableDatabase();
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public EventDao getEventDao() {
        return eventDao;
    }

    public Context getContext() {
        return application.getApplicationContext();
    }

    @Override
    public EventInsertTask createInsertTask(Event event) {
        return new EventInsertTask(this, event);
    }

    @Override
    public EventLimitCheckTask createCheckTask(RateUsDependencies dependencies, String event, int minTimes, int minDays, String[] skipIfAnyOthersOccurred, PromptCallback callback) {
        return new EventLimitCheckTask(dependencies, event, minTimes, minDays, skipIfAnyOthersOccurred, callback);
    }
}
