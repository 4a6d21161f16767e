/*
 * Checks the home screen for two kinds of account served by the stub. A loan account shows its
 * balance, due date and pay button. A shop account relabels the tiles for the shop book. Other
 * tests cover getFormattedDate's relative day labels and a "pushNotification" broadcast. home
 * stores the account, opens MainActivity and idles, so the server's reply is applied before any
 * assert.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StubServer {

    /**
     * Static so that SupportActivityTest can open home with the same setup.
     */
    static MainActivity home(String name, String phone) {
        store(name, phone);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loanAccountShowsItsBalanceAndDueDate() {
        // Applies for 1000 through the app's own GET before home opens, so the account carries a
        // loan; 1000 plus 150 gives the KSH 1150 below.
        MainActivity.GET("http://lender-app.example/pit/apply_loan.php?phone=254712345678&amount=1000");
        MainActivity activity = home("Jane Wanjiku", "254712345678");
        assertEquals("KSH 1150", text(activity, R.id.loan_available_balance));
        // Only the yyyy-MM-dd shape is checked, since the due date moves with the day the test
        // runs.
        assertTrue(text(activity, R.id.date_due).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay).getVisibility());
        assertEquals("Apply Loan", text(activity, R.id.imgView3x1_text));
    }

    @Test
    public void shopAccountShowsTheShopBook() {
        // This number is served as a shop account, so the tiles read Sales, Purchase, Report and
        // Settings instead of the loan labels.
        MainActivity activity = home("Otieno Duka", "254722334455");
        assertEquals("Sales", text(activity, R.id.imgView3x1_text));
        assertEquals("Purchase", text(activity, R.id.imgView3x2_text));
        assertEquals("Report", text(activity, R.id.imgView3x3_text));
        assertEquals("Settings", text(activity, R.id.imgView3y2_));
    }

    @Test
    public void messageDateIsTodayOrYesterdayOnlyOnThoseDays() {
        MainActivity activity = home("Jane Wanjiku", "254712345678");
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar day = Calendar.getInstance();
        // The label for today carries a trailing space, and the comparison is exact.
        assertEquals("Today ", activity.getFormattedDate(activity, format.format(day.getTime())));
        day.add(Calendar.DATE, -1);
        assertEquals("Yesterday", activity.getFormattedDate(activity, format.format(day.getTime())));
        // Yesterday's date one month back must not read Yesterday. One day later it is today's day
        // of the month in the previous month, which must not read Today. So the month and year
        // count, not just the day.
        day.add(Calendar.MONTH, -1);
        assertNotEquals("Yesterday", activity.getFormattedDate(activity, format.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        assertNotEquals("Today ", activity.getFormattedDate(activity, format.format(day.getTime())));
    }

    @Test
    public void pushedMessagePopsUp() {
        MainActivity activity = home("Jane Wanjiku", "254712345678");
        // The broadcast carries no extras, so the dialog's body can only come from this stored
        // row.
        new messagerHelper(activity).insertMessage("9", "254712345678", "in", "Your limit grew", "3", "15-12-2026", "Utunzi Support");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pushNotification"));
        idle();
        assertEquals("Your limit grew", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body)).getText().toString());
    }
}
