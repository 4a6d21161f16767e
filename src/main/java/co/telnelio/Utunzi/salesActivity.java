/*
 * Lists every sale kept by salesHelper and records new ones through a dialog. showSales asks
 * getSales for "" (all statuses), reads each row into a Super_sales object and fills a rowAdapter.
 * The floating button's dialog checks the customer name and both prices, then calls insertSale,
 * which works out the profit and the date. The dialog then closes and the list reloads.
 * salesreportsActivity reuses SALE_VIEWS and saleTexts so its rows match.
 */
package co.telnelio.Utunzi;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class salesActivity extends AppCompatActivity {
    salesHelper mydb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        mydb = new salesHelper(this);
        showSales();
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(salesActivity.this);
                dialog.setContentView(R.layout.dialog_sales);
                final EditText customername = dialog.findViewById(R.id.customername);
                final EditText description = dialog.findViewById(R.id.description);
                final EditText capitalprice = dialog.findViewById(R.id.capitalprice);
                final EditText sellingprice = dialog.findViewById(R.id.sellingprice);
                // Only this button is read; when it is unchecked, including when nothing is
                // checked, the sale is stored as "Unpaid".
                final RadioButton paid = dialog.findViewById(R.id.paid);
                dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // filled stops at the first empty field and marks it. The description is
                        // optional.
                        if (salesHelper.filled(customername, capitalprice, sellingprice)) {
                            // The prices are passed as typed text. insertSale parses both with
                            // Double.parseDouble, so they must hold numbers.
                            mydb.insertSale(customername.getText().toString().trim(), description.getText().toString().trim(),
                                    capitalprice.getText().toString(), sellingprice.getText().toString(),
                                    paid.isChecked() ? "Paid" : "Unpaid");
                            dialog.dismiss();
                            // The list is reloaded so that the new sale and its profit show at
                            // once.
                            showSales();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    void showSales() {
        ArrayList<Super_sales> sales = new ArrayList<Super_sales>();
        // An empty status selects every row through getSales' ?='' test.
        Cursor result = mydb.getSales("");
        while (result.moveToNext()) {
            Super_sales sale = new Super_sales();
            // The indices follow the sales table's column order: id, customername, description,
            // capitalprice, sellingprice, profit, saledate, status.
            sale.setid(result.getString(0));
            sale.setcustomername(result.getString(1));
            sale.setdescription(result.getString(2));
            sale.setcapitalprice(result.getString(3));
            sale.setsellingprice(result.getString(4));
            sale.setprofit(result.getString(5));
            sale.setsaledate(result.getString(6));
            sale.setstatus(result.getString(7));
            sales.add(sale);
        }
        result.close();
        ((ListView) findViewById(R.id.list)).setAdapter(new rowAdapter<Super_sales>(this, R.layout.list_item_sales, SALE_VIEWS, sales) {
            @Override
            protected String[] texts(Super_sales sale) {
                return saleTexts(sale.getcustomername(), sale.getdescription(), sale.getcapitalprice(),
                        sale.getsellingprice(), sale.getprofit(), sale.getsaledate(), sale.getstatus());
            }
        });
    }

    /**
     * The order of these ids must match the labels in saleTexts and the values passed to it,
     * because rowAdapter pairs them by index.
     */
    static final int[] SALE_VIEWS = {R.id.customername, R.id.description, R.id.capitalprice, R.id.sellingprice,
            R.id.profit, R.id.saledate, R.id.status};

    // the texts of one sale's row: customer, description, capital price, selling price, profit, date, status
    static String[] saleTexts(String... sale) {
        // Empty labels leave the customer, description, date and status unchanged. For example,
        // capital "300" becomes "Capital: KSH 300" and profit "200" becomes "Profit: KSH 200".
        String[] labels = {"", "", "Capital: KSH ", "Sold at: KSH ", "Profit: KSH ", "", ""};
        for (int i = 0; i < labels.length; i++) {
            // The varargs array is filled in place and returned, and it needs at least seven
            // values.
            sale[i] = labels[i] + sale[i];
        }
        return sale;
    }
}
