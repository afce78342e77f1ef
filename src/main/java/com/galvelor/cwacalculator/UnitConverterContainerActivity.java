/*
 * Hosts one unit converter chosen by the "conversion_type" string extra, which also becomes the
 * heading. On a fresh start, onCreate maps that string to a fragment and places it in
 * flUnitConverter through replaceFragment. After recreation, the fragment that the fragment
 * manager restored is kept instead. The type is also saved to and read back from instance state,
 * and the header's back and info buttons close the screen or open a note dialog.
 */
package com.galvelor.cwacalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvelor.cwacalculator.fragments.AreaFragment;
import com.galvelor.cwacalculator.fragments.CookingFragment;
import com.galvelor.cwacalculator.fragments.CurrencyConverterFragment;
import com.galvelor.cwacalculator.fragments.DataFragment;
import com.galvelor.cwacalculator.fragments.LengthFragment;
import com.galvelor.cwacalculator.fragments.MassFragment;
import com.galvelor.cwacalculator.fragments.SpeedFragment;
import com.galvelor.cwacalculator.fragments.TemperatureFragment;
import com.galvelor.cwacalculator.fragments.TimeFragment;
import com.galvelor.cwacalculator.fragments.VolumeFragment;

public class UnitConverterContainerActivity extends AppCompatActivity implements View.OnClickListener
{
    FrameLayout flUnitConverter;
    TextView lblUCHeading;
    ImageButton btnBack, btnInfo;

    /**
     * Holds the converter name taken from the launching intent; the empty initial value is
     * replaced in onCreate.
     */
    String conversionType ="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter_container);

        flUnitConverter = findViewById(R.id.flUnitConverter);
        lblUCHeading = findViewById(R.id.lblUCHeading);

        btnBack = findViewById(R.id.btnBack);
        btnInfo = findViewById(R.id.btnInfo);

        btnBack.setOnClickListener(this);
        btnInfo.setOnClickListener(this);

        // The extra is read on every create, including after recreation, because the activity
        // keeps its original intent.
        conversionType = getIntent().getStringExtra("conversion_type");
        lblUCHeading.setText(conversionType);

        // A recreated activity keeps the converter that the fragment manager restored
        if (savedInstanceState != null)
            return;

        // Matching is exact and case-sensitive. Any other string adds no fragment and leaves the
        // container empty under the heading.
        switch (conversionType)
        {
            case "Area":
                replaceFragment(new AreaFragment());
                break;

            case "Data":
                replaceFragment(new DataFragment());
                break;

            case "Length":
                replaceFragment(new LengthFragment());
                break;

            case "Mass":
                replaceFragment(new MassFragment());
                break;

            case "Cooking":
                replaceFragment(new CookingFragment());
                break;

            case "Speed":
                replaceFragment(new SpeedFragment());
                break;

            case "Temperature":
                replaceFragment(new TemperatureFragment());
                break;

            case "Time":
                replaceFragment(new TimeFragment());
                break;

            case "Volume":
                replaceFragment(new VolumeFragment());
                break;

            case "Currency":
                replaceFragment(new CurrencyConverterFragment());
                break;

        }
    }

    /**
     * replace removes whatever fragment sits in the container before adding the new one. commit
     * only schedules the change, so the fragment appears on a later pass of the main thread.
     */
    private void replaceFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(flUnitConverter.getId(), fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved under the same key name that the launching intent uses.
        outState.putString("conversion_type", conversionType);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onStart, so this overwrites the value that onCreate
        // already took from the intent.
        conversionType = savedInstanceState.getString("conversion_type");
    }

    @Override
    public void onClick(View view)
    {
        // Only the back and info buttons are registered here, so these are the only ids handled.
        int id = view.getId();

        if (id == R.id.btnBack)
        {
            finish();
        }
        else if (id == R.id.btnInfo)
        {
            extraInfoDialog();
        }
    }

    /**
     * Shows a static note sized to its content. Only its cancel label is wired, and a touch
     * outside also closes it.
     */
    private void extraInfoDialog()
    {
        final Dialog dialog = new Dialog(UnitConverterContainerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.dialog_note);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        TextView lblCancel = dialog.findViewById(R.id.lblCancel);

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
}
