/*
 * Gives typed access to the dialog_number_counter layout: a CardView root, three TextViews and a
 * NumberPicker. inflate builds the tree and calls bind. bind takes the root itself as one field,
 * looks up four ids in order, and throws with the first missing one's resource name.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class DialogNumberCounterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final CardView cvThemeChange;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblOk;

  @NonNull
  public final NumberPicker npDecimalPlaces;

  private DialogNumberCounterBinding(@NonNull CardView rootView,
      @NonNull CardView cvThemeChange, @NonNull TextView lblCancel, @NonNull TextView lblHeader,
      @NonNull TextView lblOk, @NonNull NumberPicker npDecimalPlaces) {
    this.rootView = rootView;
    this.cvThemeChange = cvThemeChange;
    this.lblCancel = lblCancel;
    this.lblHeader = lblHeader;
    this.lblOk = lblOk;
    this.npDecimalPlaces = npDecimalPlaces;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the card as the view passed to bind. parent, when given, supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_number_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root is cast rather than looked up because findChildViewById only searches below the
    // root and would not find it. The cast runs before any lookup, so a non-CardView root throws
    // ClassCastException instead of a missing-view error.
    missingId: {
      // The root card itself is the theme-change card.
      CardView cvThemeChange = (CardView) rootView;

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

      id = R.id.lblOk;
      TextView lblOk = ViewBindings.findChildViewById(rootView, id);
      if (lblOk == null) {
        break missingId;
      }

      // Last check; if lblCancel, lblHeader and lblOk are found but this one fails, the message
      // names npDecimalPlaces.
      id = R.id.npDecimalPlaces;
      NumberPicker npDecimalPlaces = ViewBindings.findChildViewById(rootView, id);
      if (npDecimalPlaces == null) {
        break missingId;
      }

      return new DialogNumberCounterBinding((CardView) rootView, cvThemeChange, lblCancel,
          lblHeader, lblOk, npDecimalPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
