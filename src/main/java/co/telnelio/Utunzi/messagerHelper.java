/*
 * Keeps support messages in a local SQLite table. supportActivity calls hasMessage and then
 * insertMessage, storing each incoming message once with status "3". getALL returns the rows that
 * have a given status as "&"-joined strings, and updateRead sets a row's status to "1". The
 * database is opened on each call through SQLiteOpenHelper.
 */
package co.telnelio.Utunzi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class messagerHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "MessageDB.db";
    public static final String MESSAGE_TABLE_NAME = "messages";

    public messagerHelper(Context context)
    {
        // The schema version is 1, and raising it runs onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(
                "create table messages " +
                        "(id integer primary key, msgid text, phone text, way text, message text, status text, date text, sender text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it empty, so all stored messages are lost.
        db.execSQL("DROP TABLE IF EXISTS messages");
        onCreate(db);
    }

    public boolean insertMessage(String msgid, String phone, String way, String message, String status, String date, String sender) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The id column is left out so that SQLite assigns the next row id; msgid holds the
        // server's id.
        contentValues.put("msgid", msgid);
        contentValues.put("phone", phone);
        contentValues.put("way", way);
        contentValues.put("message", message);
        contentValues.put("status", status);
        contentValues.put("date", date);
        contentValues.put("sender", sender);
        db.insert(MESSAGE_TABLE_NAME, null, contentValues);
        return true;
    }

    public boolean hasMessage(String msgid) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The msgid is bound as a parameter, and the method is true when at least one row already
        // has it.
        return DatabaseUtils.queryNumEntries(db, MESSAGE_TABLE_NAME, "msgid=?", new String[]{msgid}) > 0;
    }

    // rows joined with "&": id, msgid, phone, way, message, status, date, sender
    public ArrayList<String> getALL(String status) {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor result = db.rawQuery("select * from messages where status=? order by id", new String[]{status});
        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop never runs and an
        // empty list is returned.
        result.moveToFirst();
        while (result.isAfterLast() == false) {
            // Columns are joined in table order starting with the local id. A NULL column gives
            // null, which string concatenation writes as "null".
            String row = result.getString(0);
            for (int i = 1; i < result.getColumnCount(); i++) {
                row += "&" + result.getString(i);
            }
            array_list.add(row);
            result.moveToNext();
        }
        result.close();
        return array_list;
    }

    public void updateRead(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id here is the local id column, not the server's msgid.
        db.execSQL("update messages set status=? where id=?", new Object[]{"1", id});
    }
}
