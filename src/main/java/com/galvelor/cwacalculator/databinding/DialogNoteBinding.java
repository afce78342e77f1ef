/*
 * Gives typed access to the dialog_note layout: a CardView root and three TextViews. A caller gets
 * a binding from inflate, which builds the tree and calls bind, or from bind on an existing tree.
 * bind resolves the ids in order and throws, naming the first one absent, rather than returning a
 * partial binding.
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

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lblBody;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblHeader;

  /**
   * Private, and reached only from bind after all three views were found.
   */
  private DialogNoteBinding(@NonNull CardView rootView, @NonNull TextView lblBody,
      @NonNull TextView lblCancel, @NonNull TextView lblHeader) {
    this.rootView = rootView;
    this.lblBody = lblBody;
    this.lblCancel = lblCancel;
    this.lblHeader = lblHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that bind sees the card itself. When attachToParent
   * is true, the card is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblBody;
      TextView lblBody = ViewBindings.findChildViewById(rootView, id);
      if (lblBody == null) {
        break missingId;
      }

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

      // Casts the root to CardView, so a layout whose root is another class fails here with
      // ClassCastException even after all lookups have passed.
      return new DialogNoteBinding((CardView) rootView, lblBody, lblCancel, lblHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
