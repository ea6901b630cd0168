/*
 * Opens the on-device events database at schema version 1. On first open it creates the events
 * table and writes an APP_STATE event to mark the creation.
 */
package rateus.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class EventDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cydelix_rateus_db";
    private static final int SCHEMA_VERSION = 1;

    EventDbHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        EventDao.createTable(sqLiteDatabase);
        EventDao.insert(sqLiteDatabase, new Event(EventType.APP_STATE, DATABASE_NAME + " created"));
        Log.d("CydelixRate", "CydelixRateDbHelper DB created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade only records another APP_STATE event with the same "created" name; the table
        // itself is left as it was.
        EventDao.insert(sqLiteDatabase, new Event(EventType.APP_STATE, DATABASE_NAME + " created"));
        Log.d("CydelixRate", "CydelixRateDbHelper DB updated " + oldVersion + " --> " + newVersion);
    }
}
