/*
 * start opens the launcher screen and prints it. It then runs each step in turn and prints again
 * after every step. After a click, the next started activity becomes the current screen, if it
 * names a component; otherwise the old screen stays. find and show both look at the latest dialog
 * before the screen, and only while that dialog is showing. print walks a view tree depth-first
 * and writes one line per visible text view that has text, a hint or an error.
 */
package co.telnelio.Utunzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start: under Robolectric, opens the manifest's launcher (checkActivity)
 * against the server in utunzi.server and prints what each screen shows. Optional steps, split by ";",
 * in utunzi.steps: "view_id=text" types into a field, "click:view_id" taps a view and follows the
 * screen it opens; a dialog showing is looked in first. Run as the README says; its name keeps it
 * out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Set before the first screen opens, so the requests it sends finish before it is printed;
        // this class does not extend StubServer, so nothing else sets it.
        StubServer.inline();
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("co.telnelio.Utunzi"));
        show(screen);
        String steps = System.getProperty("utunzi.steps", "");
        // An empty property must give no steps: "".split(";") gives one empty step, which would
        // fail the "=" split below.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            if (step.startsWith("click:")) {
                // substring(6) drops the "click:" prefix, so "click:sign_up" taps the view with id
                // name sign_up.
                find(screen, step.substring(6)).performClick();
                // Drains posted work, such as replies handled on the main thread, before asking
                // whether the click started an activity.
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(screen).getNextStartedActivity();
                // A click that starts nothing, or an intent without a component, keeps the current
                // screen.
                if (next != null && next.getComponent() != null) {
                    screen = open(next);
                }
            } else {
                // The limit of 2 keeps any later "=" in the typed text: "note=a=b" types "a=b"
                // into note. A step with no "=" has no field[1] and fails here.
                String[] field = step.split("=", 2);
                ((EditText) find(screen, field[0])).setText(field[1]);
            }
            show(screen);
        }
    }

    /**
     * Builds the named activity with the intent itself, so its extras reach the new screen, and
     * runs it through setup to the resumed state.
     */
    Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    // the view of that id name in the dialog showing, else on the screen
    View find(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A view the dialog lacks, or a dismissed dialog, falls back to a lookup on the screen.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : screen.findViewById(id);
    }

    void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    void print(View view) {
        // A hidden view cuts off its whole subtree, since its children are never visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String error = text.getError() == null ? "" : "  [error: " + text.getError() + "]";
            // Empty text falls back to the hint in parentheses; buttons and fields are TextViews,
            // so they print the same way.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            // Views with no text, hint or error print nothing, so blank layout text does not
            // clutter the output.
            if (!shown.isEmpty() || !error.isEmpty()) System.out.println("  " + shown + error);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
