/*
 * Loan application screen. The borrowing limit, interest, duration and remarks come from intent
 * extras and are shown as one sentence. The entered amount must be present and no more than the
 * limit. It is then sent with the phone to the apply endpoint, and answer shows the first row's
 * message. When Status is "1", the dialog's OK button returns to MainActivity and finishes this
 * screen.
 */
package co.telnelio.Utunzi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class stp1Activity extends AppCompatActivity {
    EditText loanamount;
    /**
     * amountt holds the borrowing limit taken from the "amountt" extra.
     */
    String amountt, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1stp);
        phone = new accountHelper(this).getPhone();
        amountt = getIntent().getStringExtra("amountt");
        ((TextView) findViewById(R.id.amounttext)).setText("Borrow up to KSH " + amountt + " at "
                + getIntent().getStringExtra("Interestt") + "% interest for " + getIntent().getStringExtra("Durationn")
                + " days.\n" + getIntent().getStringExtra("Remarks"));
        loanamount = findViewById(R.id.loanamount);
        findViewById(R.id.apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = loanamount.getText().toString().trim();
                // The empty check comes first so that parseDouble never sees an empty string.
                if (amount.length() == 0) {
                    loanamount.setError("Enter amount");
                } else if (Double.parseDouble(amount) > Double.parseDouble(amountt)) {
                    loanamount.setError("The most you can borrow is KSH " + amountt);
                } else {
                    new FeedbackTask(stp1Activity.this) {
                        @Override
                        protected void onFeedback(JSONArray feedback) throws JSONException {
                            // An empty array makes getJSONObject(0) throw, and FeedbackTask shows
                            // its toast.
                            answer(feedback.getJSONObject(0).getString("message"),
                                    feedback.getJSONObject(0).getString("Status").compareTo("1") == 0);
                        }
                    }.execute("https://lender-app.example/pit/apply_loan.php?phone=" + phone + "&amount=" + amount);
                }
            }
        });
    }

    // shows the server's message; once a loan is given, OK goes back to a fresh home screen
    void answer(String message, final boolean given) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog has no title and cannot be cancelled, so only OK closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.dialog_info)).setText(message);
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (given) {
                    // CLEAR_TOP reuses a MainActivity already in the task and closes the screens
                    // above it, and finish closes this one as well.
                    startActivity(new Intent(stp1Activity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            }
        });
        dialog.show();
    }
}
