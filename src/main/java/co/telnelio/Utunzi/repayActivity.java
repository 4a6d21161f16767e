/*
 * Shows the loan balance and the account phone from the intent's "balance" and "phone" extras. A
 * missing extra comes back as null, which shows as the text "null".
 */
package co.telnelio.Utunzi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class repayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay);
        ((TextView) findViewById(R.id.balance)).setText("KSH " + getIntent().getStringExtra("balance"));
        ((TextView) findViewById(R.id.account)).setText(getIntent().getStringExtra("phone"));
    }
}
