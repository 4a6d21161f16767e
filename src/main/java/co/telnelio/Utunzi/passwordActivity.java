/*
 * Checks the user's PIN with the server. The phone comes from accountHelper and the PIN from the
 * field. A PIN of four or more characters is sent to the login endpoint. A first row whose Status
 * is "1" opens MainActivity; any other status marks the field with an error.
 */
package co.telnelio.Utunzi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class passwordActivity extends AppCompatActivity {
    EditText password;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        phone = new accountHelper(this).getPhone();
        password = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = password.getText().toString().trim();
                // The PIN is trimmed first. A PIN such as "123" is rejected here, before any
                // request is made.
                if (pin.length() < 4) {
                    password.setError(getString(R.string.msg_complete_your_pin));
                    return;
                }
                new FeedbackTask(passwordActivity.this) {
                    @Override
                    protected void onFeedback(JSONArray feedback) throws JSONException {
                        // compareTo returning 0 means the strings are exactly equal. An empty
                        // array makes getJSONObject(0) throw, which FeedbackTask reports as its
                        // toast.
                        if (feedback.getJSONObject(0).getString("Status").compareTo("1") == 0) {
                            // This screen is not finished, so it stays beneath MainActivity.
                            startActivity(new Intent(passwordActivity.this, MainActivity.class));
                        } else {
                            password.setError("Wrong PIN");
                        }
                    }
                }.execute("https://lender-app.example/pit/login.php?Phone=" + phone + "&Pin=" + pin);
            }
        });
    }
}
