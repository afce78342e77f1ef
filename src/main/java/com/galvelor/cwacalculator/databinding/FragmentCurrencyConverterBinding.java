/*
 * Holds typed references to the views of the currency-converter fragment layout. These are ten
 * digit buttons, backspace, decimal, negative and all-clear keys, two currency cards with labels
 * and picker texts, a rate label, a last-updated label, a button container, an EditText for the
 * source amount and a plain TextView for the target amount. Callers get an instance from an
 * inflate overload or from bind on an existing tree, then use the public final fields directly.
 * bind checks all twenty-five child ids in a fixed order and either returns a binding holding
 * every one or throws, so a caller never sees a partly filled object. Unlike the two dialog
 * bindings, the root here is a FrameLayout and has no public field of its own.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Digit keys btn0 to btn9 are looked up first and in numeric order, so a missing digit is
   * reported before any other missing view.
   */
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
   * The only key typed as ImageButton rather than MaterialButton. If the layout's widget type
   * changes without this field changing too, the assignment in bind throws a ClassCastException.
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
  public final CardView cvFromCurrency;

  @NonNull
  public final CardView cvToCurrency;

  @NonNull
  public final TextView lblCurrencyConversionRate;

  @NonNull
  public final TextView lblFromCurrency;

  @NonNull
  public final TextView lblLastUpdated;

  @NonNull
  public final TextView lblToCurrency;

  @NonNull
  public final LinearLayout llUnitConversionButtons;

  @NonNull
  public final TextView tvFromCurrencyPicker;

  @NonNull
  public final TextView tvToCurrencyPicker;

  /**
   * Declared as EditText, the only view here typed for text entry, while txtToCurrency is a plain
   * TextView.
   */
  @NonNull
  public final EditText txtFromCurrency;

  @NonNull
  public final TextView txtToCurrency;

  /**
   * Private, so instances come only from bind, which supplies all twenty-five children already
   * checked for null.
   */
  private FragmentCurrencyConverterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btn0, @NonNull MaterialButton btn1, @NonNull MaterialButton btn2,
      @NonNull MaterialButton btn3, @NonNull MaterialButton btn4, @NonNull MaterialButton btn5,
      @NonNull MaterialButton btn6, @NonNull MaterialButton btn7, @NonNull MaterialButton btn8,
      @NonNull MaterialButton btn9, @NonNull ImageButton btnBackSpace,
      @NonNull MaterialButton btnDecimal, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnUCAllClear, @NonNull CardView cvFromCurrency,
      @NonNull CardView cvToCurrency, @NonNull TextView lblCurrencyConversionRate,
      @NonNull TextView lblFromCurrency, @NonNull TextView lblLastUpdated,
      @NonNull TextView lblToCurrency, @NonNull LinearLayout llUnitConversionButtons,
      @NonNull TextView tvFromCurrencyPicker, @NonNull TextView tvToCurrencyPicker,
      @NonNull EditText txtFromCurrency, @NonNull TextView txtToCurrency) {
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
    this.cvFromCurrency = cvFromCurrency;
    this.cvToCurrency = cvToCurrency;
    this.lblCurrencyConversionRate = lblCurrencyConversionRate;
    this.lblFromCurrency = lblFromCurrency;
    this.lblLastUpdated = lblLastUpdated;
    this.lblToCurrency = lblToCurrency;
    this.llUnitConversionButtons = llUnitConversionButtons;
    this.tvFromCurrencyPicker = tvFromCurrencyPicker;
    this.tvToCurrencyPicker = tvToCurrencyPicker;
    this.txtFromCurrency = txtFromCurrency;
    this.txtToCurrency = txtToCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the same FrameLayout that bind cast, for the life of this binding.
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded. The inflater uses parent only for the root's layout
    // parameters, and any add happens below.
    View root = inflater.inflate(R.layout.fragment_currency_converter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyConverterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it identifies the view whose lookup just
    // returned null.
    int id;
    // Breaking from this block skips the return and falls through to the exception at the end of
    // the method.
    missingId: {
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

      // The lookup is generic, so the cast to ImageButton happens at this assignment and fails
      // there if the found view is of another type.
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

      id = R.id.cvFromCurrency;
      CardView cvFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cvFromCurrency == null) {
        break missingId;
      }

      id = R.id.cvToCurrency;
      CardView cvToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cvToCurrency == null) {
        break missingId;
      }

      id = R.id.lblCurrencyConversionRate;
      TextView lblCurrencyConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrencyConversionRate == null) {
        break missingId;
      }

      id = R.id.lblFromCurrency;
      TextView lblFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblFromCurrency == null) {
        break missingId;
      }

      id = R.id.lblLastUpdated;
      TextView lblLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lblLastUpdated == null) {
        break missingId;
      }

      id = R.id.lblToCurrency;
      TextView lblToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblToCurrency == null) {
        break missingId;
      }

      // Looked up and required like every other view, even though the buttons themselves were
      // already resolved individually above.
      id = R.id.llUnitConversionButtons;
      LinearLayout llUnitConversionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llUnitConversionButtons == null) {
        break missingId;
      }

      id = R.id.tvFromCurrencyPicker;
      TextView tvFromCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.tvToCurrencyPicker;
      TextView tvToCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.txtFromCurrency;
      EditText txtFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtFromCurrency == null) {
        break missingId;
      }

      // Last of the twenty-five lookups; getting past it means none returned null.
      id = R.id.txtToCurrency;
      TextView txtToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtToCurrency == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child is found. A root of another
      // type therefore fails with a ClassCastException instead of the missing-view error.
      return new FragmentCurrencyConverterBinding((FrameLayout) rootView, btn0, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnBackSpace, btnDecimal, btnNegative, btnUCAllClear,
          cvFromCurrency, cvToCurrency, lblCurrencyConversionRate, lblFromCurrency,
          lblLastUpdated, lblToCurrency, llUnitConversionButtons, tvFromCurrencyPicker,
          tvToCurrencyPicker, txtFromCurrency, txtToCurrency);
    }
    // Example: if btnDecimal were absent, the lookups stop there with id holding R.id.btnDecimal,
    // and the views after it are never checked. This line resolves that id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
