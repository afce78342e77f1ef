/*
 * Gives typed access to the views of the activity_unit_converter_container layout: two image
 * buttons, a FrameLayout, a header layout and a heading label. inflate produces the tree and
 * passes its root to bind. bind resolves the five ids in order and builds the binding only if all
 * are present; otherwise it throws with the name of the first missing one.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class ActivityUnitConverterContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final FrameLayout flUnitConverter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblUCHeading;

  private ActivityUnitConverterContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnInfo,
      @NonNull FrameLayout flUnitConverter, @NonNull RelativeLayout header,
      @NonNull TextView lblUCHeading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.flUnitConverter = flUnitConverter;
    this.header = header;
    this.lblUCHeading = lblUCHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitConverterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root rather than parent. parent only
   * supplies layout params, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityUnitConverterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_converter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with these ids below it; the root itself is not searched,
   * and a wrong view class under an id fails with ClassCastException.
   */
  @NonNull
  public static ActivityUnitConverterContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // If btnBack and btnInfo are found but this lookup fails, the block exits with id equal to
      // R.id.flUnitConverter and the last two ids are never checked.
      id = R.id.flUnitConverter;
      FrameLayout flUnitConverter = ViewBindings.findChildViewById(rootView, id);
      if (flUnitConverter == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lblUCHeading;
      TextView lblUCHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblUCHeading == null) {
        break missingId;
      }

      return new ActivityUnitConverterContainerBinding((RelativeLayout) rootView, btnBack, btnInfo,
          flUnitConverter, header, lblUCHeading);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
