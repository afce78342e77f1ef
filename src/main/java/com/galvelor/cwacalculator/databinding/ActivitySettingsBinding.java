/*
 * Gives typed access to the views of the activity_settings layout. A caller gets an instance
 * either from inflate, which builds the layout and hands its root to bind, or from bind called on
 * a tree that is already inflated. bind looks up each required view by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first missing
 * id. Fields are final and set once, so a binding keeps the views it saw when it was bound.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelor.cwacalculator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; private and exposed only through getRoot, whose return type
   * narrows the ViewBinding contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Held as a plain View, as are vSettings1 to vSettings3, so widget-specific calls on them need a
   * cast.
   */
  @NonNull
  public final View ivUpdateNotif;

  @NonNull
  public final TextView lblAboutUs;

  @NonNull
  public final TextView lblCopy;

  @NonNull
  public final TextView lblDecimalPlaces;

  @NonNull
  public final TextView lblGeneral;

  @NonNull
  public final TextView lblHelp;

  @NonNull
  public final TextView lblInformation;

  @NonNull
  public final TextView lblShare;

  @NonNull
  public final TextView lblTheme;

  @NonNull
  public final TextView lblUnitConversion;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlScientificToggle;

  @NonNull
  public final RelativeLayout rlVibrate;

  @NonNull
  public final SwitchCompat swVibrations;

  @NonNull
  public final View vSettings1;

  @NonNull
  public final View vSettings2;

  @NonNull
  public final View vSettings3;

  /**
   * Private so that instances come only from bind, which has already checked every reference; the
   * constructor itself does no checking and just stores what it is given.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull View ivUpdateNotif, @NonNull TextView lblAboutUs, @NonNull TextView lblCopy,
      @NonNull TextView lblDecimalPlaces, @NonNull TextView lblGeneral, @NonNull TextView lblHelp,
      @NonNull TextView lblInformation, @NonNull TextView lblShare, @NonNull TextView lblTheme,
      @NonNull TextView lblUnitConversion, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlScientificToggle, @NonNull RelativeLayout rlVibrate,
      @NonNull SwitchCompat swVibrations, @NonNull View vSettings1, @NonNull View vSettings2,
      @NonNull View vSettings3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivUpdateNotif = ivUpdateNotif;
    this.lblAboutUs = lblAboutUs;
    this.lblCopy = lblCopy;
    this.lblDecimalPlaces = lblDecimalPlaces;
    this.lblGeneral = lblGeneral;
    this.lblHelp = lblHelp;
    this.lblInformation = lblInformation;
    this.lblShare = lblShare;
    this.lblTheme = lblTheme;
    this.lblUnitConversion = lblUnitConversion;
    this.rlHeader = rlHeader;
    this.rlScientificToggle = rlScientificToggle;
    this.rlVibrate = rlVibrate;
    this.swVibrations = swVibrations;
    this.vSettings1 = vSettings1;
    this.vSettings2 = vSettings2;
    this.vSettings3 = vSettings3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller must place it itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here because with true the inflater would return parent instead
   * of the layout root, and bind would then search and cast the wrong view. Passing parent still
   * lets the inflater build the root's layout params from it. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, since it is cast when the binding is
   * built. ViewBindings.findChildViewById searches the root's descendants but not the root itself.
   * Each generic result is cast to its declared type on assignment, so a view of the wrong class
   * under a known id throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the id that
      // failed. For example, if btnBack is found but ivUpdateNotif is not, the block exits with id
      // equal to R.id.ivUpdateNotif and the remaining sixteen lookups never run.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivUpdateNotif;
      View ivUpdateNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNotif == null) {
        break missingId;
      }

      id = R.id.lblAboutUs;
      TextView lblAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutUs == null) {
        break missingId;
      }

      id = R.id.lblCopy;
      TextView lblCopy = ViewBindings.findChildViewById(rootView, id);
      if (lblCopy == null) {
        break missingId;
      }

      id = R.id.lblDecimalPlaces;
      TextView lblDecimalPlaces = ViewBindings.findChildViewById(rootView, id);
      if (lblDecimalPlaces == null) {
        break missingId;
      }

      id = R.id.lblGeneral;
      TextView lblGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblGeneral == null) {
        break missingId;
      }

      id = R.id.lblHelp;
      TextView lblHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblHelp == null) {
        break missingId;
      }

      id = R.id.lblInformation;
      TextView lblInformation = ViewBindings.findChildViewById(rootView, id);
      if (lblInformation == null) {
        break missingId;
      }

      id = R.id.lblShare;
      TextView lblShare = ViewBindings.findChildViewById(rootView, id);
      if (lblShare == null) {
        break missingId;
      }

      id = R.id.lblTheme;
      TextView lblTheme = ViewBindings.findChildViewById(rootView, id);
      if (lblTheme == null) {
        break missingId;
      }

      id = R.id.lblUnitConversion;
      TextView lblUnitConversion = ViewBindings.findChildViewById(rootView, id);
      if (lblUnitConversion == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlScientificToggle;
      RelativeLayout rlScientificToggle = ViewBindings.findChildViewById(rootView, id);
      if (rlScientificToggle == null) {
        break missingId;
      }

      id = R.id.rlVibrate;
      RelativeLayout rlVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlVibrate == null) {
        break missingId;
      }

      id = R.id.swVibrations;
      SwitchCompat swVibrations = ViewBindings.findChildViewById(rootView, id);
      if (swVibrations == null) {
        break missingId;
      }

      id = R.id.vSettings1;
      View vSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (vSettings1 == null) {
        break missingId;
      }

      id = R.id.vSettings2;
      View vSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (vSettings2 == null) {
        break missingId;
      }

      id = R.id.vSettings3;
      View vSettings3 = ViewBindings.findChildViewById(rootView, id);
      if (vSettings3 == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, btnBack, ivUpdateNotif,
          lblAboutUs, lblCopy, lblDecimalPlaces, lblGeneral, lblHelp, lblInformation, lblShare,
          lblTheme, lblUnitConversion, rlHeader, rlScientificToggle, rlVibrate, swVibrations,
          vSettings1, vSettings2, vSettings3);
    }
    // Only reached through a break. getResourceName expands the numeric id to its
    // package:type/entry form, so for the example above the message reads "Missing required view
    // with ID: <package>:id/ivUpdateNotif".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
