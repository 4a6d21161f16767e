package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class salesreportsActivity extends AppCompatActivity {
}
