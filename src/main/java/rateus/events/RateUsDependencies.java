/*
 * Collects everything the rate-prompt code takes from its environment, so init can be given an
 * implementation other than DefaultDependencies for the database, executor, DAO and task
 * factories.
 */
package rateus.events;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

interface RateUsDependencies {

    SQLiteDatabase getDatabase();

    EventInsertTask createInsertTask(Event event);

    EventLimitCheckTask createCheckTask(RateUsDependencies dependencies, String event, int minTimesOccurred, int minDaysSinceOccurred, String[] skipIfAnyOthersOccurred, PromptCallback callback);

    Executor getExecutor();

    EventDao getEventDao();
}
