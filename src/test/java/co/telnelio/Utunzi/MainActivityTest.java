package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StubServer {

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
        MainActivity.GET("http://lender-app.example/pit/apply_loan.php?phone=254712345678&amount=1000");
        MainActivity activity = home("Jane Wanjiku", "254712345678");
        assertEquals("KSH 1150", text(activity, R.id.loan_available_balance));
        assertTrue(text(activity, R.id.date_due).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay).getVisibility());
        assertEquals("Apply Loan", text(activity, R.id.imgView3x1_text));
    }

    @Test
    public void shopAccountShowsTheShopBook() {
        MainActivity activity = home("Otieno Duka", "254722334455");
        assertEquals("Sales", text(activity, R.id.imgView3x1_text));
        assertEquals("Purchase", text(activity, R.id.imgView3x2_text));
        assertEquals("Report", text(activity, R.id.imgView3x3_text));
        assertEquals("Settings", text(activity, R.id.imgView3y2_));
    }
}
