/*
 * Maps the views of the activity_luopan layout to typed fields, among them a MapView and a
 * CompassView. bind looks up eight children in alphabetical id order and stops at the first absent
 * id. inflate supplies a root with no parent. The constructor takes its arguments in a different
 * order from the lookups, so the two lists must be matched by name, not by position.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.fgwl.awgqjjdt.R;
import com.nornerio.mapvr_ui671.ui.map.tool.CompassView;

/**
 * Holds typed references to the views of the activity_luopan layout. An instance comes only from
 * bind, so every field is non-null once built.
 */
public final class ActivityLuopanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is declared and passed second, although it is the fifth id looked up.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final MapView mapview;

  /**
   * This field comes before tvMagneticAngle in the fields and the constructor, while bind looks up
   * tv_magnetic_angle first.
   */
  @NonNull
  public final TextView tvMagneticStrength;

  @NonNull
  public final TextView tvMagneticAngle;

  @NonNull
  public final TextView tvMapNo;

  private ActivityLuopanBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topBar,
      @NonNull ImageView btnLocation, @NonNull ImageView imgBack, @NonNull CompassView compassView,
      @NonNull MapView mapview, @NonNull TextView tvMagneticStrength,
      @NonNull TextView tvMagneticAngle, @NonNull TextView tvMapNo) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.btnLocation = btnLocation;
    this.imgBack = imgBack;
    this.compassView = compassView;
    this.mapview = mapview;
    this.tvMagneticStrength = tvMagneticStrength;
    this.tvMagneticAngle = tvMagneticAngle;
    this.tvMapNo = tvMapNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller attaches
    // getRoot().
    return bind(inflater.inflate(R.layout.activity_luopan, null, false));
  }

  @NonNull
  public static ActivityLuopanBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.compass_view;
      // The assignment casts the lookup result to CompassView, so another view class under
      // compass_view throws ClassCastException.
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mapview;
      // bind only stores the MapView reference and calls none of its lifecycle methods.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_magnetic_angle;
      TextView tvMagneticAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagneticAngle == null) {
        break missingId;
      }

      id = R.id.tv_magnetic_strength;
      TextView tvMagneticStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvMagneticStrength == null) {
        break missingId;
      }

      id = R.id.tv_map_no;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      // Arguments follow constructor order: topBar moves from the fifth lookup to the second
      // argument, and strength comes before angle.
      return new ActivityLuopanBinding((LinearLayout) rootView, topBar, btnLocation, imgBack,
          compassView, mapview, tvMagneticStrength, tvMagneticAngle, tvMapNo);
    }
    // If compass_view and mapview are both missing, the break at compass_view ends the search, and
    // the message names compass_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
