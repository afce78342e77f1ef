/*
 * Shows the calculator's settings screen and keeps each choice in the private preferences file
 * "CWACalculator_SETTINGS". onCreate binds the views and routes every clickable row to onClick. It
 * also fills the decimal-place label and vibration switch from stored values, and checks for an
 * update when a network is active; onResume repeats that check. onClick opens other activities, a
 * share chooser, or one of three dialogs, and each dialog writes its key straight to the
 * preferences with apply() and then closes itself. The decimal dialog refreshes the label through
 * getDecimalPlace, while the theme dialog also switches the app's night mode at once.
 */
package com.galvelor.cwacalculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener
{
    ImageButton btnBack;
    TextView lblDecimalPlaces, lblTheme, lblHelp, lblAboutUs, lblShare;
    SwitchCompat swVibrations;
    RelativeLayout rlScientificToggle;

    public static final String TAG = "SETTINGS_ACTIVITY";

    /**
     * Update badge, made visible or gone by the CheckForUpdate callback depending on the remote
     * version.
     */
    View ivUpdateNotif;

    /**
     * Stays null until onCreate opens the preferences file, so every method that reads or writes
     * it must run after that point.
     */
    SharedPreferences settings = null;

    /**
     * Cached copy of the stored "decimal_places" value, refreshed by getDecimalPlace and used to
     * preselect the number picker.
     */
    int settingsDecimal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        btnBack = findViewById(R.id.btnBack);
        lblDecimalPlaces = findViewById(R.id.lblDecimalPlaces);
        lblTheme = findViewById(R.id.lblTheme);
        lblHelp = findViewById(R.id.lblHelp);
        lblAboutUs = findViewById(R.id.lblAboutUs);
        lblShare= findViewById(R.id.lblShare);
        swVibrations = findViewById(R.id.swVibrations);
        ivUpdateNotif = findViewById(R.id.ivUpdateNotif);
        rlScientificToggle = findViewById(R.id.rlScientificToggle);

        // All seven views share this activity as their listener; onClick tells them apart by view
        // id.
        btnBack.setOnClickListener(this);
        lblDecimalPlaces.setOnClickListener(this);
        lblTheme.setOnClickListener(this);
        lblHelp.setOnClickListener(this);
        lblAboutUs.setOnClickListener(this);
        lblShare.setOnClickListener(this);
        rlScientificToggle.setOnClickListener(this);

        final String SETTINGS_FILE_NAME = "CWACalculator_SETTINGS";
        settings = getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);

        // Must come after the preferences are opened above, because it reads from them.
        getDecimalPlace();

        // Offline, the check is skipped and the badge keeps whatever visibility it already has.
        if (isInternetConnected())
        {
            CheckForUpdate();
        }

        // A missing key reads as true, so vibration counts as on until the user turns it off.
        swVibrations.setChecked(settings.getBoolean("button_vibrate", true));
        // The listener is attached after the initial setChecked, so restoring the stored state
        // does not write it back.
        swVibrations.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Each toggle saves at once; apply() writes to disk in the background and does not
                // block the UI.
                if (isChecked)
                {
                    settings.edit().putBoolean("button_vibrate", true).apply();
                }
                else
                {
                    settings.edit().putBoolean("button_vibrate", false).apply();
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no
     * network the active info is null and the result is false.
     */
    private boolean isInternetConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // Shows the update badge when the remotely published version is newer than the installed one
    private void CheckForUpdate()
    {
        // Read before the asynchronous fetch starts, so the callback compares against the
        // installed version code.
        final int currentVersionCode = getCurrentVersionCode();


        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A one-second minimum interval makes almost every call fetch fresh values instead of
        // reusing cached ones. Because onResume follows onCreate, opening the screen while online
        // runs the check twice.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        // The callback runs whether or not the fetch succeeded, so it reads whatever value is
        // currently active.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>()
        {
            @Override
            public void onComplete(@NonNull Task<Boolean> task)
            {
                String firebaseVersionCode = remoteConfig.getString("cwa_calculator_version");
                Log.d(TAG, "onComplete: " + firebaseVersionCode);
                // An empty value hides the badge. Otherwise the text is parsed as a number: with
                // remote "12" and installed 11, 12.0 > 11 shows the badge, while "11" hides it.
                if (!firebaseVersionCode.isEmpty() && Double.parseDouble(firebaseVersionCode) > currentVersionCode)
                {
                    ivUpdateNotif.setVisibility(View.VISIBLE);
                }
                else
                {
                    ivUpdateNotif.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up this app's own package with no extra flags and returns its integer version code.
     */
    private int getCurrentVersionCode()
    {
        PackageInfo pInfo = null;
        try
        {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        }
        catch (Exception e)
        {
            Log.d(TAG, "getCurrentVersionCode: " + e.getMessage());
        }
        return pInfo.versionCode;
    }

    private void getDecimalPlace()
    {
        // With nothing saved the default is 0, so the label reads "Decimal Places: 0" until a
        // value is confirmed in the dialog.
        settingsDecimal = settings.getInt("decimal_places", 0);
        lblDecimalPlaces.setText("Decimal Places: " + settingsDecimal);
    }

    /**
     * Builds a title-less dialog holding a number picker. The value is saved only on Ok; Cancel or
     * a touch outside closes it without saving.
     */
    private void DecimalPlacesDialog()
    {
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the layout's own drawing visible instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.dialog_number_counter);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        TextView lblCancel = dialog.findViewById(R.id.lblCancel);
        TextView lblOk = dialog.findViewById(R.id.lblOk);

        final NumberPicker npDecimalPlaces = dialog.findViewById(R.id.npDecimalPlaces);
        // Limits any value saved from this dialog to the range 2 to 15.
        npDecimalPlaces.setMinValue(2);
        npDecimalPlaces.setMaxValue(15);
        npDecimalPlaces.setValue(settingsDecimal);

        lblOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                int dec = npDecimalPlaces.getValue();
                settings.edit().putInt("decimal_places", dec).apply();
                // Re-reading from preferences updates both the cached field and the label text in
                // one step.
                getDecimalPlace();
                dialog.dismiss();
            }
        });

        lblCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lets the user pick automatic, light or dark mode; choosing a button saves it, applies it and
     * closes the dialog.
     */
    private void ThemeChangeDialog()
    {
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.dialog_theme_change);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        TextView lblCancel = dialog.findViewById(R.id.lblCancel);
        RadioGroup rgThemeChange = dialog.findViewById(R.id.rgThemeChange);
        RadioButton rbTheme1 = dialog.findViewById(R.id.rbTheme1);
        RadioButton rbTheme2 = dialog.findViewById(R.id.rbTheme2);
        RadioButton rbTheme3 = dialog.findViewById(R.id.rbTheme3);

        // The stored theme is preselected before the listener is attached, so this does not
        // trigger a save or dismiss. A stored value outside 0 to 2 leaves no button checked.
        switch (settings.getInt("app_theme", 0))
        {
            case 0: rbTheme1.setChecked(true);break;
            case 1: rbTheme2.setChecked(true); break;
            case 2: rbTheme3.setChecked(true);
        }

        rgThemeChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // The stored numbers map as 0 = follow system, 1 = light, 2 = dark. Tapping the
                // button that is already checked fires no change, so the dialog stays open until
                // Cancel or an outside touch.
                switch (checkedId)
                {
                    case R.id.rbTheme1:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        settings.edit().putInt("app_theme", 0).apply();
                        Log.d(TAG, "onCheckedChanged: Theme Selected: Automatic");
                        dialog.dismiss();
                        break;

                    case R.id.rbTheme2:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        settings.edit().putInt("app_theme", 1).apply();
                        Log.d(TAG, "onCheckedChanged: Theme Selected: Light");
                        dialog.dismiss();
                        break;

                    case R.id.rbTheme3:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        settings.edit().putInt("app_theme", 2).apply();
                        Log.d(TAG, "onCheckedChanged: Theme Selected: Dark");
                        dialog.dismiss();
                        break;
                }
            }
        });

        lblCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opened from the rlScientificToggle row. It follows the same pattern as the theme dialog,
     * storing 0 or 1 under "unit_converter_copy" and closing once a choice changes.
     */
    private void UnitConversionCopyDialog()
    {
        final Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.dialog_unit_conversion_copy);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        TextView lblCancel = dialog.findViewById(R.id.lblCancel);
        RadioGroup rgUnitConverterCopyChange = dialog.findViewById(R.id.rgUnitConverterCopyChange);
        RadioButton rbUnitConverterCopy1 = dialog.findViewById(R.id.rbUnitConverterCopy1);
        RadioButton rbUnitConverterCopy2 = dialog.findViewById(R.id.rbUnitConverterCopy2);

        // Preselects the stored choice before the listener exists, so opening the dialog does not
        // save or close it.
        switch (settings.getInt("unit_converter_copy", 0))
        {
            case 0: rbUnitConverterCopy1.setChecked(true); break;
            case 1: rbUnitConverterCopy2.setChecked(true);
        }

        rgUnitConverterCopyChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.rbUnitConverterCopy1:
                        settings.edit().putInt("unit_converter_copy", 0).apply();
                        Log.d(TAG, "onCheckedChanged: Unit Converter Copy:");
                        dialog.dismiss();
                        break;

                    case R.id.rbUnitConverterCopy2:
                        settings.edit().putInt("unit_converter_copy", 1).apply();
                        Log.d(TAG, "onCheckedChanged: Decimal Unit Converter Copy: Scientific");
                        dialog.dismiss();
                        break;
                }
            }
        });

        lblCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume()
    {
        // Runs after onCreate and again each time the screen returns to the foreground, so the
        // badge can change while the app stays open.
        super.onResume();
        if (isInternetConnected())
        {
            CheckForUpdate();
        }
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches on the id of the clicked view; ids not listed below do nothing.
        int id = view.getId();

        if (id == R.id.btnBack)
        {
            finish();
        }
        else if (id == R.id.lblHelp)
        {
            Intent move = new Intent(SettingsActivity.this, HelpActivity.class);
            startActivity(move);
        }
        else if (id == R.id.lblAboutUs)
        {
            Intent move = new Intent(SettingsActivity.this, AboutUsActivity.class);
            startActivity(move);
        }
        else if (id == R.id.lblDecimalPlaces)
        {
            DecimalPlacesDialog();
        }
        else if (id == R.id.lblTheme)
        {
            ThemeChangeDialog();
        }
        else if (id == R.id.lblShare)
        {
            // A plain-text share sent through a chooser, so the user picks the receiving app each
            // time.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            String shareBody = "CWA Calculator - Simple and Scientific Calculator \n\nhttps://calculator-apps.example/apps.html?app=calculator";
            i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(i, "Share using..."));
        }
        else if (id == R.id.rlScientificToggle)
        {
            UnitConversionCopyDialog();
        }
    }
}
