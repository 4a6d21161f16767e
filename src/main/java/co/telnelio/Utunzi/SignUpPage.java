/*
 * Collects a new user's names, optional email and gender, then stores one local account row
 * through accountHelper and opens instructionsActivity. The phone number arrives as the "phone"
 * intent extra and is saved unchanged, while the id number, pin, status and date of birth are
 * fixed values. displayFirebaseRegId runs once at the end of onCreate, so Firebaseid holds the
 * stored registration id, or "0", before any button press can use it. The create button checks in
 * a fixed order: connectivity, then gender, then first name, second name and terms.
 */
package co.telnelio.Utunzi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SignUpPage extends AppCompatActivity {

    EditText sign_up_phone,sign_up_first,sign_up_second,sign_up_email;
    CheckBox agree_terms_checkbox,male,female;
    /**
     * No field on this screen edits sign_up_dob or sign_up_id_no, so insertUser always receives
     * "1990/2/1" and "0" for them.
     */
    String phone,sign_up_dob="1990/2/1",sign_up_id_no="0",thedate,Status="0";
    ArrayList array_list;
    SimpleDateFormat sdf;
    accountHelper mydb;
    private ProgressDialog pDialog;
    String Firebaseid="0";
    /**
     * Only a starting value: the create handler reads the checkboxes again before saving.
     */
    String gender="Male";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
        setContentView(R.layout.activity_sign_up_page);
        mydb = new accountHelper(this);

        // getStringExtra gives null when the caller set no "phone" extra, and that null then
        // reaches insertUser as the Phone value.
        phone = getIntent().getStringExtra("phone");
        sign_up_first = findViewById(R.id.sign_up_first);
        sign_up_second = findViewById(R.id.sign_up_second);
        sign_up_email = findViewById(R.id.sign_up_email);
        agree_terms_checkbox = findViewById(R.id.agree_terms_checkbox);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);

        // The two listeners make the boxes act as a pair: checking one clears the other and
        // records the gender. Unchecking a box leaves gender unchanged, which is why the create
        // handler derives it again from the boxes.
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (male.isChecked()) {
                    female.setChecked(false);
                    gender="Male";
                }
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (female.isChecked()) {
                    male.setChecked(false);
                    gender="Female";
                }
            }
        });

        Button Signup = findViewById(R.id.create_account);
        Signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each check stops at the first failure, so an offline user sees only the
                    // connection alert even when every field is empty.
                    if (isConnected()) {
                        if ((male.isChecked() || female.isChecked())) {

                        // Because of trim, a name of only spaces counts as empty; setError marks
                        // the field and no row is written.
                        if (sign_up_first.getText().toString().trim().length() == 0){
                            sign_up_first.setError("Enter First Name");
                        } else if (sign_up_second.getText().toString().trim().length() == 0){
                            sign_up_second.setError("Enter Second Name");
                        }else if(agree_terms_checkbox.isChecked() == false){

                            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpPage.this);
                            builder.setTitle("Alert");
                            builder.setMessage("You must agree with our terms and conditions");

                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }

                        else {
                            // gender may still hold the value of a box that was later unchecked,
                            // so it is taken from the boxes here; the listeners keep at most one
                            // of them checked.
                            if (male.isChecked()) {
                                gender="Male";
                            }
                            if (female.isChecked()) {
                                gender="Female";
                            }
                            // A blank or whitespace-only email is stored as "None"; any other text
                            // is kept untrimmed.
                            String Ema = sign_up_email.getText().toString();
                            if( sign_up_email.getText().toString().trim().length() == 0) {
                                Ema = "None";
                            }
                            // The names are joined untrimmed with one space, e.g. "Ann" and "Lee"
                            // give "Ann Lee".
                            String Full_name = sign_up_first.getText().toString() + " " + sign_up_second.getText().toString();


                            // Arguments follow insertUser's order: name, id number, phone, email,
                            // pin "0", status "1", date of birth, gender, Firebase id.
                            mydb.insertUser(Full_name,sign_up_id_no,phone,Ema,"0","1",sign_up_dob, gender, Firebaseid);


                            // The form is not finished, so Back returns to it after the row has
                            // been written.
                            Intent page = new Intent(SignUpPage.this, instructionsActivity.class);
                            startActivity(page);

                        }
                    } else if ((male.isChecked() == false && female.isChecked() == false)){

                            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpPage.this);
                            builder.setTitle("Alert");
                            builder.setMessage("Please select your gender");

                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();


                        }

                    }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpPage.this);
                            builder.setTitle("Alert");
                            builder.setMessage("No internet connection!!");

                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                    }

                } catch (Exception e) {
                    // Any exception in the handler is shown as a long toast with its class and
                    // message, and the activity keeps running.
                    Toast.makeText(getApplicationContext(), e.toString(),Toast.LENGTH_LONG).show();
                }
            }

        });

        // Runs after the views are bound and before any click can happen, and fills the Firebaseid
        // that insertUser saves.
        displayFirebaseRegId();

        }catch(Exception ex){
            Toast.makeText(getApplicationContext(), ex.toString(),Toast.LENGTH_LONG).show();

        }
    }


    private void displayFirebaseRegId() {
        // Reads "regId" from the private "ah_firebase" preferences and falls back to "0" when it
        // was never stored.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        Firebaseid = pref.getString("regId", "0");
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void setCCPValidityListener() {
    }

}
