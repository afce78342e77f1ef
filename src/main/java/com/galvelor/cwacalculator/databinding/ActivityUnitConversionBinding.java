/*
 * Gives typed access to the views of the activity_unit_conversion layout: a back button, a header
 * and a set of TextViews named after measurement categories. inflate builds the layout and
 * delegates to bind. bind checks the twelve required ids in declaration order and either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.galvelor.cwacalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class ActivityUnitConversionBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to RelativeLayout, so a tree with any other root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView ucArea;

  @NonNull
  public final TextView ucCooking;

  @NonNull
  public final TextView ucCurrency;

  @NonNull
  public final TextView ucData;

  @NonNull
  public final TextView ucLength;

  @NonNull
  public final TextView ucMass;

  @NonNull
  public final TextView ucSpeed;

  @NonNull
  public final TextView ucTemperature;

  @NonNull
  public final TextView ucTime;

  @NonNull
  public final TextView ucVolume;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityUnitConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout rlHeader, @NonNull TextView ucArea,
      @NonNull TextView ucCooking, @NonNull TextView ucCurrency, @NonNull TextView ucData,
      @NonNull TextView ucLength, @NonNull TextView ucMass, @NonNull TextView ucSpeed,
      @NonNull TextView ucTemperature, @NonNull TextView ucTime, @NonNull TextView ucVolume) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlHeader = rlHeader;
    this.ucArea = ucArea;
    this.ucCooking = ucCooking;
    this.ucCurrency = ucCurrency;
    this.ucData = ucData;
    this.ucLength = ucLength;
    this.ucMass = ucMass;
    this.ucSpeed = ucSpeed;
    this.ucTemperature = ucTemperature;
    this.ucTime = ucTime;
    this.ucVolume = ucVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, leaving the caller to add the
   * root to a window or container.
   */
  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so the inflater returns the layout's own root for bind, not
   * parent. Attachment is done by addView, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitConversionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups search only the root's descendants. A view found under an id but of another class
    // throws ClassCastException on assignment rather than breaking out.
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

      id = R.id.ucArea;
      TextView ucArea = ViewBindings.findChildViewById(rootView, id);
      if (ucArea == null) {
        break missingId;
      }

      id = R.id.ucCooking;
      TextView ucCooking = ViewBindings.findChildViewById(rootView, id);
      if (ucCooking == null) {
        break missingId;
      }

      id = R.id.ucCurrency;
      TextView ucCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ucCurrency == null) {
        break missingId;
      }

      id = R.id.ucData;
      TextView ucData = ViewBindings.findChildViewById(rootView, id);
      if (ucData == null) {
        break missingId;
      }

      id = R.id.ucLength;
      TextView ucLength = ViewBindings.findChildViewById(rootView, id);
      if (ucLength == null) {
        break missingId;
      }

      id = R.id.ucMass;
      TextView ucMass = ViewBindings.findChildViewById(rootView, id);
      if (ucMass == null) {
        break missingId;
      }

      id = R.id.ucSpeed;
      TextView ucSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ucSpeed == null) {
        break missingId;
      }

      id = R.id.ucTemperature;
      TextView ucTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ucTemperature == null) {
        break missingId;
      }

      // For example, if ucTime is absent, id is R.id.ucTime at the break and ucVolume is never
      // looked up.
      id = R.id.ucTime;
      TextView ucTime = ViewBindings.findChildViewById(rootView, id);
      if (ucTime == null) {
        break missingId;
      }

      id = R.id.ucVolume;
      TextView ucVolume = ViewBindings.findChildViewById(rootView, id);
      if (ucVolume == null) {
        break missingId;
      }

      return new ActivityUnitConversionBinding((RelativeLayout) rootView, btnBack, rlHeader, ucArea,
          ucCooking, ucCurrency, ucData, ucLength, ucMass, ucSpeed, ucTemperature, ucTime,
          ucVolume);
    }
    // Reached only by a break; the resource name gives a readable message in package:type/entry
    // form, such as "<package>:id/ucTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
