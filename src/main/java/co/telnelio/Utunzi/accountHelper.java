/*
 * Keeps the app's local user account in the SQLite file "UserDB.db", in a single table named
 * details. insertUser writes a row and deleteUser clears the table. The data comes back either as
 * a Cursor or as "&"-joined strings from getUser, which getPhone then splits. checkActivity
 * deletes before it inserts, so the table normally holds one row, but nothing here enforces that.
 */
package co.telnelio.Utunzi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class accountHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "UserDB.db";
    public static final String CRB_TABLE_NAME = "details";
    public static final String CRB_COLUMN_Name = "Name";
    public static final String CRB_COLUMN_Idno = "Idno";
    public static final String CRB_COLUMN_Phone = "Phone";
    public static final String CRB_COLUMN_Email = "Email";
    public static final String CRB_COLUMN_Pin = "Pin";
    public static final String CRB_COLUMN_Status = "Status";
    public static final String CRB_COLUMN_Dob = "Dob";
    public static final String CRB_COLUMN_Gender = "Gender";
    public static final String CRB_COLUMN_Firebase = "firebaseid";

    private HashMap hp;
    public accountHelper(Context context)
    {
        // Schema version 1; raising it triggers onUpgrade below, which discards every stored row.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column names must match the CRB_COLUMN constants, because insertUser and getUser address
        // the columns through them; id is an integer key that SQLite assigns automatically.
        db.execSQL(
                "create table details " +
                        "(id integer primary key, Name text,Idno text,Phone text,Email text,Pin text,Status text,Dob text,Gender text, firebaseid text)"
        );

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped and recreated, not migrated, so after an upgrade it is empty.
        db.execSQL("DROP TABLE IF EXISTS details");
        onCreate(db);
    }

    public boolean insertUser(String name, String idno, String phone, String email,String pin, String status, String dob, String gender,String firebaseid){

        // Values are bound through ContentValues, so quotes in names or emails need no escaping.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(CRB_COLUMN_Name,name);
        contentValues.put(CRB_COLUMN_Idno,idno);
        contentValues.put(CRB_COLUMN_Phone,phone);
        contentValues.put(CRB_COLUMN_Email,email);
        contentValues.put(CRB_COLUMN_Pin,pin);
        contentValues.put(CRB_COLUMN_Status,status);
        contentValues.put(CRB_COLUMN_Dob,dob);
        contentValues.put(CRB_COLUMN_Gender,gender);
        contentValues.put(CRB_COLUMN_Firebase,firebaseid);

        db.insert(CRB_TABLE_NAME, null, contentValues);
        // Returns true whatever db.insert reports, so callers cannot tell a failed insert from a
        // successful one.
        return true;
    }

    public Cursor getUserData(String id){

        SQLiteDatabase db = this.getReadableDatabase();

        // Matches on the Idno column, not the integer id key; the caller owns the returned Cursor
        // and must close it.
        return db.rawQuery("select * from details where Idno=?", new String[]{id});

    }

    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(db, CRB_TABLE_NAME);

    }

    public Cursor deleteUser(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row, not a single user, and the method always returns null.
        db.execSQL("delete from details");
        return null;

    }
    public ArrayList<String> getUser() {
        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        // On an empty table, isAfterLast is already true after moveToFirst, so the loop never runs
        // and the list comes back empty.
        Cursor result = db.rawQuery("select * from details", null);
        result.moveToFirst();

        while (result.isAfterLast() == false) {
            // Fields are joined with "&" in the order Name, Idno, Phone, Email, Pin, Status, Dob,
            // Gender, firebaseid. A null column becomes the text "null", and a value containing
            // "&" would shift the positions that split-based readers rely on.
            array_list.add(result.getString(result.getColumnIndex(CRB_COLUMN_Name)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Idno)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Phone)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Email)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Pin)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Status)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Dob)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Gender)) + "&" + result.getString(result.getColumnIndex(CRB_COLUMN_Firebase)));
            result.moveToNext();
        }
        result.close();
        return array_list;

    }

    // the phone of the account stored on this phone, "" when none
    public String getPhone() {
        String phone = "";
        for (String user : getUser()) {
            // Index 2 is Phone in getUser's order; with several rows the last one wins, so rows
            // for A and then B return B's phone.
            phone = user.split("&")[2];
        }
        return phone;
    }
}
