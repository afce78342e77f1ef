package com.galvelor.cwacalculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelor.cwacalculator.adapters.AdapterHistory;
import com.galvelor.cwacalculator.classes.DBHelper;
import com.galvelor.cwacalculator.models.ModelHistory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.mariuszgromada.math.mxparser.Expression;
import org.mariuszgromada.math.mxparser.mXparser;

/**
 * This is a CWA Calculator application where users can perform basic and scientific calculations
 * and access various features such as unit conversions, calculation history, and customizable settings
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    // Background and navigation drawer/views
    DrawerLayout dlDrawer;
    NavigationView nvHistory;
    // Calculator display views
    TextView lblRadian;
    EditText txtCalculation, txtResult;
    // Drawer buttons views
    ImageButton btnBackSpace, btnHistory, btnSettings, btnUnitConversion, btnOrientation;
    // Drawer for history
    TextView lblNoHistory;
    ImageButton btnDeleteHistory;
    RecyclerView rvHistory;
    /**
     * calculatorHistorySetup replaces this list each time it runs, so any reference held elsewhere
     * goes stale after a calculation or a delete.
     */
    public ArrayList<ModelHistory> historyArrayList;
    private AdapterHistory adapterHistory;
    private DBHelper dbHelper;
    // Calculator buttons and notification views
    MaterialButton btnC, btnBrackets, btnNegative, btnDivide, btnMultiply, btnSubtract, btnAdd, btnEquals, btnDecimal,
            btnPercentage, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
    ImageView ivUpdateNotif;
    // Scientific buttons
    MaterialButton btnScientificToggle, btnRad_Deg, btnRoot, btnSin_Asin, btnCos_Acos, btnTan_Atan, btnLn_Sinh, btnLog_Cosh, btnDenominator_Tanh,
            btnEulerExponent_Asinh, btnSquared_Acosh, btnExponent_Atanh, btnAbs_2Exponent, btnPI_Cubed, btnEuler_Factoral;
    // Character type constants
    private static final String TAG = "CALCULATOR_TAG";
    /**
     * These are the classification codes returned by defineLastCharacter; every add method
     * branches on them.
     */
    private static final int EXCEPTION = -1;
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_OPEN_BRACKET = 2;
    private static final int IS_CLOSE_BRACKET = 3;
    private static final int IS_DECIMAL = 4;
    private static final int IS_SCIENTIFIC_CHAR = 5;
    // Input state of calculator
    private int bracket = 0;
    /**
     * Each edit method reloads these cursor positions from the field before using them. inputCount
     * counts the characters of the number being typed, digits and point included, and entry stops
     * at 15.
     */
    private int startCursorPosition = 0, endCursorPosition = 0, inputCount = 0;
    /**
     * decimalUsed means the current number already has a point. equalClicked is set after a
     * successful calculation and cleared by any accepted edit.
     */
    private boolean decimalUsed = false, equalClicked = false;
    private String lastExpression = "";
    // Scientific toggle for buttons swap
    public int scientificToggle = 0;
    // Radian Degrees toggle for trigonometry expressions
    public int radianDegreeToggle = 0;
    // Use last answer
    String previousAnswer = "";

    // Shared preferences of settings
    SharedPreferences settings = null;


    /**
     * The onCreate method initializes the main activity when it is first started
     *
     * @param savedInstanceState A Bundle object containing the activity's previously saved state, if available.
     *                           If the activity is being re-initialized after previously being shut down
     *                           this Bundle will contain the data supplied in onSaveInstanceState(Bundle).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        // Define views that will be used for logic
        lblNoHistory = findViewById(R.id.lblNoHistory);
        lblRadian = findViewById(R.id.lblRadian);
        txtCalculation = findViewById(R.id.txtCalculation);
        txtResult = findViewById(R.id.txtResult);
        dlDrawer = findViewById(R.id.dlDrawer);
        nvHistory = findViewById(R.id.nvHistory);
        ivUpdateNotif = findViewById(R.id.ivUpdateNotif);
        rvHistory = findViewById(R.id.rvHistory);
        btnBackSpace = findViewById(R.id.btnBackSpace);
        btnHistory = findViewById(R.id.btnHistory);
        btnSettings = findViewById(R.id.btnSettings);
        btnUnitConversion = findViewById(R.id.btnUnitConversion);
        btnOrientation = findViewById(R.id.btnOrientation);
        btnDeleteHistory = findViewById(R.id.btnDeleteHistory);
        btnC = findViewById(R.id.btnC);
        btnBrackets = findViewById(R.id.btnBrackets);
        btnNegative = findViewById(R.id.btnNegative);
        btnDivide = findViewById(R.id.btnDivide);
        btnMultiply = findViewById(R.id.btnMultiply);
        btnSubtract = findViewById(R.id.btnSubtract);
        btnAdd = findViewById(R.id.btnAdd);
        btnEquals = findViewById(R.id.btnEquals);
        btnDecimal = findViewById(R.id.btnDecimal);
        btnPercentage = findViewById(R.id.btnPercentage);
        btn0 = findViewById(R.id.btn0);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        btn8 = findViewById(R.id.btn8);
        btn9 = findViewById(R.id.btn9);

        // Set click listeners for calculator buttons
        btnBackSpace.setOnClickListener(this);
        btnBackSpaceOnLongClick();

        // Set click listeners for additional UI buttons
        btnHistory.setOnClickListener(this);
        btnSettings.setOnClickListener(this);
        btnUnitConversion.setOnClickListener(this);
        btnOrientation.setOnClickListener(this);
        btnDeleteHistory.setOnClickListener(this);

        // Set click listeners for number buttons
        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);

        // Set click listeners for operation buttons
        btnC.setOnClickListener(this);
        btnBrackets.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        btnDivide.setOnClickListener(this);
        btnMultiply.setOnClickListener(this);
        btnSubtract.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnEquals.setOnClickListener(this);
        btnDecimal.setOnClickListener(this);
        btnPercentage.setOnClickListener(this);

        // Define scientific buttons
        DeclareScientificButtons();

        // Declare shared preferences for application settings
        settings = getSharedPreferences("CWACalculator_SETTINGS", MODE_PRIVATE);

        // Get the saved theme preference and apply it to the app
        GetAppTheme();

        // Check if this is the app's first run and perform the setup if needed
        FirstTimeRun();

        // Handle equation input field changes dynamically
        EquationEdittextHandling();

        // If the device is connected to the internet, check for app updates
        if(isInternetConnected())
            CheckForUpdate();

        // Bring the navigation drawer layout to the front of the screen
        nvHistory.bringToFront();

        // Initialize the database helper for managing calculation history
        dbHelper = new DBHelper(this);

        // Set up the calculator history feature
        calculatorHistorySetup();
    }

    /**
     * Checks the device's connection state
     *
     * @return true if network status is connected, false otherwise
     */
    private boolean isInternetConnected()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, hence the check
        // before isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Checks if there is an app update available (If there is an internet connection)
     *
     * Application gets the current app's version code and the pushed new version code from firebase remote config
     * If the new version code is greater than the app version code, the app is not updated
     */
    private void CheckForUpdate()
    {
        // Get the current version code
        int currentVersionCode = getCurrentVersionCode();
        // Get firebase remote config instance
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Set the minimum fetch interval for the remote config to 1 second and apply the settings
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build());
        // Fetch and activate the latest remote config parameters
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            // Called when the fetch and activate task is completed
            @Override
            public void onComplete(@NonNull Task<Boolean> task)
            {
                // Retrieve the app version code from the remote config
                String appVersion = remoteConfig.getString("cwa_calculator_version");
                // getString returns "" when the parameter has no value, and that hides the icon.
                // Otherwise the text is parsed as a double and compared with the int version code,
                // so "12" against 11 shows the icon. The listener runs whether or not the fetch
                // succeeded and reads whatever values are active. With a one-second minimum
                // interval, every call can fetch again.
                Log.d(TAG, "onComplete: " + appVersion);

                // Compare the remote app version with the current version code
                // If the remote version is higher, show the update notification
                if (!appVersion.isEmpty() && Double.parseDouble(appVersion) > currentVersionCode)
                {
                    // Show the update notification icon
                    ivUpdateNotif.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Hide the update notification icon if no update is needed
                    ivUpdateNotif.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Retrieves the current version number of the application
     *
     * This method uses the PackageManager to retrieve the installed app's version code
     * An exception during the retrieval is logged
     *
     * @return the current version code of the application
     */
    private int getCurrentVersionCode()
    {
        PackageInfo packageInfo = null;
        try
        {
            // Flags 0 request only the basic package data, which includes versionCode.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        }
        catch (Exception e)
        {
            // Log error if any exception occurs during the retrieval process
            Log.d(TAG, "getCurrentVersionCode: " + e.getMessage());
        }

        // Return the version code of the installed application
        return packageInfo.versionCode;
    }

    /**
     * Sets up the scientific buttons if the app is on Landscape mode
     */
    private void DeclareScientificButtons()
    {
        // The scientific buttons are looked up only in landscape. In portrait these fields stay
        // null, which is why nothing else touches them outside their own click cases.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            btnScientificToggle = findViewById(R.id.btnScientificToggle);
            btnRad_Deg = findViewById(R.id.btnRad_Deg);
            btnRoot = findViewById(R.id.btnRoot);
            btnSin_Asin = findViewById(R.id.btnSin_Asin);
            btnCos_Acos = findViewById(R.id.btnCos_Acos);
            btnTan_Atan = findViewById(R.id.btnTan_Atan);
            btnLn_Sinh = findViewById(R.id.btnLn_Sinh);
            btnLog_Cosh = findViewById(R.id.btnLog_Cosh);
            btnDenominator_Tanh = findViewById(R.id.btnDenominator_Tanh);
            btnEulerExponent_Asinh = findViewById(R.id.btnEulerExponent_Asinh);
            btnSquared_Acosh = findViewById(R.id.btnSquared_Acosh);
            btnExponent_Atanh = findViewById(R.id.btnExponent_Atanh);
            btnAbs_2Exponent = findViewById(R.id.btnAbs_2Exponent);
            btnPI_Cubed = findViewById(R.id.btnPI_Cubed);
            btnEuler_Factoral = findViewById(R.id.btnEuler_Factoral);

            // Scientific clicks
            btnScientificToggle.setOnClickListener(this);
            btnRad_Deg.setOnClickListener(this);
            btnRoot.setOnClickListener(this);
            btnSin_Asin.setOnClickListener(this);
            btnCos_Acos.setOnClickListener(this);
            btnTan_Atan.setOnClickListener(this);
            btnLn_Sinh.setOnClickListener(this);
            btnLog_Cosh.setOnClickListener(this);
            btnDenominator_Tanh.setOnClickListener(this);
            btnEulerExponent_Asinh.setOnClickListener(this);
            btnSquared_Acosh.setOnClickListener(this);
            btnExponent_Atanh.setOnClickListener(this);
            btnAbs_2Exponent.setOnClickListener(this);
            btnPI_Cubed.setOnClickListener(this);
            btnEuler_Factoral.setOnClickListener(this);
        }
    }

    /**
     * Scientific toggle flips the scientific buttons between basic and advanced functionality
     */
    private void ScientificButtonToggle()
    {
        // When toggle is set to 0, page is set to the basic functions
        if (scientificToggle == 0)
        {
            // Change the text of this view to Root
            btnRoot.setText("\u221a");

            // Change the text of this view to SIN
            btnSin_Asin.setText("sin");

            // Change the text of this view to COS
            btnCos_Acos.setText("cos");

            // Change the text of this view to TAN
            btnTan_Atan.setText("tan");

            // Change the text of this view to LN
            btnLn_Sinh.setText("ln");

            // Change the text of this view to LOG
            btnLog_Cosh.setText("log\u2081\u2080");

            // Change the text of this view to Denominator
            btnDenominator_Tanh.setText("1/x");

            // Change the text of this view to Euler Exponent
            btnEulerExponent_Asinh.setText("e\u02e3");

            // Change the text of this view to Square
            btnSquared_Acosh.setText("x\u00B2");

            // Change the text of this view to Exponent
            btnExponent_Atanh.setText("x\u02b8");

            // Change the text of this view to Absolute
            btnAbs_2Exponent.setText("abs");

            // Change the text of this view to Pi
            btnPI_Cubed.setText("\u03C0");

            // Change the text of this view to Euler's Constant
            btnEuler_Factoral.setText("e");
        }
        else // Else, page is set to the advanced functions
        {
            // Change the text of this view to Cubed Root
            btnRoot.setText("\u221b");

            // Change the text of this view to Arc Sin
            btnSin_Asin.setText("sin\u207b\u00b9");

            // Change the text of this view to Arc Cos
            btnCos_Acos.setText("cos\u207b\u00b9");

            // Change the text of this view to Arc Tan
            btnTan_Atan.setText("tan\u207b\u00b9");

            // Change the text of this view to Sin Hyperbolic
            btnLn_Sinh.setText("sinh");

            // Change the text of this view to Cos Hyperbolic
            btnLog_Cosh.setText("cosh");

            // Change the text of this view to Tan Hyperbolic
            btnDenominator_Tanh.setText("tanh");

            // Change the text of this view to Arc Sin Hyperbolic
            btnEulerExponent_Asinh.setText("sinh\u207b\u00b9");

            // Change the text of this view to Arc Cos Hyperbolic
            btnSquared_Acosh.setText("cosh\u207b\u00b9");

            // Change the text of this view to Arc Tan Hyperbolic
            btnExponent_Atanh.setText("tanh\u207b\u00b9");

            // Change the text of this view to 2 pow x
            btnAbs_2Exponent.setText("2\u02e3");

            // Change the text of this view to Cubed
            btnPI_Cubed.setText("x\u00B3");

            // Change the text of this view to Factorial
            btnEuler_Factoral.setText("x!");
        }
    }

    /**
     * Checks if the app is running for the first time and initializes default settings if necessary
     */
    private void FirstTimeRun()
    {
        // Checks if there is a boolean for app first run
        // If there is none, a default boolean of true will be returned
        if(settings.getBoolean("app_first_run", true))
        {

            // Sets default value to 5 decimal places
            settings.edit().putInt("decimal_places", 5).apply();

            // Sets default value to System theme
            settings.edit().putInt("app_theme", 0).apply();

            // Sets default value to OFF for unit converter copy
            settings.edit().putInt("unit_converter_copy", 0).apply();

            // Sets default value to ON for button vibrations
            settings.edit().putBoolean("button_vibrate", true).apply();

            // Sets boolean value of app first run to false as
            // the application would already be installed
            settings.edit().putBoolean("app_first_run", false).apply();
        }
    }

    /**
     * Adds a TextWatcher that adjusts the text size dynamically
     * based on the number of characters typed
     */
    private void EquationEdittextHandling()
    {
        // The field keeps focus and a cursor, which every add method reads to decide where text
        // goes.
        txtCalculation.requestFocus();
        // The system keyboard stays hidden, so text enters only through the calculator buttons and
        // their state checks.
        txtCalculation.setShowSoftInputOnFocus(false);

        txtCalculation.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // count is the number of characters that just replaced old text, not the field
                // length. Every edit path ends with setText of the whole string, so the last
                // callback of an edit reports the full new length. For example, typing into an
                // 11-character field reports 12.
                Log.d(TAG, "onTextChanged: " + count);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    // Landscape input size: 35 or more characters gets 20sp, otherwise 30sp.
                    if (count >= 35)
                        txtCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    else
                        txtCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                }
                else
                {
                    // Portrait input size: 14 or more characters gets 30sp, 11 to 13 gets 40sp,
                    // otherwise 50sp.
                    if (count >= 14)
                        txtCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    else if (count >= 11)
                        txtCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                    else
                        txtCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Retrieves the saved application theme setting from SharedPreferences and applies it
     * The app supports three modes:
     * 0: System Default (follows the system's day/night mode)
     * 1: Light Mode (forces the app into light theme)
     * 2: Night Mode (forces the app into dark theme)
     */
    private void GetAppTheme()
    {
        // Retrieve the theme setting from SharedPreferences (default is 0 - System Default)
        int theme = settings.getInt("app_theme", 0);

        // Apply the theme based on the setting
        switch (theme)
        {
            // A stored 0, 1 or 2 selects the mode, and any other value leaves the current default
            // untouched. This runs before FirstTimeRun writes app_theme, but the fallback of 0
            // here matches the value written there.
            case 0:
                // System Default: Follow system-wide theme setting
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;

            case 1:
                // Light Mode: Force the app to use a light theme
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;

            case 2:
                // Night Mode: Force the app to use a dark theme
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
    }

    /**
     * Sets up the calculator history by initializing the RecyclerView and fetching
     * calculation history records from the database
     */
    private void calculatorHistorySetup()
    {
        // Set the layout manager for the history RecyclerView (linear list layout)
        rvHistory.setLayoutManager(new LinearLayoutManager(this));

        // Initialize an empty ArrayList to hold history records
        historyArrayList = new ArrayList<>();

        // Fetch all calculation history records from the database
        historyArrayList = dbHelper.getHistoryItems();

        // Initialize the adapter with the fetched history records
        adapterHistory = new AdapterHistory(this, historyArrayList);

        // Set the adapter for the RecyclerView to display the history items
        rvHistory.setAdapter(adapterHistory);

        // Check if there are any history items to display
        if (adapterHistory.getItemCount() > 0)
        {
            // If there are items, hide the "No History" label
            lblNoHistory.setVisibility(View.INVISIBLE);
        }
        else
        {
            // If no items exist, show the "No History" label
            lblNoHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overrides the default behavior of the back button
     */
    @Override
    public void onBackPressed()
    {
        // Back closes an open history drawer first and leaves the activity only when the drawer is
        // shut.
        if (dlDrawer.isDrawerOpen(GravityCompat.START))
            dlDrawer.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    /**
     * Handles the long-click functionality for the backspace button.
     * When the button is long-pressed, it repeatedly calls the `backSpaceEquation()` method
     * at a fixed interval while the button is held
     */
    private void btnBackSpaceOnLongClick()
    {
        // A Handler to manage the runnable execution on the UI thread
        Handler h = new Handler();

        // Runnable that defines the action to be repeatedly executed
        Runnable backspace = new Runnable() {
            // The runnable reposts itself every 50 ms until removed. It calls backSpaceEquation
            // directly, so repeats do not vibrate.
            @Override
            public void run() {
                // Calls the backSpaceEquation method to remove a character
                backSpaceEquation();

                // Posts the runnable to be executed again after 50 milliseconds
                h.postDelayed(this, 50);
            }
        };

        // Sets a long-click listener for the backspace button
        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Starts executing the backspace action repeatedly
                h.post(backspace);
                // Returning true consumes the long press, so releasing the button does not also
                // fire a normal click.
                return true;
            }
        });

        // Sets a touch listener for the backspace button
        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the repeated backspace action if the user lifts their finger (ACTION_UP)
                // or cancels the touch motion (ACTION_CANCEL)
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The repeat stops as soon as the finger lifts or the gesture is cancelled;
                    // without this it would keep deleting.
                    h.removeCallbacks(backspace);
                }

                // Returning false lets the button's own touch handling run, which is what detects
                // both the click and the long press.
                return false;
            }
        });
    }

    /**
     * Handles button click events in the application
     *
     * This method is called when a button is clicked and determines the behavior based on the button's ID
     * Performs specific actions for different buttons, including number inputs, arithmetic operations,
     * and scientific functions
     *
     * If vibration feedback is enabled, the device vibrates slightly upon button press
     * (excluding specific buttons like settings and navigation buttons)
     *
     * @param view The view that was clicked
     */
    @Override
    public void onClick(View view)
    {
        // The preference is read on every click, so a change in settings applies without a
        // restart. The default is on.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (settings.getBoolean("button_vibrate", true) && vibrator != null)
        {
            // Navigation buttons give no vibration; only calculator keys do.
            if (view.getId() != R.id.btnSettings && view.getId() != R.id.btnOrientation && view.getId() != R.id.btnHistory && view.getId() != R.id.btnDeleteHistory && view.getId() != R.id.btnUnitConversion)
                vibrator.vibrate(50);
        }

        // Each edit method returns true only when it changed the text, and only then is
        // equalClicked cleared.
        switch (view.getId())
        {
            case R.id.btnBackSpace:
                backSpaceEquation();
                break;
            case R.id.btnHistory:
                dlDrawer.openDrawer(nvHistory);
                break;
            case R.id.btnUnitConversion:
                Intent iUnitConversion = new Intent(MainActivity.this, UnitConversionActivity.class);
                startActivity(iUnitConversion);
                break;
            case R.id.btnSettings:
                Intent iSettings = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(iSettings);
                break;
            case R.id.btnOrientation:
                int orientation = this.getResources().getConfiguration().orientation;
                // From portrait this locks to landscape while still following the sensor between
                // the two landscape directions. From landscape the lock is released and the system
                // chooses again.
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            case R.id.btnDeleteHistory:
                confirmation();
                break;
            case R.id.btnC:
                ClearCalculation();
                break;
            case R.id.btnBrackets:
                if(addBracket())
                    equalClicked = false;
                break;
            case R.id.btnNegative:
                if(addNegative())
                    equalClicked = false;
                break;
            case R.id.btnDecimal:
                if(addDecimal())
                    equalClicked = false;
                break;
            case R.id.btnDivide:
                if(addOperator("\u00F7"))
                    equalClicked = false;
                break;
            case R.id.btnMultiply:
                if(addOperator("\u00D7"))
                    equalClicked = false;
                break;
            case R.id.btnSubtract:
                if(addOperator("\u2014"))
                    equalClicked = false;
                break;
            case R.id.btnAdd:
                if(addOperator("+"))
                    equalClicked = false;
                break;
            case R.id.btnPercentage:
                if(addOperator("%"))
                    equalClicked = false;
                break;
            case R.id.btn7:
                if(addNumber("7"))
                    equalClicked = false;
                break;
            case R.id.btn8:
                if(addNumber("8"))
                    equalClicked = false;
                break;
            case R.id.btn9:
                if(addNumber("9"))
                    equalClicked = false;
                break;
            case R.id.btn4:
                if(addNumber("4"))
                    equalClicked = false;
                break;
            case R.id.btn5:
                if(addNumber("5"))
                    equalClicked = false;
                break;
            case R.id.btn6:
                if(addNumber("6"))
                    equalClicked = false;
                break;
            case R.id.btn1:
                if(addNumber("1"))
                    equalClicked = false;
                break;
            case R.id.btn2:
                if(addNumber("2"))
                    equalClicked = false;
                break;
            case R.id.btn3:
                if(addNumber("3"))
                    equalClicked = false;
                break;
            case R.id.btn0:
                if(addNumber("0"))
                    equalClicked = false;
                break;
            case R.id.btnEquals:
                String txt = txtCalculation.getText().toString();
                // An empty field is ignored without a message.
                if(!txt.equals(""))
                    calculate(txt);
                break;

            case R.id.btnScientificToggle:
                // scientificToggle is only 0 or 1. The same value selects both the button labels
                // and the text inserted in the cases below, so the labels are refreshed after
                // every flip.
                if (scientificToggle == 0)
                    scientificToggle += 1;
                else
                    scientificToggle -= 1;

                // Toggle scientific button states
                ScientificButtonToggle();
                break;
            case R.id.btnRad_Deg:
                // A value of 1 means radians: lblRadian is shown and the button offers "Deg". A
                // value of 0 means degrees and the button offers "Rad". calculate reads the same
                // field.
                if(radianDegreeToggle == 0)
                {
                    radianDegreeToggle += 1;
                    lblRadian.setVisibility(View.VISIBLE);
                    btnRad_Deg.setText("Deg");
                }
                else
                {
                    radianDegreeToggle -= 1;
                    lblRadian.setVisibility(View.GONE);
                    btnRad_Deg.setText("Rad");
                }
                break;
            case R.id.btnRoot:
                // The scientific buttons exist only when landscape was active at creation, so
                // these cases are reached only there.
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("\u221a("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("\u221b("))
                        equalClicked = false;
                }
                break;
            case R.id.btnSin_Asin:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("sin("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("asin("))
                        equalClicked = false;
                }
                break;
            case R.id.btnCos_Acos:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("cos("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("acos("))
                        equalClicked = false;
                }
                break;
            case R.id.btnTan_Atan:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("tan("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("atan("))
                        equalClicked = false;
                }
                break;
            case R.id.btnLn_Sinh:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("ln("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("sinh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnLog_Cosh:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("log\u2081\u2080("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("cosh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnDenominator_Tanh:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("1/("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("tanh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnEulerExponent_Asinh:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("e^("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("asinh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnSquared_Acosh:
                if (scientificToggle == 0)
                {
                    // A power applies to the term before it, so no implied × is inserted.
                    if(addScientificExpressionNoMultiply("^(2)"))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("acosh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnExponent_Atanh:
                if (scientificToggle == 0)
                {
                    if(addScientificExpressionNoMultiply("^("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("atanh("))
                        equalClicked = false;
                }
                break;
            case R.id.btnAbs_2Exponent:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("abs("))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpression("2^("))
                        equalClicked = false;
                }
                break;
            case R.id.btnPI_Cubed:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("\u03C0"))
                        equalClicked = false;
                }
                else
                {
                    if(addScientificExpressionNoMultiply("^(3)"))
                        equalClicked = false;
                }
                break;
            case R.id.btnEuler_Factoral:
                if (scientificToggle == 0)
                {
                    if(addScientificExpression("e"))
                        equalClicked = false;
                }
                else
                {
                    // A factorial applies to the term before it, so no implied × is inserted.
                    if(addScientificExpressionNoMultiply("!"))
                        equalClicked = false;
                }
                break;
        }
    }

    /**
     * Displays a confirmation dialog to clear the user's calculation history
     * The user is asked to confirm their decision
     *
     * Upon confirmation, the history is deleted from the database and the adapter, and the
     * calculator's history setup is updated
     */
    private void confirmation()
    {
        final Dialog dialog = new Dialog(this);
        // The title feature has to be removed before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// transparent background
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_confirmation);
        // The size is set after the content so the window wraps the inflated layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT); // set layout's size

        TextView btnConfirm = dialog.findViewById(R.id.btnConfirm);
        TextView lblCancel = dialog.findViewById(R.id.lblCancel);
        TextView lblQuestion = dialog.findViewById(R.id.lblQuestion);

        lblQuestion.setText("Clear history?");

        btnConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The database is cleared before calculatorHistorySetup, because that method
                // reloads from the database; the reverse order would bring the old rows back.
                dbHelper.deleteAllCalculatorHistoryRecords();
                historyArrayList.clear();
                calculatorHistorySetup();
                dialog.dismiss();
            }
        });

        lblCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Determines the type of the last character in a given string
     *
     * This method checks whether the last character is a number, operator, bracket, scientific character,
     * or an exception character
     *
     * @param lastChar the last character in the string to be defined
     * @return an integer representing the type of the last character
     *         - 1 for operators
     *         - 0 for numbers
     *         - 2 for opening brackets
     *         - 3 for closing brackets
     *         - 4 for decimal points
     *         - 5 for scientific characters
     *         - -1 for exceptions
     */
    private int defineLastCharacter(String lastChar)
    {
        try
        {
            // Any single digit parses as a number. Every other character throws and is classified
            // below, which also logs on each non-digit call.
            Integer.parseInt(lastChar);
            return IS_NUMBER;
        }
        catch (NumberFormatException e)
        {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());

            // Only +, —, × and ÷ count as operators. "%" is grouped with e, π and "!" as a
            // finished term, so a digit typed after "50%" is joined with "×". Characters not
            // listed, such as function-name letters, "^", "/" and "√", return EXCEPTION, and most
            // add paths then insert nothing.
            if (lastChar.equals("+") || lastChar.equals("\u2014") || lastChar.equals("\u00D7") || lastChar.equals("\u00F7"))
                // If last char is an operator
                return IS_OPERATOR;
            else if (lastChar.equals("("))
                // If last char is a open bracket
                return IS_OPEN_BRACKET;
            else if (lastChar.equals(")"))
                // If last char is a close bracket
                return IS_CLOSE_BRACKET;
            else if (lastChar.equals("."))
                // If last char is a decimal point
                return IS_DECIMAL;
            else if (lastChar.equals("e") || lastChar.equals("\u03C0") || lastChar.equals("!") || lastChar.equals("%"))
                // If last char is an e, pi, factorial or percent
                return IS_SCIENTIFIC_CHAR;
            else
            {
                // If last char is invalid
                return EXCEPTION;
            }
        }
    }


    /**
     * Removes a character from the equation based on the cursor position
     *
     * This method checks the current cursor position in the equation text field and deletes the selected
     * text or the characters surrounding the cursor. It also handles special cases like removing specific
     * function terms such as "log", "ln", etc.
     */
    private void backSpaceEquation()
    {
        // Cursor positions are read fresh on every press, including each 50 ms repeat of a held
        // backspace. A cursor at 0 with no selection removes nothing.
        String equation = txtCalculation.getText().toString();
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        // Store the length of the equation
        int equationLength = equation.length();

        // Array of specific function phrase to be removed together
        String[] functionsToRemove = {"log\u2081\u2080(", "ln(", "\u221a(", "\u221b(", "abs(", "e^(", "asin(", "acos(", "atan(", "sin(", "cos(", "tan(", "asinh(", "acosh(", "atanh(", "sinh(", "cosh(", "tanh("};

        // If the equation is not empty, the cursor is at position 0 and there is a selected range (text)
        if (equationLength > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition)
        {
            // Delete the selected range of text
            txtCalculation.getText().delete(startCursorPosition, endCursorPosition);

            // Update the text field with the modified equation
            txtCalculation.setText(txtCalculation.getText().toString());
        }
        else if (equationLength > 0)
        {
            // If the cursor is not at position 0, perform backspace operation
            if (startCursorPosition != 0)
            {
                // Get the character before the cursor
                String lastChar = equation.substring(startCursorPosition - 1, startCursorPosition);

                // With no selection, a whole function name and its "(" is removed in one step.
                // List order matters: endsWith("sin(") is also true for "asin(", so each
                // "a"-prefixed name sits before its plain form. If "sin(" came first, backspacing
                // "asin(" would leave a stray "a". Example: "2×asin(" with the cursor at 7 becomes
                // "2×" with the cursor at 2. "2^(", "^(" and "1/(" are not listed and are removed
                // one character at a time.
                if (startCursorPosition == endCursorPosition)
                {
                    boolean functionRemoved = false;

                    // Check if the part before the cursor ends with a function (e.g., "log", "ln")
                    for (String function : functionsToRemove)
                    {
                        // If the text before the cursor ends with the specific function phrase
                        if (equation.substring(0, startCursorPosition).endsWith(function))
                        {
                            // Remove the function phrase from the equation
                            String updatedEquation = equation.substring(0, startCursorPosition - function.length()) + equation.substring(startCursorPosition);

                            // Update the text field and set the cursor at the new position
                            txtCalculation.setText(updatedEquation);
                            txtCalculation.setSelection(startCursorPosition - function.length());
                            // Every listed phrase ends in "(", so removing one always takes one
                            // open bracket off the count.
                            bracket--;
                            functionRemoved = true;
                            break;
                        }
                    }

                    // If a function was removed, no further processing is needed
                    if (functionRemoved)
                        return;

                    // The counters follow the removed character. "." frees decimalUsed and "("
                    // lowers bracket. ")" raises bracket because removing a close bracket reopens
                    // its pair.
                    if (defineLastCharacter(lastChar) == IS_DECIMAL)
                        // If last char is a decimal point
                        decimalUsed = false;
                    else if (defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        // If last char is a open bracket
                        bracket--;
                    else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET)
                        // If last char is a close bracket
                        bracket++;

                    // If inputCount is not zero, decrement it
                    if (inputCount != 0)
                        inputCount = (inputCount - 1);

                    // Remove the last character from the equation by excluding the character before the cursor
                    String backspace = equation.substring(0, startCursorPosition - 1) + equation.substring(startCursorPosition);

                    // Update the text field with the new equation and adjust cursor position
                    txtCalculation.setText(backspace);
                    // The cursor stays where the removed character was, e.g. "123" with the cursor
                    // at 2 becomes "13" with the cursor at 1.
                    txtCalculation.setSelection(startCursorPosition - 1);
                }
                else
                {
                    // If there is a selection, delete the selected text
                    txtCalculation.getText().delete(startCursorPosition, endCursorPosition);
                    // Deleting a selection leaves bracket, decimalUsed and inputCount as they
                    // were.
                    txtCalculation.setText(txtCalculation.getText().toString());
                }
            }
        }
    }

    /**
     * Sets the equation text from calculation history
     *
     * This method allows the user to add an equation (e.g., from history) to the calculator
     * It takes into account the current cursor position and the length of the text in the
     * equation field, and ensures that the text entered does not exceed the maximum allowed length.
     * It also ensures that only valid inputs are entered based on the current state of the calculator.
     *
     * @param equation The equation to be added to the calculator
     */
    public void setEquationFromHistory(String equation)
    {
        // This entry point is public. The inserted text does not change bracket, decimalUsed or
        // inputCount.
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        // The check uses the combined length, so 190 existing plus 10 new characters is refused as
        // a whole; nothing is truncated.
        int equationLength = txtCalculation.getText().length();

        // Check if adding the equation would exceed the maximum allowed characters (200)
        if ((equationLength + equation.length()) >= 200)
            // Show a toast message indicating the limit
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();

            // Check if the number of input digits exceeds the maximum allowed (15 digits)
        else if (inputCount >= 15)
            // Show a toast message indicating the limit
            Toast.makeText(this, "Can't enter more than 15 digits", Toast.LENGTH_SHORT).show();

        else if (startCursorPosition == 0 && equationLength > 0)
        {
            // If the cursor is at the start and the equation length is greater than 0:

            if (startCursorPosition != endCursorPosition)
                // If the cursor is not at the same position for start and end, replace text
                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, equation);
            else
                // If the cursor is at the same position, insert the equation
                txtCalculation.getText().insert(startCursorPosition, equation);

            // Update the text and move the cursor to the position after the new equation
            txtCalculation.setText(txtCalculation.getText().toString());
            // The cursor lands right after the inserted text: "12+" with the cursor at 3 plus
            // "4×5" gives "12+4×5" with the cursor at 6.
            txtCalculation.setSelection(startCursorPosition + equation.length());

        }
        else if (equationLength > 0)
        {
            // If the cursor is not at the start:
            if (startCursorPosition != endCursorPosition)
                // If there is a selection (not just a cursor), replace text
                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, equation);
            else
                // Otherwise, insert the equation at the cursor position
                txtCalculation.getText().insert(startCursorPosition, equation);

            // Update the text and move the cursor to the position after the new equation
            txtCalculation.setText(txtCalculation.getText().toString());
            txtCalculation.setSelection(startCursorPosition + equation.length());

        }
        else
        {
            // If the equation field is empty, set the equation text and position the cursor accordingly
            txtCalculation.setText(equation);
            // An empty field has its cursor at 0, so this places it at the end of the inserted
            // equation.
            txtCalculation.setSelection(startCursorPosition + equation.length());
        }

    }


    /**
     * Adds a negative symbol (-) to the equation, handling invalid inputs where needed
     */
    private boolean addNegative()
    {
        // Initialize return variable to false
        boolean addedFlag = false;

        // Get the current cursor positions for the calculation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        int equationLength = txtCalculation.getText().length();

        // Limit the input to 200 characters
        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // If the cursor is at the beginning and the equation is not empty
            if (startCursorPosition == 0 && equationLength > 0)
            {
                // A negative always goes in as "(—" inside a new bracket, which keeps it apart
                // from the subtract operator that uses the same dash. bracket rises because the
                // user has to close it with the bracket button.
                if (startCursorPosition != endCursorPosition)
                {
                    // If the cursor is moved (a selection is present), replace the selected text with the negative symbol
                    txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(\u2014");
                }
                else
                {
                    // Otherwise, insert the negative symbol at the cursor position
                    txtCalculation.getText().insert(startCursorPosition, "(\u2014");
                }

                // Update the text of the calculation field
                txtCalculation.setText(txtCalculation.getText().toString());

                // Move the cursor two positions forward (as we inserted two characters: '(' and '\u2014')
                txtCalculation.setSelection(startCursorPosition + 2);

                // Increment the bracket count because of the added parenthesis
                bracket++;

                // Reset the input count and decimal used flag
                inputCount = 0;
                decimalUsed = false;

                addedFlag = true;
            }
            else if (equationLength > 0)
            {
                // If the equation is not empty and the cursor is not at the beginning
                String currentEquation = txtCalculation.getText().toString();

                // Get the last character before the current cursor position
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                // If a selection exists (i.e., the cursor is not a single point)
                if (startCursorPosition != endCursorPosition)
                {
                    // The cursor is past position 0 here, so lastChar is safe to take. With
                    // brackets open, the same rules apply as with no selection, but the selection
                    // is replaced.
                    if (bracket > 0)
                    {
                        // If there are open brackets, replace the selected text based on the last character before the cursor
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // Replace selected text with '(-' if the last character is an operator or open bracket
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(\u2014");
                            txtCalculation.setText(txtCalculation.getText().toString());

                            // Move the cursor two positions forward
                            txtCalculation.setSelection(startCursorPosition + 2);

                            // Increment the bracket count
                            bracket++;

                            // Reset input count and decimal flag
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                        {
                            // Replace selected text with '×(-' if the last character is a close bracket, number, decimal, or scientific character
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7(\u2014");
                            txtCalculation.setText(txtCalculation.getText().toString());

                            // Move the cursor three positions forward
                            txtCalculation.setSelection(startCursorPosition + 3);

                            // Increment the bracket count
                            bracket++;

                            // Reset input count and decimal flag
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                    else if (bracket == 0)
                    {
                        // If there are no open brackets, we handle the replacement based on the last character
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is an operator, insert '(-' or '\u00D7(-' depending on whether the operator is a percent sign
                            if (lastChar.equals("%"))
                            {
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7(\u2014");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 3);
                            }
                            else
                            {
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(\u2014");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 2);
                            }
                        }
                        else
                        {
                            // Otherwise, insert '×(-' if the last character is not an operator
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7(\u2014");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 3);
                        }

                        // Increment the bracket count
                        bracket++;
                        inputCount = 0;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
                else
                {
                    // If there is no selection (just a cursor), insert at the current cursor position
                    if (bracket > 0)
                    {
                        // With brackets open, the character before the cursor decides. After an
                        // operator or "(", "(—" is added directly: "(5+" becomes "(5+(—". After
                        // ")", a digit, "." or e, π, "!" or "%", an implied × goes first. After an
                        // EXCEPTION character nothing is added and false is returned.
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // Insert '(-' if the last character is an operator or open bracket
                            txtCalculation.getText().insert(startCursorPosition, "(\u2014");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 2);

                            // Increment the bracket count
                            bracket++;

                            // Reset input count and decimal flag
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                        {
                            // Insert '×(-' if the last character is a close bracket, number, decimal, or scientific character
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7(\u2014");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 3);

                            // Increment the bracket count
                            bracket++;

                            // Reset input count and decimal flag
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                    else if (bracket == 0)
                    {
                        // If there are no open brackets, handle the insertion based on the last character
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // Insert '(-' or '\u00D7(-' based on whether the last character is a percent sign
                            if (lastChar.equals("%"))
                            {
                                txtCalculation.getText().insert(startCursorPosition, "\u00D7(\u2014");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 3);
                            }
                            else
                            {
                                // With no bracket open, an operator is followed directly by the
                                // negative group: "5+" becomes "5+(—".
                                txtCalculation.getText().insert(startCursorPosition, "(\u2014");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 2);
                            }
                        }
                        else
                        {
                            // Otherwise, insert '×(-' if the last character is not an operator
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7(\u2014");
                            // Any other character gets an implied ×: "5" becomes "5×(—", and the
                            // cursor moves 3.
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 3);
                        }

                        // Increment the bracket count
                        bracket++;

                        // Reset input count and decimal flag
                        inputCount = 0;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
            }
            else
            {
                // If the equation is empty, simply append '(-' to the text field
                txtCalculation.setText(txtCalculation.getText() + "(\u2014");
                // On an empty field this gives "(—" with the cursor at 2 and one open bracket.
                txtCalculation.setSelection(startCursorPosition + 2);

                // Increment the bracket count and reset input count and decimal flag
                bracket++;
                inputCount = 0;
                decimalUsed = false;

                addedFlag = true;
            }
        }

        // Return the flag indicating whether a negative symbol was added
        return addedFlag;
    }

    /**
     * Adds a bracket ("(" or ")") to the equation based on the current state of brackets
     * The method ensures that valid parentheses structure is maintained, and appropriately
     * adds the correct bracket based on the context of the equation
     */
    private boolean addBracket()
    {
        // Default return value
        boolean addedFlag = false;

        // Get the current cursor positions for the calculation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        // Limit the input to 200 characters
        int equationLength = txtCalculation.getText().length();

        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // If the cursor is at the beginning and the equation is not empty
            if (startCursorPosition == 0 && equationLength > 0)
            {
                // At position 0 an opening bracket is always added, whatever follows.
                if (startCursorPosition != endCursorPosition)
                {
                    // If the cursor is moved (a selection is present), replace the selected text with an opening bracket
                    txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(");
                }
                else
                {
                    // Otherwise, insert the opening bracket at the cursor position
                    txtCalculation.getText().insert(startCursorPosition, "(");
                }

                // Update the text of the calculation field
                txtCalculation.setText(txtCalculation.getText().toString());
                txtCalculation.setSelection(startCursorPosition + 1);

                // Reset the input count and increment the bracket count
                inputCount = 0;
                bracket++;
                decimalUsed = false;

                addedFlag = true;
            }
            else if (equationLength > 0)
            {
                // If the equation is not empty and the cursor is not at the beginning
                String currentEquation = txtCalculation.getText().toString();
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                // If a selection exists (i.e., the cursor is not a single point)
                if (startCursorPosition != endCursorPosition)
                {
                    // bracket is the count of unclosed "(" across the whole field, regardless of
                    // cursor position. Every path that adds "(" raises it and every ")" lowers it.
                    if (bracket > 0)
                    {
                        if (defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR || defineLastCharacter(lastChar) == IS_CLOSE_BRACKET)
                        {
                            // If the last character is a number, scientific character, or closing bracket, replace with a closing bracket
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, ")");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and decrement the bracket count
                            inputCount = 0;
                            bracket--;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is an operator, replace with an opening bracket
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and increment the bracket count
                            inputCount = 0;
                            bracket++;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // If the last character is an opening bracket, replace with another opening bracket
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and increment the bracket count
                            inputCount = 0;
                            bracket++;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                    else if (bracket == 0)
                    {
                        // If there are no open brackets, insert the correct bracket based on the last character
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is an operator, insert an opening bracket
                            txtCalculation.getText().insert(startCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                        }
                        else
                        {
                            // If the last character is not an operator, insert '×('
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 2);
                        }

                        // Reset input count and increment the bracket count
                        inputCount = 0;
                        bracket++;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
                else
                {
                    // If there is no selection, insert the correct bracket based on the last character
                    if (bracket > 0)
                    {
                        // With brackets open, the previous character picks which bracket is added.
                        // After a digit, e, π, "!", "%" or ")" the innermost one closes, so "(5"
                        // becomes "(5)". After an operator or "(" another opens. After "." or an
                        // EXCEPTION character nothing is added and false is returned.
                        if (defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR || defineLastCharacter(lastChar) == IS_CLOSE_BRACKET)
                        {
                            // If the last character is a number, scientific character, or closing bracket, insert closing bracket
                            txtCalculation.getText().insert(startCursorPosition, ")");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and decrement the bracket count
                            inputCount = 0;
                            bracket--;
                            decimalUsed = false;
                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is an operator, insert opening bracket
                            txtCalculation.getText().insert(startCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and increment the bracket count
                            bracket++;
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // If the last character is an opening bracket, insert another opening bracket
                            txtCalculation.getText().insert(startCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);

                            // Reset input count and increment the bracket count
                            bracket++;
                            inputCount = 0;
                            decimalUsed = false;
                            addedFlag = true;
                        }
                    }
                    else if (bracket == 0)
                    {
                        // If there are no open brackets, insert the correct bracket based on the last character
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is an operator, insert opening bracket
                            txtCalculation.getText().insert(startCursorPosition, "(");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                        }
                        else
                        {
                            // If the last character is not an operator, insert '×('
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7(");
                            // With no bracket open only "(" can be added, and after a non-operator
                            // an implied × goes first. For example, "5" becomes "5×(" and "(5)"
                            // becomes "(5)×(", with the cursor moved 2.
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 2);
                        }

                        // Reset input count and increment the bracket count
                        inputCount = 0;
                        bracket++;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
            }
            else
            {
                // If the equation is empty, insert an opening bracket and set the cursor position
                txtCalculation.setText(txtCalculation.getText() + "(");
                txtCalculation.setText(txtCalculation.getText().toString());
                // On an empty field this gives "(" with the cursor at 1 and one open bracket.
                txtCalculation.setSelection(startCursorPosition + 1);

                // Reset input count and increment the bracket count
                inputCount = 0;
                decimalUsed = false;
                bracket++;
                addedFlag = true;
            }
        }

        return addedFlag;
    }

    /**
     * Adds a decimal point to the equation if valid and ensures it is appended in the correct location
     * The method checks for valid placement, handles edge cases like leading decimal points,
     * and ensures no invalid placements occur like duplicate decimal points and precedes invalid characters
     */
    private boolean addDecimal()
    {
        // Default return value
        boolean addedFlag = false;

        // Get the current cursor positions for the calculation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        // decimalUsed allows one point per number. It is cleared by operators, brackets,
        // negatives, function inserts, backspacing over ".", and a finished calculation. While it
        // is set, nothing is added and false is returned without a toast.
        endCursorPosition = txtCalculation.getSelectionEnd();

        // Limit the input to 200 characters
        int equationLength = txtCalculation.getText().length();

        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else if (inputCount >= 15)
        {
            // The 15-character limit is per number; operators and brackets reset inputCount to 0.
            Toast.makeText(this, "Can't enter more than 15 digits", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Main logic for adding a decimal point
            if(!decimalUsed)
            {
                // If the cursor is at the start position (no characters before the cursor)
                if (startCursorPosition == 0 && equationLength > 0)
                {
                    // If a selection is made, replace the selection with "0."
                    if (startCursorPosition != endCursorPosition)
                    {
                        // At the start of the field the point always gets a leading zero, so "5"
                        // with the cursor at 0 becomes "0.5".
                        txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    }
                    else
                    {
                        // Insert "0." at the cursor position
                        txtCalculation.getText().insert(startCursorPosition, "0.");
                    }

                    // Update the UI and adjust the cursor position
                    txtCalculation.setText(txtCalculation.getText().toString());
                    txtCalculation.setSelection(startCursorPosition + 2);

                    // Update the input count and set decimalUsed flag to true
                    inputCount += 2;
                    // Both the "0" and the "." count toward the 15-character limit.
                    decimalUsed = true;
                    addedFlag = true;
                }
                else if (equationLength > 0)
                {
                    // If the equation is not empty, get the last character before the cursor
                    String currentEquation = txtCalculation.getText().toString();
                    // The cursor is past position 0 here, so taking the character before it stays
                    // within the string.
                    String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                    // Check if the last character is one of the special characters
                    boolean isSpecialCase = lastChar.equals("%") || lastChar.equals("e") || lastChar.equals("\u03C0") || lastChar.equals(")");

                    // If there is a selection (the cursor is moved)
                    if (startCursorPosition != endCursorPosition)
                    {
                        // Check if the last character is an operator, scientific character, or bracket
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET || defineLastCharacter(lastChar) == IS_CLOSE_BRACKET)
                        {
                            // If the last character is a special one, start a new term
                            if (isSpecialCase)
                            {
                                // After ")", e, π or "%" the point starts a new factor: "π"
                                // becomes "π×0.", the cursor moves 3, and 3 is added to
                                // inputCount.
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D70.");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 3);
                                inputCount += 3;
                            }
                            else
                            {
                                // Otherwise, insert "0." after the last character
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "0.");
                                // After an operator or "(" a leading zero is supplied: "5+"
                                // becomes "5+0.".
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 2);
                                inputCount += 2;
                            }

                            decimalUsed = true; // Set the flag to true as the decimal has been added
                            addedFlag = true; // A decimal was added
                        }
                        else if (defineLastCharacter(lastChar) == IS_NUMBER)
                        {
                            // If the last character is a number, replace the selection with a single "."
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, ".");
                            // After a digit only the point is added: "12" becomes "12.".
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                            inputCount += 1;

                            decimalUsed = true; // Set the flag to true as the decimal has been added
                            addedFlag = true; // A decimal was added
                        }
                    }
                    else
                    {
                        // If there is no selection (just the cursor), handle the addition similarly
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET || defineLastCharacter(lastChar) == IS_CLOSE_BRACKET)
                        {
                            if (isSpecialCase)
                            {
                                txtCalculation.getText().insert(startCursorPosition, "\u00D70.");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 3);
                                inputCount += 3;
                            }
                            else
                            {
                                txtCalculation.getText().insert(startCursorPosition, "0.");
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + 2);
                                inputCount += 2;
                            }

                            decimalUsed = true; // Set the flag to true as the decimal has been added
                            addedFlag = true; // A decimal was added
                        }
                        else if (defineLastCharacter(lastChar) == IS_NUMBER)
                        {
                            // If the last character is a number, insert a single decimal point
                            txtCalculation.getText().insert(startCursorPosition, ".");
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                            inputCount += 1;

                            decimalUsed = true; // Set the flag to true as the decimal has been added
                            addedFlag = true; // A decimal was added
                        }
                    }
                }
                else
                {
                    // If the equation is empty, just insert "0."
                    txtCalculation.getText().insert(startCursorPosition, "0.");
                    txtCalculation.setText(txtCalculation.getText().toString());
                    txtCalculation.setSelection(startCursorPosition + 2);
                    inputCount += 2;

                    decimalUsed = true; // Set the flag to true as the decimal has been added
                    addedFlag = true; // A decimal was added
                }
            }
        }

        return addedFlag;
    }

    /**
     * Adds a number to the equation and handles edge cases like invalid cursor position, limits, and
     * appending existing characters
     *
     * @param number The number to be added to the equation
     */
    private boolean addNumber(String number)
    {
        boolean addedFlag = false;
        // Get the current cursor positions for the calculation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        // Limit the input to 200 characters
        int equationLength = txtCalculation.getText().length();
        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else if (inputCount >= 15)
        {
            // Checked before any insertion, so the 16th character of a number is refused with a
            // toast and false is returned.
            Toast.makeText(this, "Can't enter more than 15 digits", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // At position 0 the digit is prepended with no implied ×, e.g. "(5)" becomes "7(5)".
            if (startCursorPosition == 0 && equationLength > 0)
            {
                // If the cursor is at the beginning and there's already text, replace the selection with the new number
                if (startCursorPosition != endCursorPosition)
                {
                    txtCalculation.getText().replace(startCursorPosition, endCursorPosition, number);
                }
                else
                {
                    txtCalculation.getText().insert(startCursorPosition, number);
                }

                txtCalculation.setText(txtCalculation.getText().toString());
                txtCalculation.setSelection(startCursorPosition + 1);
                inputCount += 1;
                addedFlag = true;
            }
            else if (equationLength > 0)
            {
                // If the equation is not empty, handle different cases for adding the number
                String currentEquation = txtCalculation.getText().toString();
                // The cursor is past position 0 here, so taking the character before it stays
                // within the string.
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                if (startCursorPosition != endCursorPosition)
                {
                    // If there is a selection, handle it properly by replacing the selected text
                    if ((equationLength == 1 && defineLastCharacter(lastChar) == IS_NUMBER && lastChar.equals("0")) || defineLastCharacter(lastChar) == IS_OPEN_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_DECIMAL)
                    {
                        // If the last character is a percent, add a multiplication symbol before the number
                        if (lastChar.equals("%"))
                        {
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7"+number);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 2);
                        }

                        else
                        {
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, number);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                        }

                        inputCount += 1;
                        addedFlag = true;
                    }
                    else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                    {
                        // If the last character is a close bracket or scientific character, handle accordingly like adding the multiplication operator
                        txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7"+number);
                        // After ")", e, π, "!" or "%" the digit starts a new factor: ")" becomes
                        // ")×7", and the cursor moves 2 while inputCount still grows by 1.
                        txtCalculation.setText(txtCalculation.getText().toString());
                        txtCalculation.setSelection(startCursorPosition + 2);
                        inputCount += 1;
                        addedFlag = true;
                    }
                }
                else
                {
                    // If there is no selection, handle regular cases where text is added at the cursor position
                    if ((equationLength == 1 && defineLastCharacter(lastChar) == IS_NUMBER && lastChar.equals("0")))
                    {
                        // A field holding only "0", with the cursor after it, is replaced, so "0"
                        // then "7" gives "7" rather than "07". The selection is set to the old
                        // start position, 1, which is just after the new digit.
                        txtCalculation.setText(number);
                        txtCalculation.setText(txtCalculation.getText().toString());
                        txtCalculation.setSelection(startCursorPosition);
                        inputCount += 1;
                        addedFlag = true;
                    }
                    else if (defineLastCharacter(lastChar) == IS_OPEN_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_DECIMAL)
                    {
                        // Append a number if the cursor is not moved and the last character allows for it
                        if (lastChar.equals("%"))
                        {
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7"+number);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 2);
                        }
                        else
                        {
                            txtCalculation.getText().insert(startCursorPosition, number);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + 1);
                        }
                        inputCount += 1;
                        addedFlag = true;

                    }
                    else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                    {
                        // If the last character is a close bracket or scientific character, handle accordingly like adding the multiplication operator
                        txtCalculation.getText().insert(startCursorPosition, "\u00D7"+number);
                        // Same implied × as with a selection, e.g. "50%" then "3" gives "50%×3". A
                        // character classified as EXCEPTION matches no branch, so nothing is
                        // inserted.
                        txtCalculation.setText(txtCalculation.getText().toString());
                        txtCalculation.setSelection(startCursorPosition + 2);
                        inputCount += 1;
                        addedFlag = true;
                    }

                }
            }
            else
            {
                // If the equation is empty, insert the number and update cursor position
                txtCalculation.setText(number);
                txtCalculation.setText(txtCalculation.getText().toString());
                txtCalculation.setSelection(startCursorPosition + 1);
                inputCount += 1;
                addedFlag = true;
            }
        }
        Log.d(TAG, "addNumber: " + inputCount);
        return addedFlag;
    }

    // Adds operator and resets the decimal flag
    private boolean addOperator(String operator)
    {
        boolean addedFlag = false;
        // Get the current cursor positions for the calculation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        // Limit the input to 200 characters
        int equationLength = txtCalculation.getText().length();
        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // An operator at the very start has no left operand and is refused even when text
            // follows the cursor.
            if (startCursorPosition == 0 && equationLength > 0)
            {
                // If the cursor is at the beginning and there's already text, show an invalid format message
                Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
            }
            else if (equationLength > 0)
            {
                // If there's text, check the last character to determine how to handle the operator addition
                String currentEquation = txtCalculation.getText().toString();
                // The cursor is past position 0 here, so taking the character before it stays
                // within the string.
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                // Two operators in a row are refused rather than swapped. "5+" followed by "×"
                // keeps "5+" and shows the toast. "%" is not in this list.
                if (lastChar.equals("+") || lastChar.equals("\u2014") || lastChar.equals("\u00D7") || lastChar.equals("\u00F7"))
                {
                    Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
                }
                else if (operator.equals("%") && defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                {
                    // If the last character is a number or scientific character, allow adding the operator
                    if (startCursorPosition != endCursorPosition)
                    {
                        // && binds tighter than ||, so this branch takes "%" after a digit, or any
                        // operator after e, π, "!" or "%". For example, "50%" followed by "+"
                        // gives "50%+". The selection is replaced when there is one; otherwise the
                        // operator is inserted at the cursor.
                        txtCalculation.getText().replace(startCursorPosition, endCursorPosition, operator);
                    }
                    else
                    {
                        txtCalculation.getText().insert(startCursorPosition, operator);
                    }

                    txtCalculation.setText(txtCalculation.getText().toString());
                    txtCalculation.setSelection(startCursorPosition + 1);

                    // Reset additional flags and counters
                    decimalUsed = false;
                    equalClicked = false;
                    lastExpression = "";
                    inputCount = 0;
                    addedFlag = true;
                }
                else if(!operator.equals("%"))
                {
                    // For other operators, handle cursor placement and selection
                    if (startCursorPosition != endCursorPosition)
                    {
                        // This covers a non-% operator after a digit, a bracket, a point or any
                        // other character, e.g. "5" becomes "5+". A "%" that matched neither
                        // branch is dropped, returning false without a toast.
                        txtCalculation.getText().replace(startCursorPosition, endCursorPosition, operator);
                    }
                    else
                    {
                        txtCalculation.getText().insert(startCursorPosition, operator);
                    }

                    txtCalculation.setText(txtCalculation.getText().toString());
                    txtCalculation.setSelection(startCursorPosition + 1);
                    decimalUsed = false;
                    equalClicked = false;
                    lastExpression = "";
                    inputCount = 0;
                    addedFlag = true;
                }
            }
            else
            {
                // If there is no text and no previous answer, show an invalid format message
                if (previousAnswer.equals(""))
                {
                    // With an empty field and no earlier result, there is no left operand, so the
                    // operator is refused.
                    Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
                }

                // If there is a previous answer, use it as the current equation and add the operator
                else
                {
                    // With no text, the last result is the starting point: previousAnswer "12.5"
                    // followed by "+" gives "12.5+". previousAnswer is cleared before the
                    // recursive call, and the field is no longer empty, so the recursion goes at
                    // most one level deep. The outer call still returns false; the inner call has
                    // already reset the flags itself.
                    txtCalculation.setText(previousAnswer);
                    txtCalculation.setSelection(previousAnswer.length());
                    previousAnswer = "";
                    addOperator(operator);
                }
            }
        }
        return addedFlag;
    }

    /**
     * Adds a scientific or constant expression to the equation at the cursor position
     * Appends various brackets and multiplication symbols where needed
     *
     * @param scientificExpression The scientific or constant expression to add (e.g. "sin(", "cos(", "log(", etc.)
     */
    private boolean addScientificExpression(String scientificExpression)
    {
        boolean addedFlag = false;

        // Get the current cursor positions for the equation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        int equationLength = txtCalculation.getText().length();
        int sciExpLength = scientificExpression.length();
        // e and π are single constants and open no bracket. Every other expression passed here
        // ends with "(", including "1/(" and "e^(", and opens one.
        boolean isConstant = (scientificExpression.equals("e") || scientificExpression.equals("\u03C0"));

        // Limit the input to 200 characters
        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
            // Returns at once so none of the counters below change.
            return false;
        }
        else
        {
            // At position 0 the expression goes in front with no implied ×: "5" becomes "sin(5".
            if (startCursorPosition == 0 && equationLength > 0)
            {
                if (startCursorPosition != endCursorPosition)
                {
                    // Handle case where the cursor is forced to select text by movement
                    txtCalculation.getText().replace(startCursorPosition, endCursorPosition, scientificExpression);
                }
                else
                {
                    // Insert the scientific expression at the start
                    txtCalculation.getText().insert(startCursorPosition, scientificExpression);
                }

                txtCalculation.setText(txtCalculation.getText().toString());
                txtCalculation.setSelection(startCursorPosition + sciExpLength);

                // Adjust the bracket count based on the type of expression
                inputCount = 0;
                if (!isConstant) // This is a function that requires a closing bracket
                    bracket++;
                decimalUsed = false;

                addedFlag = true;
            }
            else if (equationLength > 0)
            {
                // Get the character before the current cursor position
                String currentEquation = txtCalculation.getText().toString();
                // The cursor is past position 0 here, so taking the character before it stays
                // within the string.
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                if (startCursorPosition != endCursorPosition)
                {
                    // Case where the cursor is inside an existing bracket
                    if (bracket > 0)
                    {
                        // If the last character is an operator or an open bracket, just insert the expression
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // After an operator or "(" inside open brackets, the expression is
                            // placed as is: "(2+" becomes "(2+sin(".
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength);

                            // Adjust bracket count if the function requires a closing bracket
                            if (!isConstant) // This is a function that requires a closing bracket
                                bracket++;

                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        // If the last character is a number or scientific character, a multiplication symbol is needed
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                        {
                            // Replace the selected text with a multiplication symbol and the expression
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7" + scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            // The cursor moves past the added "×" as well: "5" plus "sin(" gives
                            // "5×sin(", with the cursor moved 5.
                            txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);

                            if (!isConstant) // This is a function that requires a closing bracket
                                bracket++;
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }

                    // Case where the cursor is not inside any brackets
                    else if (bracket == 0)
                    {
                        // If the last character is an operator, just insert the expression
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            // If the last character is a percentage, add multiplication symbol
                            if (lastChar.equals("%"))
                            {
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7" + scientificExpression);
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);
                            }
                            else
                            {
                                txtCalculation.getText().replace(startCursorPosition, endCursorPosition, scientificExpression);
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + sciExpLength);
                            }
                        }
                        else
                        {
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, "\u00D7" + scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);
                        }

                        if (!isConstant) // This is a function that requires a closing bracket
                            bracket++;

                        inputCount = 0;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
                else
                {
                    // Case where the cursor is on the right-hand side of the text
                    if (bracket > 0)
                    {
                        // With brackets open and an EXCEPTION character before the cursor, neither
                        // branch runs, so nothing is inserted and false is returned.
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            txtCalculation.getText().insert(startCursorPosition, scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength);

                            if (!isConstant) // This is a function that requires a closing bracket
                                bracket++;

                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || defineLastCharacter(lastChar) == IS_SCIENTIFIC_CHAR)
                        {
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7" + scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);

                            // Adjust bracket count if the function requires a closing bracket
                            if (!isConstant) // This is a function that requires a closing bracket
                                bracket++;
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                    // Case where the cursor is not in an existing bracket
                    else if (bracket == 0)
                    {
                        if (defineLastCharacter(lastChar) == IS_OPERATOR)
                        {
                            if (lastChar.equals("%"))
                            {
                                txtCalculation.getText().insert(startCursorPosition, "\u00D7" + scientificExpression);
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);
                            }
                            else
                            {
                                txtCalculation.getText().insert(startCursorPosition, scientificExpression);
                                txtCalculation.setText(txtCalculation.getText().toString());
                                txtCalculation.setSelection(startCursorPosition + sciExpLength);
                            }
                        }
                        else
                        {
                            // With no bracket open, any non-operator gets an implied ×, e.g. "π"
                            // then "e" gives "π×e".
                            txtCalculation.getText().insert(startCursorPosition, "\u00D7" + scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength + 1);
                        }

                        if (!isConstant) // This is a function that requires a closing bracket
                            bracket++;

                        inputCount = 0;
                        decimalUsed = false;

                        addedFlag = true;
                    }
                }
            }
            else
            {
                // If the equation is empty, append the expression
                txtCalculation.setText(txtCalculation.getText() + scientificExpression);
                // On an empty field the expression simply becomes the text, with the cursor after
                // it.
                txtCalculation.setSelection(startCursorPosition + sciExpLength);

                if (!isConstant) // This is a function that requires a closing bracket
                    bracket++;

                inputCount = 0;
                decimalUsed = false;

                addedFlag = true;
            }
        }
        return addedFlag;
    }

    /**
     * Adds a scientific expression that applies to the preceding term to the equation at the current
     * cursor position, without adding a multiplication symbol. It is rejected after an operator, an
     * open bracket or in an empty equation
     *
     * @param scientificExpression The scientific expression to add (e.g. "^(", "^(2)", "!", etc.)
     */
    private boolean addScientificExpressionNoMultiply(String scientificExpression)
    {
        boolean addedFlag = false;
        // Get the current cursor positions for the equation text field
        startCursorPosition = txtCalculation.getSelectionStart();
        endCursorPosition = txtCalculation.getSelectionEnd();

        int equationLength = txtCalculation.getText().length();
        int sciExpLength = scientificExpression.length();
        // "^(2)", "^(3)" and "!" are complete, so the bracket count stays the same. "^(" opens one
        // bracket for the exponent that the user closes later.
        boolean isAdvance = (scientificExpression.equals("^(2)") || scientificExpression.equals("!") || scientificExpression.equals("^(3)")); // Expressions that leave no bracket open
        // Limit the input to 200 characters
        if (equationLength >= 200)
        {
            Toast.makeText(this, "Can't enter more than 200 characters", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // At position 0 the expression is inserted without checking what it applies to.
            if (startCursorPosition == 0 && equationLength > 0)
            {
                if (startCursorPosition != endCursorPosition)
                {
                    // Handle case where the cursor is forced to select text by movement
                    txtCalculation.getText().replace(startCursorPosition, endCursorPosition, scientificExpression);
                }
                else
                {
                    // Insert the scientific expression at the start
                    txtCalculation.getText().insert(startCursorPosition, scientificExpression);
                }

                txtCalculation.setText(txtCalculation.getText().toString());
                txtCalculation.setSelection(startCursorPosition + sciExpLength);

                // Adjust the bracket count based on the type of expression
                inputCount = 0;
                if (!isAdvance) // This is a function that requires a closing bracket
                    bracket++;

                decimalUsed = false;
                addedFlag = true;
            }
            else if (equationLength > 0)
            {
                // Case where there is already a number or bracket in the equation
                String currentEquation = txtCalculation.getText().toString();
                // The cursor is past position 0 here, so taking the character before it stays
                // within the string.
                String lastChar = currentEquation.substring(startCursorPosition - 1, startCursorPosition);

                if (startCursorPosition != endCursorPosition)
                {
                    // Case where a selection is present
                    if (bracket >= 0)
                    {
                        // If the last character is an operator or an open bracket, the expression is rejected
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            // After an operator or "(" there is no term for a power or factorial
                            // to apply to.
                            Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
                        }
                        // If the last character is a number or scientific character or previous element is advance expression
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || lastChar.equals("!"))
                        {
                            // Replace the selected text with the advance expression
                            txtCalculation.getText().replace(startCursorPosition, endCursorPosition, scientificExpression);
                            // The expression is accepted only after ")", a digit, "." or "!". For
                            // example, "3" plus "^(2)" gives "3^(2)" with bracket unchanged, and
                            // "3" plus "^(" gives "3^(" with one more open bracket. After e, π or
                            // "%" neither branch runs, so nothing is inserted and no toast
                            // appears.
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength);

                            // Adjust bracket count if the function requires a closing bracket
                            if (!isAdvance) // This is a function that requires a closing bracket
                                bracket++;
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                }
                else
                {
                    // Case where the cursor is on the right-hand side of the text
                    if (bracket >= 0)
                    {
                        if (defineLastCharacter(lastChar) == IS_OPERATOR || defineLastCharacter(lastChar) == IS_OPEN_BRACKET)
                        {
                            Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
                        }
                        else if (defineLastCharacter(lastChar) == IS_CLOSE_BRACKET || defineLastCharacter(lastChar) == IS_NUMBER || defineLastCharacter(lastChar) == IS_DECIMAL || lastChar.equals("!"))
                        {
                            txtCalculation.getText().insert(startCursorPosition, scientificExpression);
                            txtCalculation.setText(txtCalculation.getText().toString());
                            txtCalculation.setSelection(startCursorPosition + sciExpLength);

                            // Adjust bracket count if the function requires a closing bracket
                            if (!isAdvance) // This is a function that requires a closing bracket
                                bracket++;
                            inputCount = 0;
                            decimalUsed = false;

                            addedFlag = true;
                        }
                    }
                }
            }
            else
            {
                // An empty field has no term to apply the expression to.
                Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
            }
        }
        return addedFlag;
    }

    /**
     * Calculates the result of the given equation and handles any necessary conversions,
     * such as angle measurements and scientific notation
     *
     * @param equation The equation to be calculated
     */
    private void calculate(String equation)
    {
        // Retrieve the user-defined decimal places setting
        int decimalPlaces;
        double result;
        String strResult = "";
        // FirstTimeRun stores 5 here on the first launch. The fallback of 0 therefore applies only
        // when the key is absent afterwards, and with 0 places 2.5 rounds to 3.
        decimalPlaces = settings.getInt("decimal_places", 0);

        try
        {
            // If the equals button was clicked, append the last expression to the current equation
            String fullEquation = equalClicked ? equation + lastExpression : equation;

            // replaceAll takes regular expressions, so the "(" after the log subscripts has to be
            // escaped. Without the escape it would open a group. These replacements turn display
            // symbols into mXparser syntax: "50%" becomes "50/100" and "2×(—3)" becomes "2*(-3)".
            // The on-screen minus is the em dash used by the subtract and negative buttons, not
            // the ASCII hyphen.
            String modifiedEquation = fullEquation
                    .replaceAll("\u03C0", "pi") // Pi constant
                    .replaceAll("%", "/100") // Percentage operator
                    .replaceAll("\u00D7", "*") // Multiplication symbol
                    .replaceAll("\u00F7", "/") // Division symbol
                    .replaceAll("\u2014", "-")
                    .replaceAll("log\u2081\u2080\\(", "log10(");

            // If the angle is in degrees, mXparser's trigonometric functions take and give degrees
            if (radianDegreeToggle == 0)
            {
                // mXparser's angle mode is one global setting, so it is set again before every
                // evaluation from the current toggle. A radianDegreeToggle of 0 means degrees, and
                // 1 means radians.
                mXparser.setDegreesMode();
            }
            else
            {
                // For radian angles, they take and give radians
                mXparser.setRadiansMode();
            }

            // Create an expression object with the modified equation and calculate the result
            Expression expression = new Expression(modifiedEquation);
            // mXparser returns NaN for an expression it cannot evaluate. Rounding goes through new
            // BigDecimal(double), which throws NumberFormatException for NaN or infinity, so
            // control jumps to the catch before strResult is set and before any state is reset. A
            // normal rounding case with 5 places: 2÷3 gives 0.6666666666666666, which HALF_UP
            // makes 0.66667.
            result = expression.calculate();

            // Round the result to the number of decimal places defined by the user
            BigDecimal bigDecimal = new BigDecimal(result).setScale(decimalPlaces, RoundingMode.HALF_UP);

            // String.valueOf uses Double.toString, which switches to scientific notation below
            // 10^-3 and from 10^7 upward. Large or tiny results therefore reach this point as text
            // such as "1.2345678912346E8" rather than plain digits.
            strResult = String.valueOf(bigDecimal.doubleValue());

            // Handle results in scientific notation
            if(strResult.contains("E7") || strResult.contains("E8") || strResult.contains("E9") || strResult.contains("E10") || strResult.contains("E11") || strResult.contains("E12") || strResult.contains("E13") || strResult.contains("E14") || strResult.contains("E-3") || strResult.contains("E-4") || strResult.contains("E-5") || strResult.contains("E-6"))
            {
                // Rounds up number to the specified decimal places
                BigDecimal bigDecimal2 = new BigDecimal(strResult).setScale(decimalPlaces, RoundingMode.HALF_UP);
                // Only the exponents named in the check are rewritten here. With 5 places,
                // 123456789.123456 rounds to 123456789.12346 and prints as "1.2345678912346E8".
                // toPlainString then turns that back into "123456789.12346". Exponents outside the
                // list, such as E15, keep the scientific form.
                strResult = bigDecimal2.toPlainString();
            }

            // Reset state variables after the calculation
            equalClicked = true;
            // These resets happen only after a successful evaluation. The field is cleared, so
            // bracket and inputCount return to 0 to match an empty field. equalClicked records
            // that the display now shows a finished result.
            decimalUsed = false;
            txtCalculation.setText("");
            bracket = 0;
            inputCount = 0;
        }
        catch (Exception e)
        {
            // Any exception thrown before strResult is assigned leaves it as "". The empty-result
            // branch at the end then shows the toast, and the typed equation stays in the field so
            // it can be corrected.
            if(strResult.equals("NaN"))
            {
                Toast.makeText(this, "Invalid format used.", Toast.LENGTH_SHORT).show();
            }
        }

        // Remove trailing zeros from the result if it contains a decimal point
        if(strResult.contains(".") && !strResult.contains("E"))
        {
            // The pattern removes trailing zeros and a dangling point, so "12.50000" becomes
            // "12.5" and "10000000.00000" becomes "10000000". The "." guard matters because the
            // same pattern applied to "100" would leave "1". The "E" guard keeps a form like
            // "1.0E15" intact.
            strResult = strResult.replaceAll("\\.?0*$", "");
        }

        // Adjust the text size of the result based on its length and screen orientation
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            // Landscape result size: 35 or more characters gets 14sp, anything shorter 18sp.
            if (strResult.length() >= 35)
                txtResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            else
                txtResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        else
        {
            // Portrait result size: 14 or more characters gets 30sp, 11 to 13 gets 35sp, otherwise
            // 40sp.
            if (strResult.length() >= 14)
                txtResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            else if (strResult.length() >= 11)
                txtResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
            else
                txtResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        }

        // If the result is not empty, display it and store the calculation in history
        if(!strResult.equals(""))
        {
            txtResult.setText(strResult);
            // History keeps the display form of the input, with ×, ÷ and the em dash, rather than
            // modifiedEquation. An entry can therefore go straight back into the field through
            // setEquationFromHistory.
            dbHelper.addCalculatorHistoryRecord(equation, strResult);
            // The adapter is rebuilt from the database so the new record and the "No History"
            // label update at once.
            calculatorHistorySetup();
            // previousAnswer lets an operator pressed on the now empty field continue from this
            // result, as handled in addOperator.
            previousAnswer = strResult;
            // Clear the calculation text field after displaying the result
            txtCalculation.setText("");
        }
        else
        {
            // This is reached whenever evaluation failed, since only a successful pass assigns
            // strResult.
            Toast.makeText(this, "Invalid format used", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the equation input and result display, and resets all counters and flags
     * This method is called when the clear button is pressed
     */
    private void ClearCalculation()
    {
        // Clear the text fields for calculation and result
        txtCalculation.setText("");
        txtResult.setText("");

        // Reset various flags and counters to their initial states
        decimalUsed = false;
        equalClicked = false;
        lastExpression = "";
        bracket = 0;
        inputCount = 0;
        // C also forgets the last result, so an operator pressed on the empty field afterwards is
        // refused.
        previousAnswer = "";
    }

    /**
     * Called when the activity is resumed after being paused or stopped.
     * This method checks if there is an internet connection and checks for updates if available.
     */
    @Override
    protected void onResume()
    {
        // onResume also runs right after onCreate, so a fresh start performs the update check
        // twice.
        super.onResume();
        // Check if there is an active internet connection
        if(isInternetConnected())
        {
            // Call CheckForUpdate to check for app updates
            CheckForUpdate();
        }
    }
}
