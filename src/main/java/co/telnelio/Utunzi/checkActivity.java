/*
 * Asks a remote service whether an entered phone number already has an account, then sends the
 * user to the right screen. The click handler normalises the number, and HttpAsyncTask fetches the
 * reply with GET on a background thread while a blocking progress dialog is shown. onPostExecute
 * copies the "feedback" array into the activity's Name, Phone and related fields. An unknown
 * number opens SignUpPage with that phone; a known one posts a notification, replaces the local
 * account row and opens passwordActivity. notification reads Name, so it must run only after those
 * fields are filled.
 */
package co.telnelio.Utunzi;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class checkActivity extends AppCompatActivity {
    EditText sign_up_phone;
    private Timer myTimer;
    /**
     * onPostExecute fills these from the server reply and notification() reads Name; onCreate
     * loads Firebaseid from preferences.
     */
    String Name, Idno, Gender, Phone, Email, Dob, Status, Firebaseid="0";

    private ProgressDialog pDialog;
    private NotificationUtils notificationUtils;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        TextView brand = findViewById(R.id.brand);
        brand.setText(Html.fromHtml("<font color='#006600'>Utunzi</font>"));

        // get firebase id
        displayFirebaseRegId();

        // get controls
        sign_up_phone = findViewById(R.id.sign_up_phone);
        Button sign_up = findViewById(R.id.sign_up);
        ImageView logo = findViewById(R.id.image_page1);
        TextView mytitle = findViewById(R.id.title);

        logo.startAnimation(fadeIn);
        mytitle.startAnimation(slideUp);
        sign_up_phone.startAnimation(slideUp);
        sign_up.startAnimation(slideUp);

        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) {
                    // The minimum of 10 is checked on the trimmed raw text, so a leading "+"
                    // counts toward it.
                    if (sign_up_phone.getText().toString().trim().length() == 0){
                        sign_up_phone.setError("Enter Phone");
                    }
                    else if(sign_up_phone.getText().toString().trim().length() < 10)
                    {
                        sign_up_phone.setError("Enter Valid Phone number");
                    }
                    else {
                        // The number is normalised to start with 254: "+254712345678" loses its
                        // "+" and is kept as it is, while "0712345678" loses its leading 0,
                        // becoming "712345678", and then gains "254" to give "254712345678".
                        String two = sign_up_phone.getText().toString().trim().replaceFirst("^\\+", "");
                        // The length check leaves at least nine characters after the "+" is
                        // removed, so charAt(0) always finds one.
                        char one = two.charAt(0);
                        int first = Character.getNumericValue(one);
                        if(first == 0){
                            two = two.substring(1);
                        }
                        // A number that already starts with 254 is left alone, so the prefix is
                        // never doubled.
                        if (!two.startsWith("254")) two = "254" + two;

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                        // The phone and the Firebase id are passed URL-encoded as query
                        // parameters; HttpAsyncTask.onPostExecute handles the reply.
                        new HttpAsyncTask().execute("https://app.example/pit/check_if_exist.php?Phone=" + Uri.encode(two)+"&Firebaseid="+ Uri.encode(Firebaseid));

                    }else{

                        new HttpAsyncTask().execute("https://app.example/pit/check_if_exist.php?Phone=" + Uri.encode(two) +"&Firebaseid="+ Uri.encode(Firebaseid));

                    }
                    }


                } else {

                    // A custom dialog that cannot be cancelled, so the user must press its OK
                    // button to close it.
                    final Dialog dialog = new Dialog(checkActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_demo);

                    TextView info = dialog.findViewById(R.id.dialog_info);
                    info.setText("No internet connection!!");
                    Button ok = dialog.findViewById(R.id.dialog_ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }

            }
        });

    }

    // Reads the Firebase registration id from shared preferences
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        // Falls back to "0" when no registration id was stored; that "0" is then sent to the
        // server and saved locally.
        Firebaseid = pref.getString("regId", "0");
    }

    /**
     * Posts one verification notification whose title uses the current Name field.
     */
    public void notification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the builder below uses the same channel id string, so
        // the two must stay in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_id_01", "My Notifications", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_id_01");

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setTicker("Utunzi")
                .setVibrate(new long[]{1000, 1000})
                .setContentTitle("Hi " +Name)
                .setContentText("Your account was verified successfully.")
                .setContentInfo("Info");
        // The fixed id of 1 means a later verification replaces the earlier notification instead
        // of adding another.
        notificationManager.notify(1, notificationBuilder.build());
        playNotificationSound();
    }


    public void playNotificationSound() {
        try {
            // Builds an android.resource URI for res/raw/notification in this package; any failure
            // while loading or playing it is printed and ignored.
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(this, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Returns the response body as one string. It returns "" when the request throws and "Did not
     * work!" when the response has no content stream, and the JSON parse in onPostExecute fails on
     * either.
     */
    public static String GET(String url) {
        if (System.getProperty("utunzi.server") != null) url = System.getProperty("utunzi.server") + url.substring(url.indexOf("/", url.indexOf("//") + 2));
        InputStream inputStream = null;
        String result = "";
        // create HttpClient
        HttpClient httpclient = new DefaultHttpClient();
        try {
            // make GET request to the given URL
            HttpResponse httpResponse = httpclient.execute(new HttpGet(url));
            // receive response as inputStream
            inputStream = httpResponse.getEntity().getContent();
            // convert inputstream to string
            if (inputStream != null)
                result = convertInputStreamToString(inputStream);
            else
                result = "Did not work!";
        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        } finally {
            // The client is shut down after every call, so each request uses a fresh connection
            // manager.
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Joins the lines without their line breaks, which leaves JSON intact; bytes are decoded with
     * the platform's default charset.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";

        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;

    }

    /**
     * Handles one request: a blocking progress dialog before it, GET on a worker thread, and
     * handling of the reply back on the UI thread.
     */
    private class HttpAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so that onPostExecute can dismiss it;
            // setCancelable(false) holds the user on this screen until the reply arrives.
            pDialog = new ProgressDialog(checkActivity.this);
            pDialog.setMessage("Please wait....");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }



        @Override
        protected String doInBackground(String... urls) {
            // Only the first URL is fetched, and the click handler always passes exactly one.
            return GET(urls[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            // The dialog is dismissed first, so it closes even when the parsing below fails.
            pDialog.dismiss();

            try {

                // Expects an object with a "feedback" array whose objects hold Name, Phone,
                // Gender, Idno, Email, Dob and Status; a missing key or a reply that is not JSON
                // throws into the catch below.
                JSONObject myobject = new JSONObject(json);
                JSONArray jsonArray = myobject.getJSONArray("feedback");
                accountHelper mydb = new accountHelper(checkActivity.this);

                // Each element overwrites the fields, so only the last element's values are used
                // afterwards.
                for (int i = 0; i < jsonArray.length(); i++) {

                    Name = jsonArray.getJSONObject(i).getString("Name");
                    Phone = jsonArray.getJSONObject(i).getString("Phone");
                    Gender = jsonArray.getJSONObject(i).getString("Gender");
                    Idno = jsonArray.getJSONObject(i).getString("Idno");
                    Email = jsonArray.getJSONObject(i).getString("Email");
                    Dob = jsonArray.getJSONObject(i).getString("Dob");
                    Status = jsonArray.getJSONObject(i).getString("Status");
                }

                // Name "0" with Status "1" sends the user to SignUpPage, passing the phone from
                // the reply rather than the typed text.
                if (Name.compareTo("0")==0 && Status.compareTo("1")==0) {

                    Intent signUp = new Intent(checkActivity.this, SignUpPage.class);
                    signUp.putExtra("phone", Phone);
                    startActivity(signUp);
                } else if (Name.compareTo("0")==0 && Status.compareTo("0")==0) {



                } else {

                    // The notification is posted before the row is written, using the Name just
                    // read.
                    notification();

                    // Any earlier account is cleared first, so after insertUser the table holds
                    // only this user.
                    mydb.deleteUser();

                    // Pin is stored as "0" and status as "1" whatever Status the reply held, and
                    // the locally read Firebaseid is saved.
                    mydb.insertUser(Name, Idno, Phone, Email,"0","1", Dob, Gender, Firebaseid);

                    Intent login = new Intent(checkActivity.this, passwordActivity.class);
                    startActivity(login);
                }

            } catch (Exception e) {
                // Every failure in this block, including a malformed reply or a missing field,
                // shows up as an error on the phone field.
                sign_up_phone.setError("Check internet connection!!");
            }
        }
    }
}
