/*
 * Shows the sales report. The shop header comes from the preferences that salesettingActivity
 * writes, with "My shop" when no name is saved. onCreate sums all purchases once into
 * totalpurchase. Each radio change calls showReport with "Paid", "Unpaid" or "" for all.
 * showReport totals the chosen sales and their profit, subtracts the purchases, and lists the rows
 * with salesActivity's views and texts.
 */
package co.telnelio.Utunzi;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class salesreportsActivity extends AppCompatActivity {
    salesHelper mydb;
    /**
     * This total is computed once in onCreate and reused by every showReport, so purchases added
     * later show only after the screen is recreated.
     */
    double totalpurchase = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreports);
        mydb = new salesHelper(this);
        SharedPreferences shop = getSharedPreferences(salesettingActivity.SHOP, MODE_PRIVATE);
        ((TextView) findViewById(R.id.company)).setText(shop.getString("name", "My shop"));
        ((TextView) findViewById(R.id.location)).setText(shop.getString("location", ""));
        Cursor result = mydb.getPurchases();
        while (result.moveToNext()) {
            // Column 2 of getPurchases is purchaseprice, which is stored as text and read here as
            // a double.
            totalpurchase += result.getDouble(2);
        }
        result.close();
        ((TextView) findViewById(R.id.totalpurchase)).setText("Total purchases: KSH " + salesHelper.amount(totalpurchase));
        RadioGroup rad = findViewById(R.id.rad);
        rad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the paid and unpaid buttons maps to "", which means
                // all sales.
                showReport(checkedId == R.id.radio_paid ? "Paid" : checkedId == R.id.radio_unpaid ? "Unpaid" : "");
            }
        });
        // The first load shows all sales before any radio button is chosen.
        showReport("");
    }

    // the chosen sales ("" for all) with their totals, and their profit less the purchases
    void showReport(String status) {
        ArrayList<data_sales> sales = new ArrayList<data_sales>();
        // The totals are local, so each filter starts again from zero.
        double totalsale = 0, totalprofit = 0;
        Cursor result = mydb.getSales(status);
        while (result.moveToNext()) {
            // data_sales takes the columns in the order id, customername, capitalprice,
            // sellingprice, description, saledate, status, profit, which differs from the table's
            // order.
            sales.add(new data_sales(result.getString(0), result.getString(1), result.getString(3), result.getString(4),
                    result.getString(2), result.getString(6), result.getString(7), result.getString(5)));
            totalsale += result.getDouble(4);
            // Columns 4 and 5 are sellingprice and profit. For example, profits of 200 and 150
            // with purchases of 500 show "Profit less purchases: KSH -150".
            totalprofit += result.getDouble(5);
        }
        result.close();
        ((TextView) findViewById(R.id.totalsale)).setText("Total sales: KSH " + salesHelper.amount(totalsale));
        ((TextView) findViewById(R.id.totalprofit)).setText("Total profit: KSH " + salesHelper.amount(totalprofit));
        ((TextView) findViewById(R.id.balanceprofit)).setText("Profit less purchases: KSH " + salesHelper.amount(totalprofit - totalpurchase));
        ((ListView) findViewById(R.id.list)).setAdapter(new rowAdapter<data_sales>(this, R.layout.list_item_sales, salesActivity.SALE_VIEWS, sales) {
            @Override
            protected String[] texts(data_sales sale) {
                return salesActivity.saleTexts(sale.customername, sale.description, sale.capitalprice, sale.sellingprice,
                        sale.profit, sale.saledate, sale.status);
            }
        });
    }
}
