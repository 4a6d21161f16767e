/*
 * Tests the sign-up form, opened with a phone extra and no server. A missing gender, first name or
 * terms agreement refuses the form with an alert or a field error and starts nothing. A complete
 * form stores the account on the phone and opens the instructions screen.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignUpPageTest {
    SignUpPage activity;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("phone", "254700111222");
        activity = Robolectric.buildActivity(SignUpPage.class, intent).setup().get();
    }

    /**
     * The second name is always the same, so only the first name and the terms box vary between
     * attempts.
     */
    void fill(String first, boolean terms) {
        ((EditText) activity.findViewById(R.id.sign_up_first)).setText(first);
        ((EditText) activity.findViewById(R.id.sign_up_second)).setText("Mwangi");
        ((CheckBox) activity.findViewById(R.id.agree_terms_checkbox)).setChecked(terms);
        activity.findViewById(R.id.create_account).performClick();
    }

    String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void incompleteFormIsRefused() {
        fill("Amina", true);
        // Gender is checked first: with none chosen, the alert shows although the name and terms
        // are filled.
        assertEquals("Please select your gender", alert());
        activity.findViewById(R.id.female).performClick();
        fill("", true);
        assertEquals("Enter First Name", ((EditText) activity.findViewById(R.id.sign_up_first)).getError().toString());
        fill("Amina", false);
        assertEquals("You must agree with our terms and conditions", alert());
        // None of the three refused attempts started a screen or stored a row.
        assertNull(StubServer.next(activity));
        assertEquals(0, new accountHelper(activity).numberOfRows());
    }

    @Test
    public void goodFormStoresTheAccountAndShowsInstructions() {
        activity.findViewById(R.id.female).performClick();
        fill("Amina", true);
        assertEquals(instructionsActivity.class.getName(), StubServer.next(activity).getComponent().getClassName());
        // The row is split on "&". Index 0 joins first and second names with a space, and index 2
        // is the phone from the extra. Index 3 holds "None", and index 7 is the chosen gender.
        String[] account = new accountHelper(activity).getUser().get(0).split("&");
        assertEquals("Amina Mwangi", account[0]);
        assertEquals("254700111222", account[2]);
        assertEquals("None", account[3]);
        assertEquals("Female", account[7]);
    }
}
