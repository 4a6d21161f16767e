/*
 * Fills the profile fields from the entries that accountHelper.getUser returns. Each entry is
 * split on "&", and parts 0, 1, 2, 3, 6 and 7 are shown as name, ID number, phone, email, date of
 * birth and gender. If there are several entries, each one overwrites the same views, so the last
 * entry is what shows.
 */
package co.telnelio.Utunzi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class profileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        for (String user : new accountHelper(this).getUser()) {
            // Each entry needs at least eight parts. String.split drops trailing empty strings, so
            // an empty last field shortens the array.
            String[] saperate = user.split("&");
            ((TextView) findViewById(R.id.name)).setText(saperate[0]);
            ((TextView) findViewById(R.id.idno)).setText("ID number: " + saperate[1]);
            ((TextView) findViewById(R.id.phone)).setText("Phone: " + saperate[2]);
            ((TextView) findViewById(R.id.email)).setText("Email: " + saperate[3]);
            ((TextView) findViewById(R.id.date)).setText("Date of birth: " + saperate[6]);
            ((TextView) findViewById(R.id.gender)).setText("Gender: " + saperate[7]);
        }
    }
}
