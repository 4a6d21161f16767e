/*
 * Tests the PIN screen with an account already stored. The right PIN, checked against the stub
 * server, opens home. A short or wrong PIN keeps the screen with an error. An unreachable server
 * shows a toast. The instructions screen's button also leads home.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest extends StubServer {
    passwordActivity activity;

    @Before
    public void open() {
        store("Jane Wanjiku", "254712345678");
        activity = Robolectric.setupActivity(passwordActivity.class);
    }

    /**
     * Returns the field's error right after the tap, or null when none was set by then.
     */
    String enter(String pin) {
        EditText password = activity.findViewById(R.id.password);
        password.setText(pin);
        activity.findViewById(R.id.submit).performClick();
        return password.getError() == null ? null : password.getError().toString();
    }

    @Test
    public void rightPinOpensHome() {
        // 1234 is accepted for this account, so no error is set and home starts once the looper is
        // idled.
        assertNull(enter("1234"));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongOrShortPinStays() {
        // Two digits fail the length check on the spot, and nothing is started.
        assertEquals("Complete your PIN", enter("12"));
        assertNull(next(activity));
        // The wrong-PIN error is set only when the reply is handled on the idled looper, so it is
        // read after next rather than from enter's return.
        enter("9999");
        assertNull(next(activity));
        assertEquals("Wrong PIN", ((EditText) activity.findViewById(R.id.password)).getError().toString());
    }

    @Test
    public void unreachableServerIsShown() {
        // Likewise the toast shows only after the reply is handled, and next starts nothing.
        unreachable(() -> assertNull(enter("1234")));
        assertNull(next(activity));
        assertEquals("Check internet connection!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instructionsLeadHome() {
        instructionsActivity instructions = Robolectric.setupActivity(instructionsActivity.class);
        instructions.findViewById(R.id.get_started_btn).performClick();
        assertEquals(MainActivity.class.getName(), next(instructions).getComponent().getClassName());
    }
}
