/*
 * Fetches the loan history for the phone that accountHelper returns and shows one list row per
 * loan. onCreate starts a FeedbackTask, which toggles the no-results view and passes the rows to
 * showLoans. showLoans builds the adapter from LOAN_VIEWS and loanTexts. reportActivity reuses all
 * of this and replaces only showLoans.
 */
package co.telnelio.Utunzi;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class historyActivity extends AppCompatActivity {
    /**
     * This field is left package-visible so that reportActivity's showLoans can set the adapter on
     * the same list.
     */
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        list = findViewById(R.id.list);
        String phone = new accountHelper(this).getPhone();
        new FeedbackTask(this) {
            @Override
            protected void onFeedback(JSONArray feedback) throws JSONException {
                // An empty array shows the no-results view, and showLoans still runs and sets an
                // empty adapter.
                findViewById(R.id.noresults).setVisibility(feedback.length() == 0 ? View.VISIBLE : View.GONE);
                showLoans(feedback);
            }
        }.execute("https://lender-app.example/pit/loan_history.php?phone=" + phone);
    }

    protected void showLoans(JSONArray feedback) throws JSONException {
        ArrayList<Super> loans = new ArrayList<Super>();
        for (int i = 0; i < feedback.length(); i++) {
            JSONObject row = feedback.getJSONObject(i);
            Super loan = new Super();
            // getString throws JSONException when a key is missing, and FeedbackTask turns that
            // into its toast.
            loan.setid(row.getString("id"));
            loan.setAmount(row.getString("Amount"));
            loan.setInstallment(row.getString("Installment"));
            loan.setDuration(row.getString("Duration"));
            loan.setBalance(row.getString("Balance"));
            loan.setAccount(row.getString("Account"));
            loan.setStatus(row.getString("Status"));
            loan.setNext(row.getString("Next"));
            loan.setDatee(row.getString("Datee"));
            loans.add(loan);
        }
        // Account is stored on each loan but is not among the row texts.
        list.setAdapter(new rowAdapter<Super>(this, R.layout.list_item, LOAN_VIEWS, loans) {
            @Override
            protected String[] texts(Super loan) {
                return loanTexts(loan.getAmount(), loan.getInstallment(), loan.getDuration(), loan.getBalance(),
                        loan.getStatus(), loan.getNext(), loan.getDatee());
            }
        });
    }

    /**
     * The order of these ids must match the order of the labels in loanTexts, because rowAdapter
     * pairs them by index.
     */
    static final int[] LOAN_VIEWS = {R.id.amount, R.id.installmnt, R.id.duration, R.id.balance, R.id.status, R.id.next, R.id.datee};

    // the texts of one loan's row: amount, installment, duration, balance, status, next date, date
    static String[] loanTexts(String... loan) {
        // Each label is prefixed to the value at the same index, so a call needs at least seven
        // values. For example, Amount "5000" becomes "Amount: KSH 5000".
        String[] labels = {"Amount: KSH ", "Installment: KSH ", "Duration (days): ", "Balance: KSH ", "Status: ", "Next: ", "Date: "};
        for (int i = 0; i < labels.length; i++) {
            // The varargs array is filled in place and returned, and each call gets a fresh array.
            loan[i] = labels[i] + loan[i];
        }
        return loan;
    }
}
