/*
 * Shows the app's about screen: it displays the build's version name and, whenever the screen is
 * created or resumed while a network is connected, fetches a published version number from
 * Firebase Remote Config and shows an update panel if that number is higher than the installed
 * version code. A single click handler serves the back, app-info, update and logo views. The
 * asynchronous fetch callback changes the update panel and main layout looked up in onCreate, so
 * CheckForUpdate must run only after those lookups.
 */
package com.galvelor.cwacalculator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageButton btnAppInfo, btnBack;
    Button btnUpdateApp;

    ImageView imgLogo;

    String versionName;
    TextView lblAppVersion;

    RelativeLayout rlAppUpdate, rlMain;
    /**
     * Counts logo taps for the life of this activity instance and is never reset, so the toast
     * appears only on exactly the 20th tap.
     */
    int counter = 0;

    final String TAG = "ABOUT_US_ACTIVITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        rlAppUpdate = findViewById(R.id.rlAppUpdate);
        rlMain = findViewById(R.id.rlMain);
        btnBack = findViewById(R.id.btnBack);
        btnAppInfo = findViewById(R.id.btnAppInfo);
        btnUpdateApp = findViewById(R.id.btnUpdateApp);
        imgLogo = findViewById(R.id.imgLogo);

        btnBack.setOnClickListener(this);
        btnAppInfo.setOnClickListener(this);
        btnUpdateApp.setOnClickListener(this);
        imgLogo.setOnClickListener(this);


        versionName = "Version " + BuildConfig.VERSION_NAME;
        lblAppVersion = findViewById(R.id.lblAppVersion);
        lblAppVersion.setText(versionName);

        if (isInternetConnected()) {

            CheckForUpdate();
        }
    }

    private boolean isInternetConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected; with no
        // active network it returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void CheckForUpdate() {
        final int currentVersionCode = getCurrentVersionCode();

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // A one-second minimum fetch interval lets almost every call reach the server instead of
        // reusing cached values, so a newly published version can show up on the next resume.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build();

        remoteConfig.setConfigSettingsAsync(settings);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {

                        // An empty string means no value was fetched or defined, and the check
                        // below treats that as no update.
                        String appVersion = remoteConfig.getString("cwa_calculator_version");
                        Log.d(TAG, "onComplete: " + appVersion);

                        ViewGroup.LayoutParams layoutParams;

                        // A newer published version shows the update panel
                        if (!appVersion.isEmpty() && Double.parseDouble(appVersion) > currentVersionCode) {
                            // Example: a remote "102" against an installed 101 parses to 102.0 >
                            // 101, so the panel shows; a remote "101" hides it.
                            rlAppUpdate.setVisibility(View.VISIBLE);
                            // When not in portrait, the main pane's width is set to 0 while the
                            // panel is visible and back to MATCH_PARENT when it is hidden, so the
                            // main pane's width follows the panel's visibility.
                            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                layoutParams = rlMain.getLayoutParams();
                                layoutParams.width = 0;
                                rlMain.setLayoutParams(layoutParams);
                            }

                        } else {
                            rlAppUpdate.setVisibility(View.GONE);
                            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                layoutParams = rlMain.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                rlMain.setLayoutParams(layoutParams);
                            }
                        }

                    }
                });
    }

    /**
     * Reads the installed version code from the package manager so it can be compared with the
     * remote value.
     */
    private int getCurrentVersionCode() {
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            Log.d(TAG, "getCurrentVersionCode: " + e.getMessage());

        }
        return pinfo.versionCode;
    }

    @Override
    protected void onResume() {
        super.onResume();


        // onResume also runs right after onCreate, so the check runs again when the screen first
        // opens and each time the user returns to it.
        if (isInternetConnected()) {

            CheckForUpdate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnAppInfo:
                try {
                    // Opens the system details page for this package; if no activity handles that
                    // request, the same action is tried again without the package URI.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                    startActivity(intent);
                }
                break;
            case R.id.btnUpdateApp:
                try {
                    Intent appDownloadPage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-downloads.example/apps.html?app=calculator"));
                    startActivity(appDownloadPage);
                } catch (Exception e){
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgLogo:
                counter++;
                if (counter == 20){
                    Toast.makeText(this, "Yeah nothing's going to pop up...", Toast.LENGTH_SHORT).show();
                }

                // Each logo tap vibrates for 50 ms when a vibrator service is available.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibrator != null)
                    vibrator.vibrate(50);
                break;
        }
    }
}
