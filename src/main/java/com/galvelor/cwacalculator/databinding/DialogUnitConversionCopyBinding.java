/*
 * Holds direct references to the views of the dialog_unit_conversion_copy layout. These are a root
 * card, a header label, a cancel label, two radio buttons and a radio group. The inflate overloads
 * build the tree and pass it to bind, and bind may also be called on a tree inflated elsewhere. It
 * either returns a binding with every field set or throws. Fields are final and never re-resolved,
 * so a binding stays tied to the tree it was built from.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class DialogUnitConversionCopyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvUnitConverterCopyChange;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final RadioButton rbUnitConverterCopy1;

  @NonNull
  public final RadioButton rbUnitConverterCopy2;

  @NonNull
  public final RadioGroup rgUnitConverterCopyChange;

  private DialogUnitConversionCopyBinding(@NonNull CardView rootView,
      @NonNull CardView cvUnitConverterCopyChange, @NonNull TextView lblCancel,
      @NonNull TextView lblHeader, @NonNull RadioButton rbUnitConverterCopy1,
      @NonNull RadioButton rbUnitConverterCopy2, @NonNull RadioGroup rgUnitConverterCopyChange) {
    this.rootView = rootView;
    this.cvUnitConverterCopyChange = cvUnitConverterCopyChange;
    this.lblCancel = lblCancel;
    this.lblHeader = lblHeader;
    this.rbUnitConverterCopy1 = rbUnitConverterCopy1;
    this.rbUnitConverterCopy2 = rbUnitConverterCopy2;
    this.rgUnitConverterCopyChange = rgUnitConverterCopyChange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitConversionCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has nothing to resolve its layout parameters against, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitConversionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit_conversion_copy, parent, false);
    // The view is added here rather than by the inflater, which was told not to attach. parent
    // must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitConversionCopyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return to the error path, carrying the last
    // id tried in id.
    missingId: {
      // The card gets no lookup because it is the root, so bind requires the root to be a
      // CardView.
      CardView cvUnitConverterCopyChange = (CardView) rootView;

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblHeader;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.rbUnitConverterCopy1;
      RadioButton rbUnitConverterCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitConverterCopy1 == null) {
        break missingId;
      }

      id = R.id.rbUnitConverterCopy2;
      RadioButton rbUnitConverterCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitConverterCopy2 == null) {
        break missingId;
      }

      id = R.id.rgUnitConverterCopyChange;
      // Last of the five child lookups; control reaches the constructor only when none of them
      // returned null.
      RadioGroup rgUnitConverterCopyChange = ViewBindings.findChildViewById(rootView, id);
      if (rgUnitConverterCopyChange == null) {
        break missingId;
      }

      return new DialogUnitConversionCopyBinding((CardView) rootView, cvUnitConverterCopyChange,
          lblCancel, lblHeader, rbUnitConverterCopy1, rbUnitConverterCopy2,
          rgUnitConverterCopyChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means the inflated tree and this class disagree about which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
