/*
 * Binds the activity_cesu layout. inflate creates a detached view tree, and bind checks each
 * required id in turn before building the binding with a LinearLayout root. Most of the stored
 * views are TextViews, alongside a back image and a ProgressView from the app's map tool package;
 * callers set their contents after binding. A lookup that returns null aborts bind with a
 * NullPointerException that names that id.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornerio.mapvr_ui671.ui.map.tool.ProgressView;
import com.fgwl.awgqjjdt.R;

public final class ActivityCesuBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so a layout with a root of
   * another class fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressView mProgressView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvGetPermission;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvOpenGps;

  @NonNull
  public final TextView tvSpeedCurrent;

  @NonNull
  public final TextView tvSpeedMax;

  /**
   * Assigns each view unchanged; the annotations do not check for null at runtime, so only bind
   * enforces that the views are present.
   */
  public ActivityCesuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack,
      @NonNull ProgressView mProgressView, @NonNull TextView tvDistance,
      @NonNull TextView tvElevation, @NonNull TextView tvGetPermission,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvOpenGps,
      @NonNull TextView tvSpeedCurrent, @NonNull TextView tvSpeedMax) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mProgressView = mProgressView;
    this.tvDistance = tvDistance;
    this.tvElevation = tvElevation;
    this.tvGetPermission = tvGetPermission;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvOpenGps = tvOpenGps;
    this.tvSpeedCurrent = tvSpeedCurrent;
    this.tvSpeedMax = tvSpeedMax;
  }

  /**
   * Returns the same LinearLayout the binding was built with, which is the view to attach to a
   * window or parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved here; the caller attaches
   * the view later.
   */
  @NonNull
  public static ActivityCesuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cesu, null, false));
  }

  @NonNull
  public static ActivityCesuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error below reports the first id that was not found; a
    // layout lacking tvSpeedMax, for example, stops there and never looks up tvTitle.
    int id;
    // Breaking out of this block skips the return and reaches the throw.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.mProgressView;
      // ProgressView is a custom class; if the view under this id is of another class, the
      // assignment throws ClassCastException instead of the missing-id error.
      ProgressView mProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mProgressView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvElevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tvGetPermission;
      TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPermission == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvOpenGps;
      TextView tvOpenGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGps == null) {
        break missingId;
      }

      id = R.id.tvSpeedCurrent;
      TextView tvSpeedCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCurrent == null) {
        break missingId;
      }

      id = R.id.tvSpeedMax;
      TextView tvSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the LinearLayout cast is the last
      // check, and it applies to the root.
      return new ActivityCesuBinding((LinearLayout) rootView, imgBack, mProgressView, tvDistance,
          tvElevation, tvGetPermission, tvLatitude, tvLongitude, tvOpenGps, tvSpeedCurrent,
          tvSpeedMax);
    }
    // Converts the numeric id into a readable resource name for the message; this throw is the
    // only way bind ends without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
