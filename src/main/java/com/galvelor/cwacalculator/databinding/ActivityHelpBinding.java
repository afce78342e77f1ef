/*
 * Gives typed access to the help screen's back button, header row and WebView, following the same
 * inflate-then-bind path as the about screen binding. inflate loads the layout and passes the root
 * to bind. bind requires all three children and throws NullPointerException naming the first one
 * missing.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final WebView wvHelp;

  /**
   * Private, so only bind creates instances, and only once all three views are found.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout rlHeader, @NonNull WebView wvHelp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlHeader = rlHeader;
    this.wvHelp = wvHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // parent must be non-null in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each one sets id first, so only the first absent view is
    // reported even when several are missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.wvHelp;
      WebView wvHelp = ViewBindings.findChildViewById(rootView, id);
      if (wvHelp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHelpBinding((RelativeLayout) rootView, btnBack, rlHeader, wvHelp);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
