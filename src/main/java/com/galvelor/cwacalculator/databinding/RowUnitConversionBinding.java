/*
 * Connects a unit-conversion row layout, whose root is a CardView, to typed references for its
 * result, unit name and unit symbol labels. inflate builds the row from its layout resource and
 * passes it to bind. bind looks up the three labels in a fixed order and throws on the first one
 * it cannot find. The cvUnitConversion field is the root card itself, the same object that getRoot
 * returns.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class RowUnitConversionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView. bind passes the root card in both positions.
   */
  @NonNull
  public final CardView cvUnitConversion;

  @NonNull
  public final TextView lblUnitConversionResult;

  @NonNull
  public final TextView lblUnitTypeName;

  @NonNull
  public final TextView lblUnitTypeSymbol;

  private RowUnitConversionBinding(@NonNull CardView rootView,
      @NonNull CardView cvUnitConversion, @NonNull TextView lblUnitConversionResult,
      @NonNull TextView lblUnitTypeName, @NonNull TextView lblUnitTypeSymbol) {
    this.rootView = rootView;
    this.cvUnitConversion = cvUnitConversion;
    this.lblUnitConversionResult = lblUnitConversionResult;
    this.lblUnitTypeName = lblUnitTypeName;
    this.lblUnitTypeSymbol = lblUnitTypeSymbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated card, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_unit_conversion, parent, false);
    if (attachToParent) {
      // A true attachToParent flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnitConversionBinding bind(@NonNull View rootView) {
    // The root card is itself the conversion card
    CardView cvUnitConversion = (CardView) rootView;

    int id;
    missingId: {
      // Lookup order is result, then name, then symbol, and only the first missing view is
      // reported.
      id = R.id.lblUnitConversionResult;
      TextView lblUnitConversionResult = ViewBindings.findChildViewById(rootView, id);
      if (lblUnitConversionResult == null) {
        break missingId;
      }

      // This layout id uses underscore naming while the field is camelCase, so the id in the
      // layout must keep this exact spelling for the lookup to succeed.
      id = R.id.lbl_unit_type_name;
      TextView lblUnitTypeName = ViewBindings.findChildViewById(rootView, id);
      if (lblUnitTypeName == null) {
        break missingId;
      }

      id = R.id.lbl_unit_type_symbol;
      TextView lblUnitTypeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (lblUnitTypeSymbol == null) {
        break missingId;
      }

      // The cast to CardView already ran at the top of bind, so a non-card root fails with
      // ClassCastException before any lookup happens.
      return new RowUnitConversionBinding((CardView) rootView, cvUnitConversion,
          lblUnitConversionResult, lblUnitTypeName, lblUnitTypeSymbol);
    }
    // Builds the message from the id left by the failed lookup, for example the
    // lbl_unit_type_symbol entry when only the symbol label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
