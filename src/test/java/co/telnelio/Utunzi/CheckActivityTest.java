/*
 * Drives the phone-entry screen against the stub server inherited from StubServer. Each test types
 * a number, taps sign-up and reads the activity started next. A refused number gives a field error
 * and a null intent. An unknown number goes to sign-up, and a known one goes to the PIN screen.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest extends StubServer {
    /**
     * Rebuilt before every test, so field errors and started intents never carry over between
     * tests.
     */
    checkActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(checkActivity.class);
    }

    /**
     * Returns the activity started after idling the main looper, or null when the screen stayed
     * put. Because AsyncTasks run inline, the server's reply has been handled by then.
     */
    Intent enter(String phone) {
        EditText field = activity.findViewById(R.id.sign_up_phone);
        field.setText(phone);
        activity.findViewById(R.id.sign_up).performClick();
        return next(activity);
    }

    @Test
    public void emptyOrShortNumberIsRefused() {
        assertNull(enter(""));
        assertEquals("Enter Phone", ((EditText) activity.findViewById(R.id.sign_up_phone)).getError().toString());
        assertNull(enter("07123"));
        assertEquals("Enter Valid Phone number", ((EditText) activity.findViewById(R.id.sign_up_phone)).getError().toString());
    }

    @Test
    public void unknownNumberGoesToSignUpInItsFullForm() {
        Intent next = enter("0700111222");
        assertEquals(SignUpPage.class.getName(), next.getComponent().getClassName());
        // The local form 0700111222 comes back as 254700111222: the leading 0 gives way to 254.
        assertEquals("254700111222", next.getStringExtra("phone"));
    }

    @Test
    public void knownNumberIsStoredAndAsksForThePin() {
        Intent next = enter("0712345678");
        assertEquals(passwordActivity.class.getName(), next.getComponent().getClassName());
        // The stored row is joined by "&"; index 0 is the full name and index 2 the phone in its
        // 254 form.
        String[] account = new accountHelper(activity).getUser().get(0).split("&");
        assertEquals("Jane Wanjiku", account[0]);
        assertEquals("254712345678", account[2]);
    }

    @Test
    public void numberWithItsCountryCodeIsTheSameAccount() {
        // The +254 and 254 forms must both reach the account that the 07 form reaches, so all
        // three forms end up as one number.
        assertEquals(passwordActivity.class.getName(), enter("+254712345678").getComponent().getClassName());
        assertEquals(passwordActivity.class.getName(), enter("254712345678").getComponent().getClassName());
    }

    @Test
    public void unreachableServerIsShown() {
        // The request is made while utunzi.server points at a closed port, and the error is read
        // after the address is restored.
        unreachable(() -> assertNull(enter("0712345678")));
        assertEquals("Check internet connection!!", ((EditText) activity.findViewById(R.id.sign_up_phone)).getError().toString());
    }
}
