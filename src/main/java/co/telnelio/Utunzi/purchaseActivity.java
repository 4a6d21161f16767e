/*
 * Lists the purchases kept by salesHelper and adds new ones through a dialog. onCreate opens the
 * helper before showPurchases reads from it. The floating button builds a fresh dialog whose
 * submit checks the name and price, inserts the row with today's date, closes the dialog and
 * reloads the list. showPurchases reads the cursor into Super_purchase objects and fills a
 * rowAdapter.
 */
package co.telnelio.Utunzi;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class purchaseActivity extends AppCompatActivity {
    salesHelper mydb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // The helper must exist before showPurchases runs, because that method reads through mydb.
        mydb = new salesHelper(this);
        showPurchases();
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog, and its fields are found in the dialog's view, not
                // the activity's.
                final Dialog dialog = new Dialog(purchaseActivity.this);
                dialog.setContentView(R.layout.dialog_purchase);
                final EditText purchasename = dialog.findViewById(R.id.purchasename);
                final EditText purchaseprice = dialog.findViewById(R.id.purchaseprice);
                final EditText description = dialog.findViewById(R.id.description);
                dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the name and the price are required; the description may be empty.
                        if (salesHelper.filled(purchasename, purchaseprice)) {
                            mydb.insertPurchase(purchasename.getText().toString().trim(), purchaseprice.getText().toString(),
                                    description.getText().toString().trim());
                            dialog.dismiss();
                            // The list is reloaded after the insert so that the new row appears
                            // right away.
                            showPurchases();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    void showPurchases() {
        ArrayList<Super_purchase> purchases = new ArrayList<Super_purchase>();
        Cursor result = mydb.getPurchases();
        // moveToNext starts before the first row, so every row is read, and an empty table gives
        // an empty list.
        while (result.moveToNext()) {
            Super_purchase purchase = new Super_purchase();
            // The column indices follow getPurchases' order: id, purchasename, purchaseprice,
            // description, purchasedate.
            purchase.setid(result.getString(0));
            purchase.setpurchasename(result.getString(1));
            purchase.setpurchaseprice(result.getString(2));
            purchase.setdescription(result.getString(3));
            purchase.setpurchasedate(result.getString(4));
            purchases.add(purchase);
        }
        result.close();
        // The ids are index-paired with the texts array below, so both must keep the same order.
        int[] views = {R.id.purchasename, R.id.purchaseprice, R.id.description, R.id.purchasedate};
        ((ListView) findViewById(R.id.list)).setAdapter(new rowAdapter<Super_purchase>(this, R.layout.list_item_purchase, views, purchases) {
            @Override
            protected String[] texts(Super_purchase purchase) {
                // The price gets a currency prefix; for example, "250" becomes "KSH 250".
                return new String[]{purchase.getpurchasename(), "KSH " + purchase.getpurchaseprice(),
                        purchase.getdescription(), purchase.getpurchasedate()};
            }
        });
    }
}
