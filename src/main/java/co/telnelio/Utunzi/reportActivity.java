package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class reportActivity extends AppCompatActivity {
}
