/*
 * Shows a menu of ten unit categories and opens one shared converter screen for the category
 * tapped, passing its name as the "conversion_type" string extra, while a back button closes the
 * menu. onCreate inflates the layout, looks up the eleven views and registers this activity as the
 * single click listener for all of them. onClick then picks the action by the tapped view's id.
 */
package com.galvelor.cwacalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UnitConversionActivity extends AppCompatActivity implements View.OnClickListener
{
    ImageButton btnBack;
    /**
     * One label per category, kept only so the shared listener can be attached; onClick tells them
     * apart by view id, not by these references.
     */
    TextView ucArea, ucLength, ucMass, ucVolume, ucTemperature, ucSpeed, ucCurrency, ucTime, ucData, ucCooking;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null and
        // the setOnClickListener calls would throw.
        setContentView(R.layout.activity_unit_conversion);

        btnBack = findViewById(R.id.btnBack);

        ucArea = findViewById(R.id.ucArea);
        ucLength = findViewById(R.id.ucLength);
        ucMass = findViewById(R.id.ucMass);
        ucVolume = findViewById(R.id.ucVolume);
        ucTemperature = findViewById(R.id.ucTemperature);
        ucSpeed = findViewById(R.id.ucSpeed);
        ucCurrency = findViewById(R.id.ucCurrency);
        ucTime = findViewById(R.id.ucTime);
        ucData = findViewById(R.id.ucData);
        ucCooking = findViewById(R.id.ucCooking);

        // Passing this for every view routes all taps into the one onClick below, so adding a
        // category needs a layout view, a field, a registration here and a matching case there.
        btnBack.setOnClickListener(this);

        ucArea.setOnClickListener(this);
        ucLength.setOnClickListener(this);
        ucMass.setOnClickListener(this);
        ucVolume.setOnClickListener(this);
        ucTemperature.setOnClickListener(this);
        ucSpeed.setOnClickListener(this);
        ucCurrency.setOnClickListener(this);
        ucTime.setOnClickListener(this);
        ucData.setOnClickListener(this);
        ucCooking.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches on the resource id; an id with no case here, such as a view never registered,
        // falls through and nothing happens.
        switch (view.getId())
        {
            // Closes this screen without setting a result, returning to whatever activity started
            // it.
            case R.id.btnBack: finish(); break;

            case R.id.ucArea:
                // For example, tapping ucArea starts the container with conversion_type "Area";
                // this menu stays underneath, so leaving the container comes back here.
                Intent moveToArea = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                // The key and the exact capitalized value are the only difference between the ten
                // cases, so the same key must be used in each.
                moveToArea.putExtra("conversion_type", "Area");
                startActivity(moveToArea);
                break;

            case R.id.ucLength:
                Intent moveToLength = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToLength.putExtra("conversion_type", "Length");
                startActivity(moveToLength);
                break;

            case R.id.ucMass:
                Intent moveToMass = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToMass.putExtra("conversion_type", "Mass");
                startActivity(moveToMass);
                break;

            case R.id.ucVolume:
                Intent moveToVolume = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToVolume.putExtra("conversion_type", "Volume");
                startActivity(moveToVolume);
                break;

            case R.id.ucTemperature:
                Intent moveToTemperature = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToTemperature.putExtra("conversion_type", "Temperature");
                startActivity(moveToTemperature);
                break;

            case R.id.ucSpeed:
                Intent moveToSpeed = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToSpeed.putExtra("conversion_type", "Speed");
                startActivity(moveToSpeed);
                break;

            case R.id.ucCurrency:
                Intent moveToCurrency = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToCurrency.putExtra("conversion_type", "Currency");
                startActivity(moveToCurrency);
                break;

            case R.id.ucTime:
                Intent moveToTime = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToTime.putExtra("conversion_type", "Time");
                startActivity(moveToTime);
                break;

            case R.id.ucData:
                Intent moveToData = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                moveToData.putExtra("conversion_type", "Data");
                startActivity(moveToData);
                break;

            case R.id.ucCooking:
                Intent moveToCooking = new Intent(UnitConversionActivity.this, UnitConverterContainerActivity.class);
                // The last category follows the same pattern, with "Cooking" as the value.
                moveToCooking.putExtra("conversion_type", "Cooking");
                startActivity(moveToCooking);
                break;
        }
    }
}
