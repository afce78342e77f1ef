/*
 * Connects the unit-types screen layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * twenty required child views by id and throws on the first one it cannot find. The result holds
 * the root FrameLayout and final fields for the numeric keypad, the editing keys, the input field,
 * the symbol label, the spinner, the list and their containers. Fields are set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUnitTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btn0;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final MaterialButton btn4;

  @NonNull
  public final MaterialButton btn5;

  @NonNull
  public final MaterialButton btn6;

  @NonNull
  public final MaterialButton btn7;

  @NonNull
  public final MaterialButton btn8;

  @NonNull
  public final MaterialButton btn9;

  /**
   * The backspace key is an ImageButton, unlike the other keys, so MaterialButton-only methods
   * cannot be called on it.
   */
  @NonNull
  public final ImageButton btnBackSpace;

  @NonNull
  public final MaterialButton btnDecimal;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnUCAllClear;

  @NonNull
  public final CardView cvUnitInsert;

  @NonNull
  public final TextView lblUnitSymbol;

  @NonNull
  public final LinearLayout llUnitConversionButtons;

  @NonNull
  public final RecyclerView rvUnitTypes;

  @NonNull
  public final Spinner spUnitTypes;

  @NonNull
  public final EditText txtUnitInput;

  /**
   * Takes every view already resolved; bind has checked each one for null before calling this.
   */
  private FragmentUnitTypesBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btn0,
      @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull MaterialButton btn3,
      @NonNull MaterialButton btn4, @NonNull MaterialButton btn5, @NonNull MaterialButton btn6,
      @NonNull MaterialButton btn7, @NonNull MaterialButton btn8, @NonNull MaterialButton btn9,
      @NonNull ImageButton btnBackSpace, @NonNull MaterialButton btnDecimal,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnUCAllClear,
      @NonNull CardView cvUnitInsert, @NonNull TextView lblUnitSymbol,
      @NonNull LinearLayout llUnitConversionButtons, @NonNull RecyclerView rvUnitTypes,
      @NonNull Spinner spUnitTypes, @NonNull EditText txtUnitInput) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBackSpace = btnBackSpace;
    this.btnDecimal = btnDecimal;
    this.btnNegative = btnNegative;
    this.btnUCAllClear = btnUCAllClear;
    this.cvUnitInsert = cvUnitInsert;
    this.lblUnitSymbol = lblUnitSymbol;
    this.llUnitConversionButtons = llUnitConversionButtons;
    this.rvUnitTypes = rvUnitTypes;
    this.spUnitTypes = spUnitTypes;
    this.txtUnitInput = txtUnitInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root that need a parent's LayoutParams are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because a true flag would make inflate
    // return the parent instead of the layout's own root; the parent is still passed so the root
    // gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_unit_types, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitTypesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skipping construction and falling through to the throw
    // below.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both btn3 and txtUnitInput are absent, the exception names btn3.
      id = R.id.btn0;
      MaterialButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      MaterialButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      MaterialButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      MaterialButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      MaterialButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      MaterialButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      MaterialButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      MaterialButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnBackSpace;
      ImageButton btnBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSpace == null) {
        break missingId;
      }

      id = R.id.btnDecimal;
      MaterialButton btnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnUCAllClear;
      MaterialButton btnUCAllClear = ViewBindings.findChildViewById(rootView, id);
      if (btnUCAllClear == null) {
        break missingId;
      }

      id = R.id.cvUnitInsert;
      CardView cvUnitInsert = ViewBindings.findChildViewById(rootView, id);
      if (cvUnitInsert == null) {
        break missingId;
      }

      id = R.id.lblUnitSymbol;
      TextView lblUnitSymbol = ViewBindings.findChildViewById(rootView, id);
      if (lblUnitSymbol == null) {
        break missingId;
      }

      id = R.id.llUnitConversionButtons;
      LinearLayout llUnitConversionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llUnitConversionButtons == null) {
        break missingId;
      }

      id = R.id.rvUnitTypes;
      RecyclerView rvUnitTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitTypes == null) {
        break missingId;
      }

      id = R.id.spUnitTypes;
      Spinner spUnitTypes = ViewBindings.findChildViewById(rootView, id);
      if (spUnitTypes == null) {
        break missingId;
      }

      id = R.id.txtUnitInput;
      EditText txtUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitInput == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentUnitTypesBinding((FrameLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnBackSpace, btnDecimal, btnNegative, btnUCAllClear,
          cvUnitInsert, lblUnitSymbol, llUnitConversionButtons, rvUnitTypes, spUnitTypes,
          txtUnitInput);
    }
    // Turns the numeric id into its readable "package:type/entry" form, for example
    // "com.galvelor.cwacalculator:id/btn3", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
