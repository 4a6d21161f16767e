package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class profileActivity extends AppCompatActivity {
}
