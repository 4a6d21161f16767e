/*
 * Exercises the shop book without any server. Sales and purchases go in through each screen's add
 * dialog and are checked on a freshly opened screen, so rows must persist across activity
 * instances. The settings screen refuses a partial form and stores company and location. The
 * report screen totals sales, profit and purchases and filters by paid state.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopFaceTest {

    // opens the screen's add dialog, fills its fields in order and saves
    static Dialog add(Activity screen, int[] fields, String... values) {
        // The fab opens the add dialog, and the latest dialog is the one it just showed. Fields
        // and values pair by index, so values needs at least fields.length entries.
        screen.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        return dialog;
    }

    static Dialog sale(salesActivity screen, String customer, String capital, String selling, boolean paid) {
        Dialog dialog = add(screen, new int[]{R.id.customername, R.id.description, R.id.capitalprice, R.id.sellingprice},
                customer, "sugar", capital, selling);
        // The paid state is chosen before submit, since the row and report both show it.
        dialog.findViewById(paid ? R.id.paid : R.id.unpaid).performClick();
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    static Dialog purchase(purchaseActivity screen, String name, String price) {
        Dialog dialog = add(screen, new int[]{R.id.purchasename, R.id.purchaseprice}, name, price);
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row view straight from the adapter, so no layout pass is needed.
     */
    static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void saleIsKeptWithItsProfit() {
        // Profit is selling minus capital: 100 − 80 = 20.
        sale(Robolectric.setupActivity(salesActivity.class), "Wanjiru", "80", "100", true);
        // A new activity instance must read the sale back from storage, not from the first
        // screen's list.
        salesActivity reopened = Robolectric.setupActivity(salesActivity.class);
        assertEquals("Wanjiru", text(row(reopened, 0), R.id.customername));
        assertEquals("Profit: KSH 20", text(row(reopened, 0), R.id.profit));
        assertEquals("Paid", text(row(reopened, 0), R.id.status));
    }

    @Test
    public void purchaseIsKept() {
        purchase(Robolectric.setupActivity(purchaseActivity.class), "Flour", "250");
        purchaseActivity reopened = Robolectric.setupActivity(purchaseActivity.class);
        assertEquals("Flour", text(row(reopened, 0), R.id.purchasename));
        assertEquals("KSH 250", text(row(reopened, 0), R.id.purchaseprice));
    }

    @Test
    public void emptyFieldsAreRefused() {
        salesActivity sales = Robolectric.setupActivity(salesActivity.class);
        Dialog dialog = sale(sales, "Wanjiru", "80", "", true);
        // An empty selling price is flagged "Required" and no row is saved.
        assertEquals("Required", ((EditText) dialog.findViewById(R.id.sellingprice)).getError().toString());
        assertEquals(0, ((ListView) sales.findViewById(R.id.list)).getAdapter().getCount());
        purchaseActivity purchases = Robolectric.setupActivity(purchaseActivity.class);
        dialog = purchase(purchases, "", "250");
        assertEquals("Required", ((EditText) dialog.findViewById(R.id.purchasename)).getError().toString());
        assertEquals(0, ((ListView) purchases.findViewById(R.id.list)).getAdapter().getCount());
        salesettingActivity settings = Robolectric.setupActivity(salesettingActivity.class);
        ((EditText) settings.findViewById(R.id.company)).setText("Duka");
        settings.findViewById(R.id.submit).performClick();
        assertEquals("Required", ((EditText) settings.findViewById(R.id.location)).getError().toString());
        // With location empty, the company is not written either: the "shop" preferences still
        // hold no "name" entry.
        assertFalse(settings.getSharedPreferences("shop", 0).contains("name"));
    }

    @Test
    public void reportTotalsFollowTheChoiceAndSettingsHeadIt() {
        salesActivity sales = Robolectric.setupActivity(salesActivity.class);
        sale(sales, "Wanjiru", "80", "100", true);
        sale(sales, "Kamau", "200", "350", false);
        purchase(Robolectric.setupActivity(purchaseActivity.class), "Flour", "120");
        salesettingActivity settings = Robolectric.setupActivity(salesettingActivity.class);
        ((EditText) settings.findViewById(R.id.company)).setText("Otieno Duka");
        ((EditText) settings.findViewById(R.id.location)).setText("Kisumu");
        settings.findViewById(R.id.submit).performClick();
        // A newly opened settings screen shows the saved location, so the screen loads it on open.
        assertEquals("Kisumu", text(Robolectric.setupActivity(salesettingActivity.class).getWindow().getDecorView(), R.id.location));

        salesreportsActivity report = Robolectric.setupActivity(salesreportsActivity.class);
        View screen = report.getWindow().getDecorView();
        assertEquals("Otieno Duka", text(screen, R.id.company));
        assertEquals("Kisumu", text(screen, R.id.location));
        // Sales 100 + 350 = 450; profit 20 + 150 = 170; purchases 120; 170 − 120 = 50.
        assertEquals("Total sales: KSH 450", text(screen, R.id.totalsale));
        assertEquals("Total profit: KSH 170", text(screen, R.id.totalprofit));
        assertEquals("Total purchases: KSH 120", text(screen, R.id.totalpurchase));
        assertEquals("Profit less purchases: KSH 50", text(screen, R.id.balanceprofit));
        report.findViewById(R.id.radio_paid).performClick();
        // Paid only: sales 100 and profit 20, so 20 − 120 = −100. The same decor view updates, so
        // the totals change in place.
        assertEquals("Total sales: KSH 100", text(screen, R.id.totalsale));
        assertEquals("Profit less purchases: KSH -100", text(screen, R.id.balanceprofit));
        report.findViewById(R.id.radio_unpaid).performClick();
        // Unpaid only: the second sale's profit, 350 − 200 = 150, and the list narrows to that one
        // row.
        assertEquals("Total profit: KSH 150", text(screen, R.id.totalprofit));
        assertEquals(1, ((ListView) report.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("Kamau", text(row(report, 0), R.id.customername));
    }
}
