/*
 * Each task makes one server request: the constructor builds a wait dialog, onPreExecute shows it,
 * and doInBackground fetches the first URL passed to execute. onPostExecute closes the dialog
 * before parsing. Any JSONException, whether from the parse or thrown by a screen's onFeedback,
 * ends in the same connection toast.
 */
package co.telnelio.Utunzi;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Asks the lender's server in the background through MainActivity.GET, as the app's screens do,
// and hands the rows of its {"feedback":[...]} answer to onFeedback on the main thread.
public abstract class FeedbackTask extends AsyncTask<String, Void, String> {
    private final ProgressDialog pDialog;

    public FeedbackTask(Context context) {
        pDialog = new ProgressDialog(context);
        // The user cannot dismiss the dialog, so it stays up until onPostExecute closes it.
        pDialog.setMessage("Please wait....");
        pDialog.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only urls[0] is used; any further URLs given to execute are ignored.
        return MainActivity.GET(urls[0]);
    }

    @Override
    protected void onPostExecute(String json) {
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        pDialog.dismiss();
        try {
            onFeedback(new JSONObject(json).getJSONArray("feedback"));
        } catch (JSONException e) {
            Toast.makeText(pDialog.getContext(), "Check internet connection!!", Toast.LENGTH_LONG).show();
        }
    }

    protected abstract void onFeedback(JSONArray feedback) throws JSONException;
}
