/*
 * Converts an amount typed on an on-screen keypad from one currency to another, using a bundled
 * table of rates per euro. onViewCreated loads the rates and names from assets and wires the keys.
 * Every edit rebuilds the text of txtFromCurrency around its current selection and goes through
 * setInput, which writes the text and cursor and then calls convert to refresh every label.
 * fromCode and toCode are shared state: convert reads them, the picker dialog writes them, and
 * they are saved and restored across recreation. The first conversion on screen comes from
 * onViewStateRestored, which the fragment lifecycle runs after onViewCreated.
 */
package com.galvelor.cwacalculator.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.galvelor.cwacalculator.R;
import com.galvelor.cwacalculator.databinding.DialogCurrencyListBinding;
import com.galvelor.cwacalculator.databinding.FragmentCurrencyConverterBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;

public class CurrencyConverterFragment extends Fragment implements View.OnClickListener {

    private FragmentCurrencyConverterBinding binding;

    // rates for 1 EUR and the currency names, both keyed by lower-case code
    private JSONObject rates, names;

    /**
     * Lower-case keys into rates and names, so convert can look them up directly; the picker
     * dialog and state restore replace them.
     */
    private String fromCode = "usd", toCode = "eur";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrencyConverterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rates come from the "eur" object of one asset and the names from a second asset, and
        // the table's "date" string feeds the label.
        try {
            JSONObject table = readAsset("eur.min.json");
            rates = table.getJSONObject("eur");
            names = readAsset("currencies.min.json");
            binding.lblLastUpdated.setText("Last updated: " + table.getString("date"));
        } catch (IOException | JSONException e) {
            // A missing or malformed asset stops the screen here, instead of leaving rates or
            // names null for convert.
            throw new IllegalStateException("Unreadable currency table", e);
        }

        // Digits, point, backspace, clear and both currency pickers all share the one onClick
        // below.
        View[] keys = {binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
                binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9,
                binding.btnDecimal, binding.btnBackSpace, binding.btnUCAllClear,
                binding.cvFromCurrency, binding.cvToCurrency};
        for (View key : keys) {
            key.setOnClickListener(this);
        }
        // convert parses the amount with a 0 prepended, so a minus sign could not be read; the
        // negative key stays disabled on this screen.
        binding.btnNegative.setEnabled(false);

        btnBackSpaceOnLongClick();

