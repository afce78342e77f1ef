/*
 * Shows one card per UnitTypeModel with its name, symbol and a formatted conversion result, and
 * copies that result to the clipboard on a long press. onCreateViewHolder inflates a row binding
 * into a shared field, and HolderUnit's field initializers read their views from that field, so
 * each holder must be built straight after its inflation. onBindViewHolder rewrites the number as
 * plain decimal text and installs the long-click listener, which picks a copy mode from the
 * preferences loaded during binding.
 */
package com.galvelor.cwacalculator.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelor.cwacalculator.databinding.RowUnitConversionBinding;
import com.galvelor.cwacalculator.models.UnitTypeModel;

import java.math.BigDecimal;
import java.util.ArrayList;

public class UnitTypeAdapter extends RecyclerView.Adapter<UnitTypeAdapter.HolderUnit> {

    /**
     * Holds only the most recently inflated row; it is valid for HolderUnit only during that row's
     * construction.
     */
    private RowUnitConversionBinding binding;
    private final Context context;
    public ArrayList<UnitTypeModel> unitTypeModelArrayList;
    /**
     * Shared by every row and overwritten by each bind and each long press.
     */
    String copiedResult;
    SharedPreferences settings = null;

    public UnitTypeAdapter(Context context, ArrayList<UnitTypeModel> unitTypeModelArrayList) {
        this.context = context;
        this.unitTypeModelArrayList = unitTypeModelArrayList;
    }

    @NonNull
    @Override
    public HolderUnit onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = RowUnitConversionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HolderUnit(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HolderUnit holder, int position) {
        // Reloaded on every bind so the listener sees the current "unit_converter_copy" value.
        settings = context.getSharedPreferences("CWACalculator_SETTINGS", Context.MODE_PRIVATE);

        //get data
        UnitTypeModel unitTypeModel = unitTypeModelArrayList.get(position);

        //set data
        holder.lblUnitTypeName.setText(unitTypeModel.getUnitTypeName());
        holder.lblUnitTypeSymbol.setText(unitTypeModel.getUnitTypeSymbol());

        // Scientific notation in this text is expanded below, e.g. "1.5E7" becomes "15000000".
        String result = unitTypeModel.getConversionResult() + "";

        // conversion for E7 to E14
        if (result.contains("E7") || result.contains("E8") || result.contains("E9") || result.contains("E10") || result.contains("E11") || result.contains("E12") || result.contains("E13") || result.contains("E14")) {
            BigDecimal bigDecimal = new BigDecimal(result);
            result = bigDecimal.toPlainString();
        }

        // conversion for E-3 to E-6
        if (result.contains("E-3") || result.contains("E-4") || result.contains("E-5") || result.contains("E-6")) {
            // Small values are expanded the same way, e.g. "2.5E-4" becomes "0.00025".
            BigDecimal bigDecimal = new BigDecimal(result);
            result = bigDecimal.toPlainString();
        }

        // remove unnecessary decimals on the result
        if (result.contains(".") && !result.contains("E")) {
            // Strips trailing zeros and then a dangling point, so "12.500" becomes "12.5" and
            // "3.0" becomes "3"; it is skipped while an exponent remains because trimming "1.0E20"
            // would cut digits from the exponent.
            result = result.replaceAll("\\.?0*$", "");
        }
        holder.lblUnitConversionResult.setText(result);

        copiedResult = result;
        // also provide longclick events
        holder.cvUnitConversion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // copy the result of the pressed row, not of the last bound one
                copiedResult = holder.lblUnitConversionResult.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Mode 0 rewrites the label text through BigDecimal before copying, mode 1 copies
                // it exactly as shown, and any other value copies nothing.
                switch(settings.getInt("unit_converter_copy", 0)) {
                    case 0:
                        // This expands exponents the bind step left alone, e.g. "1.0E20" becomes
                        // "100000000000000000000".
                        BigDecimal bigDecimal = new BigDecimal(copiedResult);
                        copiedResult = bigDecimal.toPlainString();
                        ClipData clip1 = ClipData.newPlainText("converted unit", copiedResult);
                        clipboard.setPrimaryClip(clip1);
                        Toast.makeText(context, "Result copied to clipboard", Toast.LENGTH_SHORT).show(); break;
                    case 1:
                        ClipData clip2 = ClipData.newPlainText("converted unit", copiedResult);
                        clipboard.setPrimaryClip(clip2);
                        Toast.makeText(context, "Result copied to clipboard", Toast.LENGTH_SHORT).show(); break;
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is public, so whoever changes its contents must notify the adapter for this
        // count to take effect.
        return unitTypeModelArrayList.size();
    }

    class HolderUnit extends RecyclerView.ViewHolder {
        /**
         * These initializers run right after super(itemView) and read the adapter's binding, which
         * onCreateViewHolder has just set.
         */
        TextView lblUnitTypeName = binding.lblUnitTypeName, lblUnitConversionResult = binding.lblUnitConversionResult, lblUnitTypeSymbol = binding.lblUnitTypeSymbol;

        CardView cvUnitConversion = binding.cvUnitConversion;

        public HolderUnit(@NonNull View itemView) {
            super(itemView);
        }
    }
}
