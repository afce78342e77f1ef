/*
 * Displays the app's bundled help page in a WebView and closes the screen when the back button is
 * tapped; onCreate wires the views and the listener, and onClick reacts to that one button.
 */
package com.galvelor.cwacalculator;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener
{
    ImageButton btnBack;
    WebView wvHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        btnBack = findViewById(R.id.btnBack);
        wvHelp = findViewById(R.id.wvHelp);

        btnBack.setOnClickListener(this);

        // The help page is shipped with the app in src/main/assets
        wvHelp.loadUrl("file:///android_asset/help.html");
    }

    @Override
    public void onClick(View view)
    {
        // Other views are ignored, since the back button is the only view this listener is
        // registered on.
        if (view.getId() == R.id.btnBack)
        {
            finish();
        }
    }
}
