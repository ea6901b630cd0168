/*
 * Stores logged events in one SQLite table and answers the two questions the prompt check needs:
 * how many rows share a name, and how long ago the newest DIALOG_SHOWN row was written. Every
 * method works on the database the caller passes in and leaves closing it to the caller.
 */
package rateus.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

class EventDao {

    static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS cydelix_rate_events(" +
                "event_id INTEGER PRIMARY KEY," +
                "event_type TEXT," +
                "event_name TEXT NOT NULL," +
                "event_timestamp INTEGER)");
    }

    static long lastDialogTime(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT event_timestamp FROM cydelix_rate_events WHERE " +
                " event_name = 'DIALOG_SHOWN' ORDER BY event_timestamp DESC LIMIT 1", null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Returns elapsed milliseconds, not a timestamp; for example, a dialog logged 3
                // days ago yields about 259,200,000.
                return System.currentTimeMillis() - cursor.getLong(0);
            } else {
                // If no dialog has ever been shown, it counts as infinitely long ago, so any
                // minDays limit passes.
                return Long.MAX_VALUE;
            }
        } finally {
            cursor.close();
        }
    }

    static boolean insert(SQLiteDatabase db, Event event) {
        if (db == null) return false;

        // SQLiteDatabase.insert returns -1 on failure, so any row id of 0 or more counts as
        // success.
        return db.insert("cydelix_rate_events", null, toContentValues(event)) > -1;
    }

    static int countEvents(SQLiteDatabase db, String event) {
        Cursor cursor = db.rawQuery("SELECT * FROM cydelix_rate_events WHERE  event_name = ?", new String[]{String.valueOf(event)});
        int eventCount = cursor.getCount();
        cursor.close();
        return eventCount;
    }

    private static ContentValues toContentValues(Event event) {
        ContentValues values = new ContentValues();
        // A null event is only logged as a warning here, and the empty values are still handed to
        // the insert.
        if (event != null) {
            values.put("event_type", event.getType().toString());
            values.put("event_name", event.getName());
            values.put("event_timestamp", event.getTimestamp());
        } else {
            Log.w("CydelixRate", "Null CydelixRateEvent was registered");
        }
        return values;
    }
}
