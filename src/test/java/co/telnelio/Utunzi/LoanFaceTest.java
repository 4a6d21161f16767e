/*
 * Covers the loan screens against the stub server, with one account stored before each test.
 * stp1Activity gets an offer through extras and checks the typed amount against it. An approved
 * loan shows a dialog and then lists in both history screens. The repay and profile screens show
 * the account's figures. idle drains the looper, so server replies are on screen before the
 * asserts.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoanFaceTest extends StubServer {

    @Before
    public void account() {
        store("Jane Wanjiku", "254712345678");
    }

    /**
     * The offer allows at most 5000 at 15 interest over 10. apply taps apply and idles, so any
     * approval dialog is already showing when it returns.
     */
    stp1Activity apply(String amount) {
        Intent offer = new Intent().putExtra("amountt", "5000").putExtra("Interestt", "15")
                .putExtra("Durationn", "10").putExtra("Remarks", "Repay on time");
        stp1Activity activity = Robolectric.buildActivity(stp1Activity.class, offer).setup().get();
        ((EditText) activity.findViewById(R.id.loanamount)).setText(amount);
        activity.findViewById(R.id.apply).performClick();
        idle();
        return activity;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyOrTooLargeAmountIsRefused() {
        // An empty amount is refused on the field itself.
        assertEquals("Enter amount", ((EditText) apply("").findViewById(R.id.loanamount)).getError().toString());
        stp1Activity activity = apply("6000");
        // 6000 is over the offered 5000, and the error quotes the offer's amount.
        assertEquals("The most you can borrow is KSH 5000", ((EditText) activity.findViewById(R.id.loanamount)).getError().toString());
        // No dialog was ever shown, so neither refused amount reached approval.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loanWithinTheOfferIsGivenAndListed() {
        stp1Activity activity = apply("1000");
        // 1000 at 15 percent gives 1000 + 150 = 1150 to repay.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_info)
                .startsWith("Your loan of KSH 1000 is approved. Repay KSH 1150"));
        // reportActivity is a historyActivity subclass, so the same list checks must hold on both
        // screens.
        for (Class<? extends historyActivity> screen : java.util.List.of(historyActivity.class, reportActivity.class)) {
            historyActivity history = Robolectric.setupActivity(screen);
            idle();
            ListView list = history.findViewById(R.id.list);
            // Exactly one row, the loan just approved, and its balance is the 1150 to repay.
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("Balance: KSH 1150", text(row, R.id.balance));
            // noresults is hidden while the list has rows; emptyHistorySaysSo checks that it shows
            // when there are none.
            assertEquals(View.GONE, history.findViewById(R.id.noresults).getVisibility());
        }
    }

    @Test
    public void emptyHistorySaysSo() {
        historyActivity history = Robolectric.setupActivity(historyActivity.class);
        idle();
        assertEquals(View.VISIBLE, history.findViewById(R.id.noresults).getVisibility());
    }

    @Test
    public void repayAndProfileShowTheAccount() {
        // Balance and phone arrive as extras, and the screen shows the balance prefixed with KSH.
        Intent intent = new Intent().putExtra("balance", "1150").putExtra("phone", "254712345678");
        repayActivity repay = Robolectric.buildActivity(repayActivity.class, intent).setup().get();
        assertEquals("KSH 1150", text(repay.getWindow().getDecorView(), R.id.balance));
        assertEquals("254712345678", text(repay.getWindow().getDecorView(), R.id.account));
        // The email and birth date are the fixed values that StubServer.store writes, so the
        // profile reads the stored account.
        profileActivity profile = Robolectric.setupActivity(profileActivity.class);
        assertEquals("Jane Wanjiku", text(profile.getWindow().getDecorView(), R.id.name));
        assertEquals("Email: jane@example.com", text(profile.getWindow().getDecorView(), R.id.email));
        assertEquals("Date of birth: 1990-02-01", text(profile.getWindow().getDecorView(), R.id.date));
    }
}