        // The keypad is the only input, but the field still shows a cursor and selection that the
        // edit methods read.
        binding.txtFromCurrency.setShowSoftInputOnFocus(false);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Focus gives the field a live selection, so getSelectionStart and getSelectionEnd give
        // positions inside the text.
        binding.txtFromCurrency.requestFocus();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the codes are saved here; the amount comes back through the text field's own
        // restored state.
        outState.putString("from_code", fromCode);
        outState.putString("to_code", toCode);
    }

    // After a recreation the typed amount is back in txtFromCurrency only now
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before setInput below, so the conversion it triggers uses the restored
            // currencies.
            fromCode = savedInstanceState.getString("from_code");
            toCode = savedInstanceState.getString("to_code");
        }
        // Cursor goes to the end; an empty field becomes "0" through setInput.
        setInput(binding.txtFromCurrency.getText().toString(), binding.txtFromCurrency.length());
    }

    private JSONObject readAsset(String name) throws IOException, JSONException {
        // The "\A" delimiter makes the whole stream a single token, so next() returns the full
        // file text.
        try (Scanner scanner = new Scanner(requireContext().getAssets().open(name), "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    private void btnBackSpaceOnLongClick() {
        // The main looper is used because the runnable edits views.
        final Handler handler = new Handler(Looper.getMainLooper());

        // Repeats the backspace every 50 ms while the button is held
        final Runnable backspaceRunnable = new Runnable() {
            @Override
            public void run() {
                backSpaceInput();
                // Re-posting itself makes the deletion repeat until the touch listener removes it.
                handler.postDelayed(this, 50);
            }
        };

        binding.btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                handler.post(backspaceRunnable);
                // Consuming the long press keeps the release from also firing onClick and deleting
                // one more character.
                return true;
            }
        });

        binding.btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(backspaceRunnable);
                }
                // Returning false lets the button still see the touch, so its normal click and
                // long-click detection keep working.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecimal) {
            addDecimal();
        } else if (id == R.id.btnBackSpace) {
            backSpaceInput();
        } else if (id == R.id.btnUCAllClear) {
            setInput("0", 1);
        } else if (id == R.id.cvFromCurrency || id == R.id.cvToCurrency) {
            currencyListDialog(id == R.id.cvFromCurrency);
        } else {
            // btn0 to btn9: the label is the digit
            addNumber(((Button) v).getText().toString());
        }
    }

    private void addNumber(String number) {
        String input = binding.txtFromCurrency.getText().toString();
        int start = binding.txtFromCurrency.getSelectionStart();
        int end = binding.txtFromCurrency.getSelectionEnd();

        // The 15-character limit counts a decimal point too and is checked before the insert, so a
        // full field takes no digit even over a selection.
        if (input.length() < 15) {
            if (input.equals("0") && start == end) {
                // Replaces the one only 0
                start = 0;
                end = 1;
            }
            // A digit replaces any selection. With "12" and the cursor at 1, pressing 5 gives
            // "152" with the cursor at 2; with "0" and the cursor at 1, it gives "5".
            setInput(input.substring(0, start) + number + input.substring(end), start + 1);
        }
    }

    private void addDecimal() {
        String input = binding.txtFromCurrency.getText().toString();
        int start = binding.txtFromCurrency.getSelectionStart();
        int end = binding.txtFromCurrency.getSelectionEnd();
        // Text before and after the selection; the selection itself is dropped, so selecting the
        // existing point lets a new one replace it.
        String before = input.substring(0, start), after = input.substring(end);

        // One decimal point only; at the beginning it becomes "0."
        if (input.length() < 15 && !(before + after).contains(".")) {
            // For "5" with the cursor at 0 this gives "0.5" with the cursor at 2; for "0" with the
            // cursor at 1 it gives "0." with the cursor at 2.
            String point = start == 0 ? "0." : ".";
            setInput(before + point + after, start + point.length());
        }
    }

    private void backSpaceInput() {
        String input = binding.txtFromCurrency.getText().toString();
        int start = binding.txtFromCurrency.getSelectionStart();
        int end = binding.txtFromCurrency.getSelectionEnd();

        // With no selection, the range widens to the one character before the cursor; at position
        // 0 nothing changes.
        if (start == end && start > 0) {
            start--;
        }
        if (start != end) {
            // Deletes the selected text or the character before the cursor
            setInput(input.substring(0, start) + input.substring(end), start);
        }
    }

    private void setInput(String input, int cursor) {
        // Deleting the last character leaves an empty string, which becomes "0" with the cursor
        // after it.
        if (input.isEmpty()) {
            input = "0";
            cursor = 1;
        }
        binding.txtFromCurrency.setText(input);
        binding.txtFromCurrency.setSelection(cursor);
        convert();
    }

    private void convert() {
        // Both rates are per 1 EUR, so the amount goes through the euro: with usd at 1.25 and eur
        // at 1, 100 USD gives 100 × 1 / 1.25 = 80 EUR.
        double fromRate = rates.optDouble(fromCode), toRate = rates.optDouble(toCode);
        // the leading 0 reads "." and ".5" as numbers too
        double amount = Double.parseDouble("0" + binding.txtFromCurrency.getText());
        String from = fromCode.toUpperCase(Locale.ROOT), to = toCode.toUpperCase(Locale.ROOT);

        binding.tvFromCurrencyPicker.setText(from);
        binding.tvToCurrencyPicker.setText(to);
        binding.lblFromCurrency.setText(names.optString(fromCode));
        binding.lblToCurrency.setText(names.optString(toCode));
        binding.txtToCurrency.setText(formatResult(amount * toRate / fromRate));
        // The rate line is the same ratio for an amount of 1.
        binding.lblCurrencyConversionRate.setText("1 " + from + " = " + formatResult(toRate / fromRate) + " " + to);
    }

    // As the unit rows: plain for E7 to E14 and E-3 to E-6, no trailing zeros
    private static String formatResult(double value) {
        // Double.toString switches to E notation from 1E7 upward and below 1E-3, for example
        // "1.25E8" or "1.5E-4".
        String result = value + "";
        // Only those exponents become plain, so 1.25E8 shows as "125000000" and 1.5E-4 as
        // "0.00015", while 1.0E15 and 1.0E-7 keep their exponent.
        if (result.matches(".*E(1[0-4]|[7-9]|-[3-6])")) {
            result = new BigDecimal(result).toPlainString();
        }
        if (result.contains(".") && !result.contains("E")) {
            // Drops trailing zeros and then a bare point: "100.0" becomes "100" and "2.50" becomes
            // "2.5"; text that still has an exponent is left alone.
            result = result.replaceAll("\\.?0*$", "");
        }
        return result;
    }

    private void currencyListDialog(final boolean fromCurrency) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        DialogCurrencyListBinding dialogBinding = DialogCurrencyListBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayList<String> currencies = new ArrayList<>();
        // One row per rate key, so a code with no entry in names shows an empty name after the
        // dash.
        for (Iterator<String> codes = rates.keys(); codes.hasNext(); ) {
            String code = codes.next();
            currencies.add(code.toUpperCase(Locale.ROOT) + " - " + names.optString(code));
        }
        // Each row starts with the upper-case code, so the sort orders the list by code.
        Collections.sort(currencies);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, currencies);
        dialogBinding.lvCurrencyList.setAdapter(adapter);

        // The search field stays expanded, so typing can start at once.
        dialogBinding.svCurrencyFilter.setIconifiedByDefault(false);
        dialogBinding.svCurrencyFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs in the background and updates the adapter's current list when it
                // is done.
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        dialogBinding.lvCurrencyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter, which holds the filtered list, so the position
                // matches what was tapped; the text before " - " is the code, turned back to its
                // lower-case key.
                String code = adapter.getItem(position).split(" - ")[0].toLowerCase(Locale.ROOT);
                if (fromCurrency) {
                    fromCode = code;
                } else {
                    toCode = code;
                }
                convert();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
