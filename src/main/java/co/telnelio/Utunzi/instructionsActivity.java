package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class instructionsActivity extends AppCompatActivity {
}
