package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class historyActivity extends AppCompatActivity {
}
