package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    passwordActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void open() {
        StubServer.inline();
        new accountHelper(RuntimeEnvironment.getApplication())
                .insertUser("Jane Wanjiku", "12345678", "254712345678", "None", "0", "1", "1990-02-01", "Female", "0");
        activity = Robolectric.setupActivity(passwordActivity.class);
    }

    String enter(String pin) {
        EditText password = activity.findViewById(R.id.password);
        password.setText(pin);
        activity.findViewById(R.id.submit).performClick();
        return password.getError() == null ? null : password.getError().toString();
    }

    @Test
    public void rightPinOpensHome() {
        assertNull(enter("1234"));
        assertEquals(MainActivity.class.getName(), StubServer.next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongOrShortPinStays() {
        assertEquals("Complete your PIN", enter("12"));
        assertNull(StubServer.next(activity));
        enter("9999");
        assertNull(StubServer.next(activity));
        assertEquals("Wrong PIN", ((EditText) activity.findViewById(R.id.password)).getError().toString());
    }

    @Test
    public void instructionsLeadHome() {
        instructionsActivity instructions = Robolectric.setupActivity(instructionsActivity.class);
        instructions.findViewById(R.id.get_started_btn).performClick();
        assertEquals(MainActivity.class.getName(), StubServer.next(instructions).getComponent().getClassName());
    }
}
