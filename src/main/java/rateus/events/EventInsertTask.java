/*
 * Runs on the dependencies' executor to write one event: it opens a database handle, inserts the
 * event through EventDao, then closes the handle it opened.
 */
package rateus.events;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

class EventInsertTask implements Runnable {

    private final RateUsDependencies dependencies;
    private Event event;

    EventInsertTask(RateUsDependencies dependencies, Event event) {
        this.dependencies = dependencies;
        this.event = event;
    }

    @Override
    public void run() {
        SQLiteDatabase db = dependencies.getDatabase();
        EventDao dao = dependencies.getEventDao();
        dao.insert(db, event);
        db.close();
        Log.v("CydelixRate", "Event added: " + event.toString());
    }
}
