/*
 * Wraps an SQLiteOpenHelper that creates the dates table the first time the file is opened. open
 * must run before getAllDate, since db stays null until then, and close shuts the helper's
 * database.
 */
package com.example.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The workout calendar's dates: one table whose column 1 is the date as "yyyy-MM-dd" text.
 */
public class DBAdapter {

    public static final String DATABASE_NAME = "calendar.db";
    public static final String TABLE_DATES = "dates";

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** Every stored date, in the order it was stored. */
    public Cursor getAllDate() {
        // Columns come back as _id then date, so the date is column 1; AUTOINCREMENT ids only
        // grow, so ordering by _id gives insertion order.
        return db.query(TABLE_DATES, new String[]{"_id", "date"}, null, null, null, null, "_id");
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Version 1: onCreate runs only when the file does not exist yet.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_DATES
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
