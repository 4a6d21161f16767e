/*
 * Checks the support chat against the stub server with one account stored. Opening the chat shows
 * a welcome reply for that account. Sending a message appends it to the list and reaches the
 * server. The stored welcome pops up on the home screen exactly once, however often the chat or
 * home is opened.
 */
package co.telnelio.Utunzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest extends StubServer {
    /**
     * The welcome names the stored account's first name, so it changes if store's name does.
     */
    static final String WELCOME = "Welcome to Utunzi, Jane. Reply here if you need help.";

    @Before
    public void account() {
        store("Jane Wanjiku", "254712345678");
    }

    static supportActivity open() {
        supportActivity support = Robolectric.setupActivity(supportActivity.class);
        idle();
        return support;
    }

    /**
     * Builds the row view at that position and reads its body text.
     */
    static String body(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.body)).getText().toString();
    }

    /**
     * Counts only shown dialogs with a body view, the message pop-ups, and ignores any other
     * dialog.
     */
    static int messagePopUps() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.body) != null) shown++;
        }
        return shown;
    }

    @Test
    public void sentMessageJoinsTheConversation() {
        supportActivity support = open();
        ListView list = support.findViewById(R.id.messages_view);
        assertEquals(WELCOME, body(list, 0));
        EditText box = support.findViewById(R.id.editText);
        support.findViewById(R.id.send).performClick();
        // An empty send is refused on the box, and the list stays at the single welcome row.
        assertEquals("Enter a message", box.getError().toString());
        assertEquals(1, list.getAdapter().getCount());
        box.setText("hello there");
        support.findViewById(R.id.send).performClick();
        idle();
        assertEquals("hello there", body(list, 1));
        // The server's message list for this phone holds the text in quotes, so the send reached
        // the stub and not only the list.
        assertTrue(MainActivity.GET("http://lender-app.example/pit/messages.php?phone=254712345678").contains("\"hello there\""));
    }

    @Test
    public void supportMessagePopsUpOnceAtHome() {
        // Opened twice, yet only one type "3" row is stored: the welcome is not duplicated on a
        // second fetch.
        open();
        open();
        assertEquals(1, new messagerHelper(RuntimeEnvironment.getApplication()).getALL("3").size());
        MainActivityTest.home("Jane Wanjiku", "254712345678");
        assertEquals(1, messagePopUps());
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals(WELCOME, ((TextView) popUp.findViewById(R.id.body)).getText().toString());
        // The date line ends with the sender's name after a space.
        assertTrue(((TextView) popUp.findViewById(R.id.date)).getText().toString().endsWith(" Utunzi Support"));
        // A second home screen must not show the welcome again, so the count of message pop-ups
        // stays at one.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, messagePopUps());
    }
}
