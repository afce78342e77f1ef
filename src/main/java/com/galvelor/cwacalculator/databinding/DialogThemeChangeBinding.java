/*
 * Wraps the views of the theme-change dialog layout so callers reach them as typed fields instead
 * of looking up ids. A caller either calls one of the inflate overloads, which hand the new tree
 * to bind, or passes an already inflated tree straight to bind. bind resolves every required child
 * once and returns a fully populated binding or throws. The layout's root must be a CardView, and
 * that same object serves both as the root and as cvThemeChange.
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

public final class DialogThemeChangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvThemeChange;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final RadioButton rbTheme1;

  @NonNull
  public final RadioButton rbTheme2;

  @NonNull
  public final RadioButton rbTheme3;

  @NonNull
  public final RadioGroup rgThemeChange;

  private DialogThemeChangeBinding(@NonNull CardView rootView, @NonNull CardView cvThemeChange,
      @NonNull TextView lblCancel, @NonNull TextView lblHeader, @NonNull RadioButton rbTheme1,
      @NonNull RadioButton rbTheme2, @NonNull RadioButton rbTheme3,
      @NonNull RadioGroup rgThemeChange) {
    this.rootView = rootView;
    this.cvThemeChange = cvThemeChange;
    this.lblCancel = lblCancel;
    this.lblHeader = lblHeader;
    this.rbTheme1 = rbTheme1;
    this.rbTheme2 = rbTheme2;
    this.rbTheme3 = rbTheme3;
    this.rgThemeChange = rgThemeChange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater take the root's layout
    // parameters from the parent without adding the view. The add happens just below when
    // requested, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_theme_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it just tried, so
    // the message below names the first missing view in this order.
    missingId: {
      // The card is the root itself, not a child, so it is cast rather than searched for. A root
      // of any other type fails here with a ClassCastException.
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

      id = R.id.rbTheme1;
      RadioButton rbTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme1 == null) {
        break missingId;
      }

      id = R.id.rbTheme2;
      RadioButton rbTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme2 == null) {
        break missingId;
      }

      id = R.id.rbTheme3;
      RadioButton rbTheme3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme3 == null) {
        break missingId;
      }

      id = R.id.rgThemeChange;
      RadioGroup rgThemeChange = ViewBindings.findChildViewById(rootView, id);
      if (rgThemeChange == null) {
        break missingId;
      }

      return new DialogThemeChangeBinding((CardView) rootView, cvThemeChange, lblCancel, lblHeader,
          rbTheme1, rbTheme2, rbTheme3, rgThemeChange);
    }
    // Turns the numeric id into its full resource name for the message, for example the lblHeader
    // entry when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
