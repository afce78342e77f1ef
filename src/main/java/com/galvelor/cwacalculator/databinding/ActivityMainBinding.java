/*
 * Binds the views of the activity_main layout to typed final fields so callers reach each widget
 * without repeated id lookups. Control runs from either inflate overload into bind, which searches
 * the inflated tree for each id, stops at the first required view that is absent, and otherwise
 * passes every reference to the private constructor. The root view must be a DrawerLayout; that
 * same object is returned by getRoot and stored as dlDrawer. Fields marked Nullable are looked up
 * without a check and stay null when the inflated layout has no view with that id, so callers must
 * test them before use.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Each reference is final and set once in the constructor, so an instance always describes the
 * tree it was bound to; a newly inflated tree needs a new call to inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout handed to bind; it is returned by getRoot and is the same object as dlDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * btn0 through btn9 are all required: bind throws if any of them is not found under the root.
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
   * Optional: bind looks this up under the id btnAbs_2Exponent without a null check, so it is null
   * whenever the inflated layout lacks that id.
   */
  @Nullable
  public final MaterialButton btnAbs2Exponent;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Declared as ImageButton, not MaterialButton; the generic lookup in bind casts to this type, so
   * a view of an incompatible class under this id causes a ClassCastException during bind.
   */
  @NonNull
  public final ImageButton btnBackSpace;

  @NonNull
  public final MaterialButton btnBrackets;

  @NonNull
  public final MaterialButton btnC;

  @Nullable
  public final MaterialButton btnCosAcos;

  @NonNull
  public final MaterialButton btnDecimal;

  @NonNull
  public final ImageButton btnDeleteHistory;

  @Nullable
  public final MaterialButton btnDenominatorTanh;

  @NonNull
  public final MaterialButton btnDivide;

  @NonNull
  public final MaterialButton btnEquals;

  @Nullable
  public final MaterialButton btnEulerExponentAsinh;

  @Nullable
  public final MaterialButton btnEulerFactoral;

  @Nullable
  public final MaterialButton btnExponentAtanh;

  @NonNull
  public final ImageButton btnHistory;

  @Nullable
  public final MaterialButton btnLnSinh;

  @Nullable
  public final MaterialButton btnLogCosh;

  @NonNull
  public final MaterialButton btnMultiply;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final ImageButton btnOrientation;

  @Nullable
  public final MaterialButton btnPICubed;

  @NonNull
  public final MaterialButton btnPercentage;

  @Nullable
  public final MaterialButton btnRadDeg;

  @Nullable
  public final MaterialButton btnRoot;

  @Nullable
  public final MaterialButton btnScientificToggle;

  @NonNull
  public final ImageButton btnSettings;

  @Nullable
  public final MaterialButton btnSinAsin;

  @Nullable
  public final MaterialButton btnSquaredAcosh;

  @NonNull
  public final MaterialButton btnSubtract;

  @Nullable
  public final MaterialButton btnTanAtan;

  @NonNull
  public final ImageButton btnUnitConversion;

  /**
   * Not found by lookup but taken by casting the root itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final DrawerLayout dlDrawer;

  @NonNull
  public final ImageView ivUpdateNotif;

  @NonNull
  public final TextView lblNoHistory;

  @Nullable
  public final TextView lblRadian;

  /**
   * Typed as GridLayout despite its prefix; optional, so null when the layout has no
   * llCalculatorButtons id.
   */
  @Nullable
  public final GridLayout llCalculatorButtons;

  @Nullable
  public final LinearLayout llNormalButtons;

  @NonNull
  public final NavigationView nvHistory;

  @Nullable
  public final RelativeLayout rlHistoryHeader;

  @NonNull
  public final RelativeLayout rlUtilButtons;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final EditText txtCalculation;

  @NonNull
  public final TextView txtHistoryHeader;

  @NonNull
  public final EditText txtResult;

  /**
   * Only bind calls this, and it passes arguments strictly by position; most parameters share the
   * MaterialButton type, so swapping two in the call still compiles but wires each field to the
   * wrong view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btn0,
      @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull MaterialButton btn3,
      @NonNull MaterialButton btn4, @NonNull MaterialButton btn5, @NonNull MaterialButton btn6,
      @NonNull MaterialButton btn7, @NonNull MaterialButton btn8, @NonNull MaterialButton btn9,
      @Nullable MaterialButton btnAbs2Exponent, @NonNull MaterialButton btnAdd,
      @NonNull ImageButton btnBackSpace, @NonNull MaterialButton btnBrackets,
      @NonNull MaterialButton btnC, @Nullable MaterialButton btnCosAcos,
      @NonNull MaterialButton btnDecimal, @NonNull ImageButton btnDeleteHistory,
      @Nullable MaterialButton btnDenominatorTanh, @NonNull MaterialButton btnDivide,
      @NonNull MaterialButton btnEquals, @Nullable MaterialButton btnEulerExponentAsinh,
      @Nullable MaterialButton btnEulerFactoral, @Nullable MaterialButton btnExponentAtanh,
      @NonNull ImageButton btnHistory, @Nullable MaterialButton btnLnSinh,
      @Nullable MaterialButton btnLogCosh, @NonNull MaterialButton btnMultiply,
      @NonNull MaterialButton btnNegative, @NonNull ImageButton btnOrientation,
      @Nullable MaterialButton btnPICubed, @NonNull MaterialButton btnPercentage,
      @Nullable MaterialButton btnRadDeg, @Nullable MaterialButton btnRoot,
      @Nullable MaterialButton btnScientificToggle, @NonNull ImageButton btnSettings,
      @Nullable MaterialButton btnSinAsin, @Nullable MaterialButton btnSquaredAcosh,
      @NonNull MaterialButton btnSubtract, @Nullable MaterialButton btnTanAtan,
      @NonNull ImageButton btnUnitConversion, @NonNull DrawerLayout dlDrawer,
      @NonNull ImageView ivUpdateNotif, @NonNull TextView lblNoHistory,
      @Nullable TextView lblRadian, @Nullable GridLayout llCalculatorButtons,
      @Nullable LinearLayout llNormalButtons, @NonNull NavigationView nvHistory,
      @Nullable RelativeLayout rlHistoryHeader, @NonNull RelativeLayout rlUtilButtons,
      @NonNull RecyclerView rvHistory, @NonNull EditText txtCalculation,
      @NonNull TextView txtHistoryHeader, @NonNull EditText txtResult) {
    // No checks are made here; the Nullable and NonNull markers on the fields rely entirely on the
    // checks bind performs before calling.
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
    this.btnAbs2Exponent = btnAbs2Exponent;
    this.btnAdd = btnAdd;
    this.btnBackSpace = btnBackSpace;
    this.btnBrackets = btnBrackets;
    this.btnC = btnC;
    this.btnCosAcos = btnCosAcos;
    this.btnDecimal = btnDecimal;
    this.btnDeleteHistory = btnDeleteHistory;
    this.btnDenominatorTanh = btnDenominatorTanh;
    this.btnDivide = btnDivide;
    this.btnEquals = btnEquals;
    this.btnEulerExponentAsinh = btnEulerExponentAsinh;
    this.btnEulerFactoral = btnEulerFactoral;
    this.btnExponentAtanh = btnExponentAtanh;
    this.btnHistory = btnHistory;
    this.btnLnSinh = btnLnSinh;
    this.btnLogCosh = btnLogCosh;
    this.btnMultiply = btnMultiply;
    this.btnNegative = btnNegative;
    this.btnOrientation = btnOrientation;
    this.btnPICubed = btnPICubed;
    this.btnPercentage = btnPercentage;
    this.btnRadDeg = btnRadDeg;
    this.btnRoot = btnRoot;
    this.btnScientificToggle = btnScientificToggle;
    this.btnSettings = btnSettings;
    this.btnSinAsin = btnSinAsin;
    this.btnSquaredAcosh = btnSquaredAcosh;
    this.btnSubtract = btnSubtract;
    this.btnTanAtan = btnTanAtan;
    this.btnUnitConversion = btnUnitConversion;
    this.dlDrawer = dlDrawer;
    this.ivUpdateNotif = ivUpdateNotif;
    this.lblNoHistory = lblNoHistory;
    this.lblRadian = lblRadian;
    this.llCalculatorButtons = llCalculatorButtons;
    this.llNormalButtons = llNormalButtons;
    this.nvHistory = nvHistory;
    this.rlHistoryHeader = rlHistoryHeader;
    this.rlUtilButtons = rlUtilButtons;
    this.rvHistory = rvHistory;
    this.txtCalculation = txtCalculation;
    this.txtHistoryHeader = txtHistoryHeader;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so any layout parameters on the layout's root element are
    // ignored; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so root stays the
    // layout's own top view rather than the parent that an attaching inflate would return, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same tree goes through bind, so a missing required view fails here too,
    // after the view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; the root must be a DrawerLayout, otherwise the casts below
   * throw ClassCastException, though a missing required view found earlier is reported first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required views break out with their id when missing; optional ones may stay null.
    int id;
    // Each required lookup assigns id before searching, so when a check breaks out of this block
    // id still holds the id that was missing; for example, if btn0 to btn9 are found but btnAdd is
    // not, id equals R.id.btnAdd and the error names it. Only the first missing id in this order
    // is reported.
    missingId: {
      id = R.id.btn0;
      // ViewBindings.findChildViewById searches the root's descendants but skips the root itself,
      // returning null when no view carries the id; the result type is inferred from the local
      // variable.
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

      // Optional lookups pass their id directly and leave id untouched, so they never change which
      // id the error message reports; their resource ids contain underscores that the field names
      // drop.
      MaterialButton btnAbs2Exponent = ViewBindings.findChildViewById(rootView, R.id.btnAbs_2Exponent);

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBackSpace;
      ImageButton btnBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSpace == null) {
        break missingId;
      }

      id = R.id.btnBrackets;
      MaterialButton btnBrackets = ViewBindings.findChildViewById(rootView, id);
      if (btnBrackets == null) {
        break missingId;
      }

      id = R.id.btnC;
      MaterialButton btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      // Null here is accepted and stored, not treated as an error; the same holds for every lookup
      // below that has no following check.
      MaterialButton btnCosAcos = ViewBindings.findChildViewById(rootView, R.id.btnCos_Acos);

      id = R.id.btnDecimal;
      MaterialButton btnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = R.id.btnDeleteHistory;
      ImageButton btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      MaterialButton btnDenominatorTanh = ViewBindings.findChildViewById(rootView, R.id.btnDenominator_Tanh);

      id = R.id.btnDivide;
      MaterialButton btnDivide = ViewBindings.findChildViewById(rootView, id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btnEquals;
      MaterialButton btnEquals = ViewBindings.findChildViewById(rootView, id);
      if (btnEquals == null) {
        break missingId;
      }

      MaterialButton btnEulerExponentAsinh = ViewBindings.findChildViewById(rootView, R.id.btnEulerExponent_Asinh);

      MaterialButton btnEulerFactoral = ViewBindings.findChildViewById(rootView, R.id.btnEuler_Factoral);

      MaterialButton btnExponentAtanh = ViewBindings.findChildViewById(rootView, R.id.btnExponent_Atanh);

      id = R.id.btnHistory;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      MaterialButton btnLnSinh = ViewBindings.findChildViewById(rootView, R.id.btnLn_Sinh);

      MaterialButton btnLogCosh = ViewBindings.findChildViewById(rootView, R.id.btnLog_Cosh);

      id = R.id.btnMultiply;
      MaterialButton btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnOrientation;
      ImageButton btnOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnOrientation == null) {
        break missingId;
      }

      MaterialButton btnPICubed = ViewBindings.findChildViewById(rootView, R.id.btnPI_Cubed);

      id = R.id.btnPercentage;
      MaterialButton btnPercentage = ViewBindings.findChildViewById(rootView, id);
      if (btnPercentage == null) {
        break missingId;
      }

      MaterialButton btnRadDeg = ViewBindings.findChildViewById(rootView, R.id.btnRad_Deg);

      MaterialButton btnRoot = ViewBindings.findChildViewById(rootView, R.id.btnRoot);

      MaterialButton btnScientificToggle = ViewBindings.findChildViewById(rootView, R.id.btnScientificToggle);

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      MaterialButton btnSinAsin = ViewBindings.findChildViewById(rootView, R.id.btnSin_Asin);

      MaterialButton btnSquaredAcosh = ViewBindings.findChildViewById(rootView, R.id.btnSquared_Acosh);

      id = R.id.btnSubtract;
      MaterialButton btnSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtract == null) {
        break missingId;
      }

      MaterialButton btnTanAtan = ViewBindings.findChildViewById(rootView, R.id.btnTan_Atan);

      id = R.id.btnUnitConversion;
      ImageButton btnUnitConversion = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitConversion == null) {
        break missingId;
      }

      // The lookup skips the root itself, so the drawer cannot be found by id and is obtained by
      // casting instead.
      DrawerLayout dlDrawer = (DrawerLayout) rootView;

      id = R.id.ivUpdateNotif;
      ImageView ivUpdateNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNotif == null) {
        break missingId;
      }

      id = R.id.lblNoHistory;
      TextView lblNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHistory == null) {
        break missingId;
      }

      TextView lblRadian = ViewBindings.findChildViewById(rootView, R.id.lblRadian);

      // The inflated view under llCalculatorButtons must be a GridLayout or this assignment throws
      // ClassCastException.
      GridLayout llCalculatorButtons = ViewBindings.findChildViewById(rootView, R.id.llCalculatorButtons);

      LinearLayout llNormalButtons = ViewBindings.findChildViewById(rootView, R.id.llNormalButtons);

      id = R.id.nvHistory;
      NavigationView nvHistory = ViewBindings.findChildViewById(rootView, id);
      if (nvHistory == null) {
        break missingId;
      }

      RelativeLayout rlHistoryHeader = ViewBindings.findChildViewById(rootView, R.id.rlHistoryHeader);

      id = R.id.rlUtilButtons;
      RelativeLayout rlUtilButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlUtilButtons == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtCalculation;
      EditText txtCalculation = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculation == null) {
        break missingId;
      }

      id = R.id.txtHistoryHeader;
      TextView txtHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryHeader == null) {
        break missingId;
      }

      id = R.id.txtResult;
      EditText txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; returning from inside the labeled block
      // means the throw below runs only after a break.
      return new ActivityMainBinding((DrawerLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnAbs2Exponent, btnAdd, btnBackSpace, btnBrackets, btnC,
          btnCosAcos, btnDecimal, btnDeleteHistory, btnDenominatorTanh, btnDivide, btnEquals,
          btnEulerExponentAsinh, btnEulerFactoral, btnExponentAtanh, btnHistory, btnLnSinh,
          btnLogCosh, btnMultiply, btnNegative, btnOrientation, btnPICubed, btnPercentage,
          btnRadDeg, btnRoot, btnScientificToggle, btnSettings, btnSinAsin, btnSquaredAcosh,
          btnSubtract, btnTanAtan, btnUnitConversion, dlDrawer, ivUpdateNotif, lblNoHistory,
          lblRadian, llCalculatorButtons, llNormalButtons, nvHistory, rlHistoryHeader, rlUtilButtons,
          rvHistory, txtCalculation, txtHistoryHeader, txtResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // id always comes from R here, so it names a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException carrying that name, so a caller of inflate
    // or bind sees the failure immediately instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
