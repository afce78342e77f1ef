/*
 * Gives typed access to the views of the dialog_confirmation layout, whose root is a CardView
 * holding three TextViews. inflate builds the layout and hands its root to bind. bind finds the
 * three ids in order and returns a binding only when all exist; otherwise it throws with the first
 * missing id's resource name.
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

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Typed as CardView, and getRoot narrows the ViewBinding return type to match, so callers can
   * use card methods on it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblQuestion;

  private DialogConfirmationBinding(@NonNull CardView rootView, @NonNull TextView btnConfirm,
      @NonNull TextView lblCancel, @NonNull TextView lblQuestion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lblCancel = lblCancel;
    this.lblQuestion = lblQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated card, not parent, reaches bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after btnConfirm was found; if this lookup fails, id names lblCancel and
      // lblQuestion is never looked up.
      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblQuestion;
      TextView lblQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion == null) {
        break missingId;
      }

      return new DialogConfirmationBinding((CardView) rootView, btnConfirm, lblCancel, lblQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
