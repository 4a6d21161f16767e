package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class salesettingActivity extends AppCompatActivity {
}
