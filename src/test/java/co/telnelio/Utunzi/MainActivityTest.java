package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void inline() {
        StubServer.inline();
    }

    static MainActivity home(String name, String phone) {
        new accountHelper(RuntimeEnvironment.getApplication())
                .insertUser(name, "1", phone, "None", "0", "1", "1990/2/1", "Female", "0");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        StubServer.idle();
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
