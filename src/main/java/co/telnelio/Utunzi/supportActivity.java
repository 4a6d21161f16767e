/*
 * Chat with support for the phone that accountHelper returns. loadMessages fetches the whole
 * conversation and stores each incoming ("in") message in messagerHelper once, with status "3". It
 * then shows every message, with support's on the left in white and the user's own on the right in
 * green. Sending posts the URL-encoded text and reloads the conversation once the server answers.
 */
package co.telnelio.Utunzi;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class supportActivity extends AppCompatActivity {
    String phone;
    /**
     * This is the local message store; loadMessages writes incoming messages to it.
     */
    messagerHelper mydb;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        phone = new accountHelper(this).getPhone();
        mydb = new messagerHelper(this);
        editText = findViewById(R.id.editText);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = editText.getText().toString().trim();
                if (message.length() == 0) {
                    // An empty or spaces-only message is refused before any request is made.
                    editText.setError("Enter a message");
                    return;
                }
                new FeedbackTask(supportActivity.this) {
                    @Override
                    protected void onFeedback(JSONArray feedback) throws JSONException {
                        // The field is cleared only after the server answers with a feedback
                        // array. On failure the toast shows and the text stays in the field.
                        editText.setText("");
                        loadMessages();
                    }
                }.execute("https://lender-app.example/pit/send_message.php?phone=" + phone + "&message=" + Uri.encode(message));
            }
        });
        // The conversation loads once when the screen opens, and again after each send.
        loadMessages();
    }

    // the conversation, oldest first; support's messages not held yet are kept as unread (status "3")
    void loadMessages() {
        new FeedbackTask(this) {
            @Override
            protected void onFeedback(JSONArray feedback) throws JSONException {
                ArrayList<data_message> messages = new ArrayList<data_message>();
                for (int i = 0; i < feedback.length(); i++) {
                    JSONObject row = feedback.getJSONObject(i);
                    data_message message = new data_message(row.getString("id"), row.getString("message"),
                            row.getString("sender"), row.getString("way"), row.getString("status"), row.getString("date"));
                    // hasMessage checks the server's id, so repeated reloads store each reply only
                    // once. Outgoing messages are never stored.
                    if (message.way.equals("in") && !mydb.hasMessage(message.id)) {
                        // The row is stored under the user's own phone and the server's id as
                        // msgid.
                        mydb.insertMessage(message.id, phone, message.way, message.message, "3", message.date, message.sender);
                    }
                    messages.add(message);
                }
                showMessages(messages);
            }
        }.execute("https://lender-app.example/pit/messages.php?phone=" + phone);
    }

    void showMessages(ArrayList<data_message> messages) {
        // The body comes first and then the date line, matching the order of the texts array.
        int[] views = {R.id.body, R.id.date};
        ((ListView) findViewById(R.id.messages_view)).setAdapter(new rowAdapter<data_message>(this, R.layout.list_message, views, messages) {
            @Override
            protected String[] texts(data_message message) {
                // The second text joins the date and the sender with a space.
                return new String[]{message.message, message.date + " " + message.sender};
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // super fills the texts first. Gravity and background are then set in both cases,
                // so a recycled row never keeps the other side's style.
                view = super.getView(position, view, parent);
                boolean fromSupport = getItem(position).way.equals("in");
                ((LinearLayout) view).setGravity(fromSupport ? Gravity.START : Gravity.END);
                // Support's messages get a white bubble and the user's own get a green one.
                view.findViewById(R.id.body).setBackgroundResource(fromSupport ? R.color.white : R.color.green);
                return view;
            }
        });
    }
}
