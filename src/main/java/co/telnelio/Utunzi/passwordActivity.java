package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class passwordActivity extends AppCompatActivity {
}
