package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class purchaseActivity extends AppCompatActivity {
}
