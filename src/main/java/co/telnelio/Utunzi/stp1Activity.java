package co.telnelio.Utunzi;

import androidx.appcompat.app.AppCompatActivity;

public class stp1Activity extends AppCompatActivity {
}
