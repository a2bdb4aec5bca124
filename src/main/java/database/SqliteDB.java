/*
 * SQLiteOpenHelper that keeps one table of (id, text) rows. getInstance makes one shared helper
 * per process. A caller replaces the stored strings by calling DeleteLanguageTable and then
 * InsertBulkLngStr, and reads them back through the cursor that ShowTableLngStrList returns.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

/**
 * Local store of the UI language strings sent by the server, keyed by the server's string id.
 */
public class SqliteDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dradario.db";
    private static final String TABLE_LNG_STR = "language_strings";
    /**
     * Built from the application context in getInstance, so the shared helper doesn't hold an
     * activity.
     */
    private static SqliteDB instance;

    private SqliteDB(Context context) {
        // Schema version 1; raising it makes onUpgrade run.
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized SqliteDB getInstance(Context context) {
        if (instance == null) {
            instance = new SqliteDB(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column has no key or unique rule, so inserting the same id twice keeps both rows.
        db.execSQL("CREATE TABLE " + TABLE_LNG_STR + " (id INTEGER, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored string rather than migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LNG_STR);
        onCreate(db);
    }

    // Column 0 is the string id, column 1 its text.
    public Cursor ShowTableLngStrList() {
        // The caller owns the returned cursor and has to close it.
        return getReadableDatabase().rawQuery("SELECT id, text FROM " + TABLE_LNG_STR, null);
    }

    public void DeleteLanguageTable() {
        getWritableDatabase().delete(TABLE_LNG_STR, null, null);
    }

    public void InsertBulkLngStr(SparseArray<String> lngStrList) {
        SQLiteDatabase db = getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("INSERT INTO " + TABLE_LNG_STR + " (id, text) VALUES (?, ?)");
        db.beginTransaction();
        try {
            // All rows go in through one reused statement inside one transaction. If any insert
            // throws, endTransaction runs without the success mark and every row of the batch is
            // rolled back.
            for (int i = 0; i < lngStrList.size(); i++) {
                // clearBindings runs first so that a null value leaves text NULL instead of
                // repeating the previous row's text.
                statement.clearBindings();
                statement.bindLong(1, lngStrList.keyAt(i));
                if (lngStrList.valueAt(i) != null) {
                    statement.bindString(2, lngStrList.valueAt(i));
                }
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.close();
        }
    }
}
