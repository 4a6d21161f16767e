/*
 * Runs the home screen of a loan app. On creation it loads the stored user record, fills the
 * drawer header and starts an HttpAsyncTask that fetches account levels for the user's phone.
 * onPostExecute parses the reply into shared string fields (balance, amount, duration, interest,
 * remarks, share text) and relabels the six tiles. The tile click handlers read those same fields,
 * so they act on whatever the last reply set, or on the initial values before any reply. A local
 * broadcast receiver, registered in onResume and removed in onPause, either repeats the fetch with
 * a registration id or shows the newest unread message, and static helpers do the blocking GET and
 * animate views open or closed.
 */
package co.telnelio.Utunzi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ProgressDialog pDialog;
    /**
     * Tile labels start empty in onCreate and get their text only from onPostExecute, so until a
     * reply parses the grid shows no captions.
     */
    TextView communication,duedate_text, loan_available_balance,message_scroll,imgView3y1_, imgView3y2_,imgView3y3_,imgView3x1_text, imgView3x2_text,imgView3x3_text,date_due,user_name,btext;
    /**
     * Balance starts as "0" so the pay screen and the loan-mode check always receive a parseable
     * number, even before any reply.
     */
    String gender="",clx,percx,Balance="0";
    String Firebaseid = "0", name = "", idno = "", phone = "", email = "", pin = "", status = "",dob="",scrolling;
    /**
     * Durationn starting at "0" sends every tile click down the loan branch until a reply arrives,
     * and amountt starting at "0" makes the apply tile show the retry dialog instead of opening
     * the application screen.
     */
    String duedate,amountt="0", Durationn="0",Interestt="35",Remarks="";
    Button pay;
    ProgressBar progressBar1;
    /**
     * array_list is reused: onCreate fills it with user rows, and initializeCountDrawer later
     * overwrites it with message rows.
     */
    ArrayList array_list;accountHelper mydb;
    int levels=1;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Appended to the referral text, so it stays empty until a reply supplies it.
     */
    String share="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Utunzi</font>"));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = headerView.findViewById(R.id.nav_header_name);
        TextView navUserphone =  headerView.findViewById(R.id.textView);
        mydb = new accountHelper(this);
        // Each row is split on "&" into nine fields in a fixed order (name, id number, phone,
        // email, pin, status, birth date, gender, registration id). The loop keeps only the last
        // row, and with no rows every field keeps its empty default, so the request below goes out
        // with an empty phone.
        array_list = mydb.getUser();
        for (int i = 0; i < array_list.size(); i++) {
            String[] saperate = array_list.get(i).toString().split("&");
            name = saperate[0];idno = saperate[1];phone = saperate[2];email = saperate[3];
            pin= saperate[4];status= saperate[5];dob= saperate[6];gender=saperate[7];
            Firebaseid=saperate[8];
        }
        navUsername.setText(name);
        navUserphone.setText(phone);
        // The request starts before the views below are looked up. This works because
        // onPostExecute runs on the main thread and cannot run until onCreate has returned, by
        // which time every view field it touches has been assigned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" + phone);
        } else {
            new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" + phone);
        }
        loan_available_balance=findViewById(R.id.loan_available_balance);
        // A placeholder showing the initial "0". It stays hidden until a loan-mode reply makes it
        // visible.
        loan_available_balance.setText(Html.fromHtml("KSH <b>" + Balance + "</b>"));
        loan_available_balance.setVisibility(View.INVISIBLE);
        Calendar calendar=Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. Parts are not zero-padded, so month index
        // 2 and day 5 end in "-3-5". This date is what date_due shows unless a reply with a
        // positive balance replaces it.
        String d = String.valueOf(calendar.get(Calendar.YEAR)) + "-" + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "-" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        btext=findViewById(R.id.btext);
        btext.setVisibility(View.INVISIBLE);
        imgView3x1_text=findViewById(R.id.imgView3x1_text);
        imgView3x1_text.setText("");
        imgView3x2_text=findViewById(R.id.imgView3x2_text);
        imgView3x2_text.setText("");
        imgView3x3_text=findViewById(R.id.imgView3x3_text);
        imgView3x3_text.setText("");

        imgView3y1_=findViewById(R.id.imgView3y1_);
        imgView3y1_.setText("");
        imgView3y2_=findViewById(R.id.imgView3y2_);
        imgView3y2_.setText("");
        imgView3y3_=findViewById(R.id.imgView3y3_);
        imgView3y3_.setText("");

        date_due=findViewById(R.id.date_due);
        duedate_text =findViewById(R.id.duedate_text);
        duedate_text.setText("Date");
        date_due.setText(Html.fromHtml("<b>" + d + "</b>"));
        date_due.setVisibility(View.INVISIBLE);
        duedate_text.setVisibility(View.INVISIBLE);
        progressBar1 = findViewById(R.id.progressBar1);
        communication=findViewById(R.id.communication);
        communication.setSelected(true);
        communication.setVisibility(View.INVISIBLE);
        progressBar1.setVisibility(View.INVISIBLE);
        user_name=findViewById(R.id.user_name);
        // Only the first word of the name is shown; an empty name splits into one empty element,
        // giving "Welcome ".
        String[] names = name.split(" ");
        user_name.setText("Welcome " + names[0]);
        user_name.setVisibility(View.INVISIBLE);
        pay=findViewById(R.id.pay);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, repayActivity.class);
                intent.putExtra("balance",Balance);
                intent.putExtra("phone",phone);
                startActivity(intent);
            }
        });
        pay.setVisibility(View.INVISIBLE);
        RelativeLayout apply_or_sales = findViewById(R.id.rellay_chatx1);
        apply_or_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Duration of 13 or more switches every tile to its sales-side screen. Durationn
                // is parsed on each click, so a non-numeric value from the server throws here.
                if (Double.parseDouble(Durationn) >= 13) {
                    Intent intent = new Intent(MainActivity.this,salesActivity.class);
                    startActivity(intent);
                } else {
                // amountt is still "0" when no reply has replaced it. The dialog's button shows
                // progressBar1 and repeats the fetch; onPostExecute hides the bar again.
                if (amountt.compareTo("0")!=0) {
                    Intent intent = new Intent(MainActivity.this,stp1Activity.class);
                    intent.putExtra("amountt",amountt);intent.putExtra("Durationn",Durationn);
                    intent.putExtra("Interestt",Interestt);intent.putExtra("Remarks",Remarks);intent.putExtra("scrolling",scrolling);
                    startActivity(intent);
                } else {
                    final Dialog dialog = new Dialog(MainActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_alert);
                    TextView text =dialog.findViewById(R.id.dialog_info);
                    text.setText("Check internet connection!!");
                    Button dialogButton = dialog.findViewById(R.id.dialog_ok);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressBar1.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" +phone);
                            } else {
                                new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" + phone);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                }
            }
        });
        RelativeLayout history_or_purchase = findViewById(R.id.rellay_chatx2);
        history_or_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In loan mode this tile opens the history screen on SDK levels above M and the
                // report screen otherwise.
                if (Double.parseDouble(Durationn)>=13) {
                    Intent intent = new Intent(MainActivity.this, purchaseActivity.class);
                    startActivity(intent);
                }else{
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        startActivity(new Intent(MainActivity.this, historyActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, reportActivity.class));
                    }
                }
            }
        });
        RelativeLayout pay_or_report = findViewById(R.id.rellay_chatx3);
        pay_or_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In loan mode this tile opens the same repay screen as the pay button, passing
                // the same balance and phone extras.
                if (Double.parseDouble(Durationn)>=13) {
                    Intent intent = new Intent(MainActivity.this, salesreportsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, repayActivity.class);
                    intent.putExtra("balance", Balance); intent.putExtra("phone", phone);
                    startActivity(intent);
                }
            }
        });
        RelativeLayout refer_friend = findViewById(R.id.rellay_chaty1);
        refer_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Before any reply, share is empty and the text ends right after "from ".
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out Utunzi App. Download it today from "+share);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        RelativeLayout profile_or_settings = findViewById(R.id.rellay_chaty2);
        profile_or_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same threshold as the other tiles: settings for sales mode, profile otherwise.
                if (Double.parseDouble(Durationn)>=13) {
                    Intent intent = new Intent(MainActivity.this, salesettingActivity.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(MainActivity.this, profileActivity.class));
                }
            }
        });
        RelativeLayout contact_us= findViewById(R.id.rellay_chaty3);
        contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, supportActivity.class);
                    startActivity(intent);
            }
        });
        // Both filters registered in onResume feed this one receiver. "registrationComplete"
        // repeats the fetch with the stored registration id; any other action, here only
        // "pushNotification", shows the newest unread message.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    displayFirebaseRegId();
                } else {
                    initializeCountDrawer();
                }
            }
        };
        // Shows any unread message at startup, not only when a push broadcast arrives.
        initializeCountDrawer();
    }
    private void initializeCountDrawer()
    {
        try {
            String rowID = "0", rDate = "", tDate = "", saMessage = "", phoneNumber = "";
            int all=0;
            messagerHelper mydb1 = new messagerHelper(this);
            // Each message row is split on "&", and fields 0, 4, 6 and 7 are the row id, text,
            // date and sender number. The loop overwrites them on every pass, so only the last row
            // is shown.
            array_list = mydb1.getALL("3");
            for (int i = 0; i < array_list.size(); i++) {
                String[] saperate = array_list.get(i).toString().split("&");
                rowID = saperate[0];
                saMessage = saperate[4];
                rDate = saperate[6];
                            rDate = getFormattedDate(MainActivity.this, rDate);
                phoneNumber =  saperate[7];
                all=1;
            }
            // all is set to 1 only when at least one row exists. Only the shown row's id is passed
            // to updateRead.
            if (all==1) {
                mydb1.updateRead(rowID);
                final Dialog dialog = new Dialog(MainActivity.this,R.style.MyAlertDialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_message);
                TextView body =dialog.findViewById(R.id.body);
                TextView dates =dialog.findViewById(R.id.date);
                body.setText(saMessage);
                dates.setText(rDate+" "+phoneNumber);
                Button dialogButton = dialog.findViewById(R.id.dialog_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The same style is used both as the dialog theme and as its window animation. The
                // transparent background lets the layout's own shape show.
                dialog.getWindow().getAttributes().windowAnimations =R.style.MyAlertDialogStyle;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
            }
        }
        catch (Exception ex){}
    }
    /**
     * Turns a "dd-MM-yyyy" string into a relative label: "Today " for the current day,
     * "Yesterday", a weekday and month form within the current year, and a full month, day and
     * year form otherwise. If parsing fails, smsTime stays 0, the calendar lands on the epoch and
     * the last branch formats that date.
     */
    public String getFormattedDate(Context context, String time) {
        long smsTime = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date mDate = sdf.parse(time);
            smsTime = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar smsTimeCalendar = Calendar.getInstance();
        smsTimeCalendar.setTimeInMillis(smsTime);
        Calendar nowCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        // Yesterday is computed by subtracting a day rather than a day-of-year number. On the
        // first day of a year it falls in the previous year, and the year comparison then still
        // matches correctly.
        yesterdayCalendar.add(Calendar.DATE, -1);
        final String timeFormatString = "Today ";
        final String dateTimeFormatString = "EEEE, MMMM d";
        if (nowCalendar.get(Calendar.YEAR) == smsTimeCalendar.get(Calendar.YEAR) && nowCalendar.get(Calendar.DAY_OF_YEAR) == smsTimeCalendar.get(Calendar.DAY_OF_YEAR)) {
            return timeFormatString;
        } else if (yesterdayCalendar.get(Calendar.YEAR) == smsTimeCalendar.get(Calendar.YEAR) && yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == smsTimeCalendar.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        } else if (nowCalendar.get(Calendar.YEAR) == smsTimeCalendar.get(Calendar.YEAR)) {
            return DateFormat.format(dateTimeFormatString, smsTimeCalendar).toString();
        } else {
            return DateFormat.format("MMMM dd yyyy", smsTimeCalendar).toString();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered under two filters. The single unregister in onPause
        // removes it for both, so broadcasts are only handled while the activity is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        NotificationUtils.clearNotifications(getApplicationContext());
    }
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver);
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Opens the about or terms page in a browser, or the support screen. The drawer closes for
     * every item, including ids that match no branch, and returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.drawer_menu_about) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://lender-app.example"));
            startActivity(intent);
        } else if (id == R.id.drawer_menu_support) {
            startActivity(new Intent(MainActivity.this,supportActivity.class));
        } else if (id == R.id.drawer_menu_terms) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://lender-app.example/Terms"));
            startActivity(intent);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase",
                MODE_PRIVATE);
        // getString yields null when no id is stored. TextUtils.isEmpty covers both null and "",
        // so no request is sent without an id.
        Firebaseid = pref.getString("regId", null);
        if (!TextUtils.isEmpty(Firebaseid)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Uri.encode escapes the id so characters such as ":" cannot break the query
                // string.
                new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" +phone+"&Firebaseid="+Uri.encode(Firebaseid));
            }else {
                new HttpAsyncTask().execute("https://lender-app.example/pit/pit_levels.php?phone=" +phone+"&Firebaseid="+Uri.encode(Firebaseid));
            }
        }
    }
    /**
     * Blocking request, so it is only called from doInBackground. It returns the whole body as one
     * string, "" if the request throws, or "Did not work!" when the entity has no stream. Both of
     * those make the caller's JSON parse fail.
     */
    public static String GET(String url) {
        // When the system property is set, it replaces the scheme and host: the path starts at the
        // first "/" after "//". A property value P therefore turns the levels request into P +
        // "/pit/pit_levels.php?phone=...".
        if (System.getProperty("utunzi.server") != null) url = System.getProperty("utunzi.server") + url.substring(url.indexOf("/", url.indexOf("//") + 2));
        InputStream inputStream;
        String result = "";
        // A new client is created per call, and its connection manager is shut down in finally
        // whether the request succeeds or throws.
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpclient.execute(new HttpGet(url));
            inputStream = httpResponse.getEntity().getContent();
            if (inputStream != null) {
                result = convertInputStreamToString(inputStream);
            } else
                result = "Did not work!";
        } catch (Exception e) {
            Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    /**
     * Joins the lines with no separators, so line breaks in the body are lost. This is harmless
     * for JSON, where newlines are only whitespace.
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
     * Reports true only when an active network exists and is connected; a null NetworkInfo counts
     * as offline.
     */
    public boolean isConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else
            return false;
    }
    /**
     * Runs one GET on a worker thread and applies the JSON reply to the shared fields and views on
     * the main thread. Each execute builds a new task, because an AsyncTask runs only once.
     */
    private class HttpAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable progress dialog is stored in the shared pDialog field, and
            // onPostExecute dismisses whichever dialog that field holds at the time. Its content
            // view is swapped for a custom layout on a transparent window.
            pDialog = ProgressDialog.show(MainActivity.this, null, null, true);
            pDialog.setContentView(R.layout.elemento_progress_splash);
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            // Only the first URL passed to execute is fetched.
            return GET(urls[0]);
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            progressBar1.setVisibility(View.INVISIBLE);
            try {
                // Expects an object holding a "feedback" array whose first element carries all ten
                // keys. A non-JSON body or a missing key jumps to the toast, but fields assigned
                // before the failing key keep their new values.
                JSONObject jsonObj = new JSONObject(result);
                JSONArray feedback = jsonObj.getJSONArray("feedback");
                percx=(feedback.getJSONObject(0).getString("percx"));
                clx=(feedback.getJSONObject(0).getString("clx"));
                Balance=(feedback.getJSONObject(0).getString("Balance"));
                duedate=(feedback.getJSONObject(0).getString("duedate"));
                scrolling=(feedback.getJSONObject(0).getString("scrolling"));
                amountt=(feedback.getJSONObject(0).getString("Amount"));
                Interestt=(feedback.getJSONObject(0).getString("Interest"));
                Durationn=(feedback.getJSONObject(0).getString("Duration"));
                Remarks=(feedback.getJSONObject(0).getString("Remarks"));
                share=(feedback.getJSONObject(0).getString("share"));
                communication.setText(scrolling);
                // Sales mode hides the scrolling message and leaves duedate_text at its initial
                // "Date", with date_due still showing the current day.
                if (Double.parseDouble(Durationn)>=13) {
                    imgView3x1_text.setText("Sales");imgView3x2_text.setText("Purchase");imgView3x3_text.setText("Report");
                    imgView3y2_.setText("Settings");imgView3y1_.setText("Refer a Friend");imgView3y3_.setText("Contact Us");
                    communication.setVisibility(View.INVISIBLE);
                    btext.setVisibility(View.VISIBLE);
                    date_due.setVisibility(View.VISIBLE);
                    duedate_text.setVisibility(View.VISIBLE);
                    btext.setText("BIASHARA POA");
                    user_name.setVisibility(View.VISIBLE);
                }else {
                    // Loan mode captions plus the due-date label; communication now shows the
                    // scrolling text set above.
                    imgView3x1_text.setText("Apply Loan");imgView3x2_text.setText("Loan History");imgView3x3_text.setText("How to Pay");
                    imgView3y2_.setText("Profile");imgView3y1_.setText("Refer a Friend");imgView3y3_.setText("Contact Us");
                    duedate_text.setText("Due Date");
                    communication.setVisibility(View.VISIBLE);
                    btext.setVisibility(View.VISIBLE);
                    user_name.setVisibility(View.VISIBLE);
                    date_due.setVisibility(View.VISIBLE);
                    duedate_text.setVisibility(View.VISIBLE);
                    loan_available_balance.setVisibility(View.VISIBLE);
                    // Balance, due date and the pay button change only when Balance is above zero.
                    // Otherwise the balance label and date keep their earlier contents, which is
                    // "KSH 0" and today's date on a first reply.
                    if (Double.parseDouble(Balance)> 0) {
                     loan_available_balance.setText(Html.fromHtml("KSH <b>" + Balance + "</b>"));
                        date_due.setText(Html.fromHtml("<b>" + duedate + "</b>"));
                        pay.setVisibility(View.VISIBLE);
                 }
                }
            }catch (Exception e){
                Toast.makeText(MainActivity.this, "Check internet connection!!", Toast.LENGTH_LONG).show();
            }}}
    /**
     * Shrinks v from its measured height to zero, then hides it with GONE. Duration is one
     * millisecond per density-independent pixel: a 300 px view at density 2.0 collapses in 150 ms.
     * At the midpoint, interpolatedTime 0.5, the height is 300 - 150 = 150 px.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is set to GONE instead of height 0, so it stops
                // taking up layout space.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        anim.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(anim);
    }
    /**
     * Measures v at its parent's exact width with unbounded height to get its natural height, then
     * grows it from 1 px to that height. A 240 px target at density 3.0 takes 80 ms.
     */
    public static void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT instead of the measured pixel value, so
                // the view can still resize if its content changes later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }
}
