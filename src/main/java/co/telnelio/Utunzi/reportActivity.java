/*
 * Inherits onCreate from historyActivity, so it makes the same request and handles the no-results
 * view in the same way. showLoans builds data_report objects instead of Super objects and fills
 * the inherited list. It uses LOAN_VIEWS and loanTexts, so its rows look the same as the parent's.
 */
package co.telnelio.Utunzi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// Loan history for older phones: the same fetch as historyActivity, its rows held as data_report
public class reportActivity extends historyActivity {

    @Override
    protected void showLoans(JSONArray feedback) throws JSONException {
        ArrayList<data_report> loans = new ArrayList<data_report>();
        for (int i = 0; i < feedback.length(); i++) {
            JSONObject row = feedback.getJSONObject(i);
            // Constructor arguments follow the key order id, Amount, Installment, Duration,
            // Balance, Account, Status, Next, Datee. A missing key throws, which ends in
            // FeedbackTask's toast.
            loans.add(new data_report(row.getString("id"), row.getString("Amount"), row.getString("Installment"),
                    row.getString("Duration"), row.getString("Balance"), row.getString("Account"),
                    row.getString("Status"), row.getString("Next"), row.getString("Datee")));
        }
        list.setAdapter(new rowAdapter<data_report>(this, R.layout.list_item, LOAN_VIEWS, loans) {
            @Override
            protected String[] texts(data_report loan) {
                // Seven values are passed to match LOAN_VIEWS, and Account is not shown.
                return loanTexts(loan.Amount, loan.Installment, loan.Duration, loan.Balance, loan.Status, loan.Next, loan.Datee);
            }
        });
    }
}
