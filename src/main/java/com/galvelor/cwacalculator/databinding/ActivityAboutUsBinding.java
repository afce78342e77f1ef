/*
 * Binds the about screen layout to typed fields, so callers reach its buttons, labels, logo and
 * sections without calling findViewById. A binding is made either by inflating the layout through
 * one of the two inflate methods or by wrapping an already inflated root with bind. Both paths end
 * in bind, which looks up each child by id and fails at once when a required one is absent. The
 * root is cast to RelativeLayout, so the layout's top element must be one.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAppInfo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnUpdateApp;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblAppName;

  @NonNull
  public final TextView lblAppVersion;

  @NonNull
  public final TextView lblItemHeading;

  @NonNull
  public final TextView lblNewUpdateNotice;

  @NonNull
  public final RelativeLayout rlAppUpdate;

  /**
   * Unlike the other children, this one may be null, because bind looks it up without failing;
   * code that uses it must check for null first.
   */
  @Nullable
  public final RelativeLayout rlMain;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAppInfo,
      @NonNull ImageButton btnBack, @NonNull Button btnUpdateApp,
      @NonNull RelativeLayout header, @NonNull ImageView imgLogo, @NonNull TextView lblAppName,
      @NonNull TextView lblAppVersion, @NonNull TextView lblItemHeading,
      @NonNull TextView lblNewUpdateNotice, @NonNull RelativeLayout rlAppUpdate,
      @Nullable RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnAppInfo = btnAppInfo;
    this.btnBack = btnBack;
    this.btnUpdateApp = btnUpdateApp;
    this.header = header;
    this.imgLogo = imgLogo;
    this.lblAppName = lblAppName;
    this.lblAppVersion = lblAppVersion;
    this.lblItemHeading = lblItemHeading;
    this.lblNewUpdateNotice = lblNewUpdateNotice;
    this.rlAppUpdate = rlAppUpdate;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand makes the returned root
    // the inflated view itself, not the parent, which is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first missing view, which the lines after the block turn into a resource name for the error.
    missingId: {
      id = R.id.btnAppInfo;
      ImageButton btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUpdateApp;
      Button btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lblAppName;
      TextView lblAppName = ViewBindings.findChildViewById(rootView, id);
      if (lblAppName == null) {
        break missingId;
      }

      id = R.id.lblAppVersion;
      TextView lblAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblAppVersion == null) {
        break missingId;
      }

      id = R.id.lblItemHeading;
      TextView lblItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblItemHeading == null) {
        break missingId;
      }

      id = R.id.lblNewUpdateNotice;
      TextView lblNewUpdateNotice = ViewBindings.findChildViewById(rootView, id);
      if (lblNewUpdateNotice == null) {
        break missingId;
      }

      id = R.id.rlAppUpdate;
      RelativeLayout rlAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlAppUpdate == null) {
        break missingId;
      }

      // Looked up directly with no null check and no id bookkeeping, to match the nullable field.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, R.id.rlMain);

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, btnAppInfo, btnBack,
          btnUpdateApp, header, imgLogo, lblAppName, lblAppVersion, lblItemHeading,
          lblNewUpdateNotice, rlAppUpdate, rlMain);
    }
    // Reached only through a break, so id is the missing view's id; for example, it is the btnBack
    // id when that button alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
