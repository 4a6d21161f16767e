/*
 * Edits the shop's name and location, kept in the SharedPreferences file named by SHOP under the
 * keys "name" and "location". The fields start with the saved values. Submit saves only when both
 * are filled, and salesreportsActivity reads the same file for its header.
 */
package co.telnelio.Utunzi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class salesettingActivity extends AppCompatActivity {
    /**
     * salesreportsActivity opens the same preferences file through this constant.
     */
    static final String SHOP = "shop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesetting);
        final SharedPreferences shop = getSharedPreferences(SHOP, MODE_PRIVATE);
        final EditText company = findViewById(R.id.company);
        final EditText location = findViewById(R.id.location);
        // On first run nothing is saved, so both fields start empty.
        company.setText(shop.getString("name", ""));
        location.setText(shop.getString("location", ""));
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salesHelper.filled(company, location)) {
                    // apply updates the in-memory values at once and writes them to disk in the
                    // background.
                    shop.edit().putString("name", company.getText().toString().trim())
                            .putString("location", location.getText().toString().trim()).apply();
                    Toast.makeText(salesettingActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
