/*
 * Stores each calculation as an equation and result text pair in one SQLite table, and reads them
 * back newest first as ModelHistory objects. The table is built in onCreate the first time the
 * database is opened. Raising DATABASE_VERSION makes onUpgrade drop and rebuild it, which discards
 * every saved row.
 */
package com.galvelor.cwacalculator.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.galvelor.cwacalculator.models.ModelHistory;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "CWACalculator.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = "calculation_history";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_EQUATION = "equation";
    public static final String COLUMN_RESULT = "result";

    public DBHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps each new id larger than any used before, and the id DESC ordering
        // below relies on that to put the latest entry first.
        String CREATE_TABLE = "CREATE TABLE " +
                TABLE_NAME + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_EQUATION + " TEXT, " +
                COLUMN_RESULT + " TEXT" + ");";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addCalculatorHistoryRecord(String equation, String result) {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_EQUATION, equation);
        values.put(COLUMN_RESULT, result);

        // Only equation and result are supplied, so SQLite assigns the next id itself.
        db.insert(TABLE_NAME, null, values);
    }

    public void deleteAllCalculatorHistoryRecords() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table and its schema.
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

    public ArrayList<ModelHistory> getHistoryItems() {
        ArrayList<ModelHistory> historyItems = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // With ids 1, 2 and 3 stored, rows come back as 3, 2, 1, so index 0 of the returned list
        // is the most recent calculation.
        Cursor cursor = db != null ? db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY id DESC", null) : null;

        while (cursor.moveToNext()) {
            int dbId = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String dbEquation = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EQUATION));
            String dbResult = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RESULT));
            // Column indexes are found by name, so the column order in the schema does not matter;
            // a missing column throws IllegalArgumentException.
            ModelHistory historyModel = new ModelHistory(dbEquation, dbResult, dbId);
            historyItems.add(historyModel);
        }
        cursor.close();
        return historyItems;
    }
}
