/*
 * Keeps one SQLite file with a sales table and a purchases table, and stores every amount as text.
 * insertSale works out the profit, and both insert methods stamp the date from today(). getSales
 * filters by status, with "" meaning all. amount formats totals for display, and filled is the
 * required-field check that the shop screens share.
 */
package co.telnelio.Utunzi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

// The shop book kept on the phone: its sales and purchases.
public class salesHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "SalesDB.db";

    public salesHelper(Context context)
    {
        // The schema version is 1, and raising it runs onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table sales " +
                "(id integer primary key, customername text, description text, capitalprice text, sellingprice text, profit text, saledate text, status text)");
        db.execSQL("create table purchases " +
                "(id integer primary key, purchasename text, purchaseprice text, description text, purchasedate text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables before recreating them, so all sales and purchases are
        // lost.
        db.execSQL("DROP TABLE IF EXISTS sales");
        db.execSQL("DROP TABLE IF EXISTS purchases");
        onCreate(db);
    }

    // a sale of today, its profit the selling price less the capital price
    public boolean insertSale(String customername, String description, String capitalprice, String sellingprice, String status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("customername", customername);
        contentValues.put("description", description);
        contentValues.put("capitalprice", capitalprice);
        contentValues.put("sellingprice", sellingprice);
        // For example, selling "500" less capital "300" gives 200.0, which amount writes as "200".
        // A non-numeric price throws NumberFormatException here, before anything is written.
        contentValues.put("profit", amount(Double.parseDouble(sellingprice) - Double.parseDouble(capitalprice)));
        contentValues.put("saledate", today());
        contentValues.put("status", status);
        // SQLiteDatabase.insert returns -1 on failure, which this method turns into false.
        return this.getWritableDatabase().insert("sales", null, contentValues) != -1;
    }

    public boolean insertPurchase(String purchasename, String purchaseprice, String description) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("purchasename", purchasename);
        contentValues.put("purchaseprice", purchaseprice);
        contentValues.put("description", description);
        contentValues.put("purchasedate", today());
        return this.getWritableDatabase().insert("purchases", null, contentValues) != -1;
    }

    // columns: id, customername, description, capitalprice, sellingprice, profit, saledate, status; status "" for all
    public Cursor getSales(String status) {
        // The status is bound to both placeholders. When it is "", ?='' is true for every row, so
        // all sales come back; otherwise only rows with that status, such as "Paid", are returned.
        return this.getReadableDatabase().rawQuery("select * from sales where ?='' or status=? order by id",
                new String[]{status, status});
    }

    // columns: id, purchasename, purchaseprice, description, purchasedate
    public Cursor getPurchases() {
        // The query has no placeholders, so no arguments are passed.
        return this.getReadableDatabase().rawQuery("select * from purchases order by id", null);
    }

    static String today() {
        // Dates are stored as dd-MM-yyyy text, so the lists order rows by id, not by date.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    static String amount(double value) {
        // Whole values drop the decimals and others keep two places. For example, 200.0 gives
        // "200", 12.5 gives "12.50" and -150.0 gives "-150".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    // true when every field is filled; else the first empty one shows an error
    static boolean filled(EditText... fields) {
        for (EditText field : fields) {
            // Text is trimmed, so a field holding only spaces counts as empty. Only the first
            // empty field gets the error.
            if (field.getText().toString().trim().length() == 0) {
                field.setError("Required");
                return false;
            }
        }
        return true;
    }
}
