/*
 * Wraps one activity_search_result view tree. inflate builds the tree detached from any parent and
 * hands it to bind, which finds ten child views by ID, casts the root to LinearLayout and keeps
 * them all in final fields. bind is the only path to an instance, so a caller either gets every
 * view or an exception naming the first ID that was not found. getRoot returns the same root
 * object that bind received, and the caller must attach it or set it as content.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typed references to the views of the activity_search_result layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as it is after the cast; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView btnCheckJiejing;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ShapeTextView navi;

  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final ImageView vr;

  /**
   * Private so that only bind, after checking each lookup, can fill the fields; the arguments are
   * stored without further checks.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ShapeTextView btnCheckJiejing, @NonNull ImageView camera, @NonNull ImageView collect,
      @NonNull ImageView home, @NonNull TextView locationName, @NonNull FrameLayout map,
      @NonNull ShapeTextView navi, @NonNull TextView tvMapGaodeNo, @NonNull ImageView vr) {
    this.rootView = rootView;
    this.back = back;
    this.btnCheckJiejing = btnCheckJiejing;
    this.camera = camera;
    this.collect = collect;
    this.home = home;
    this.locationName = locationName;
    this.map = map;
    this.navi = navi;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.vr = vr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, and its
    // layout_ attributes produce no LayoutParams until a container adds it.
    return bind(inflater.inflate(R.layout.activity_search_result, null, false));
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // The block ends in a return, so the lines after it run only when a break has fired. Lookups
    // go in ID name order, so if both camera and vr are missing, the message names camera.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_check_jiejing;
      ShapeTextView btnCheckJiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckJiejing == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navi;
      ShapeTextView navi = ViewBindings.findChildViewById(rootView, id);
      if (navi == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.vr;
      ImageView vr = ViewBindings.findChildViewById(rootView, id);
      if (vr == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups have succeeded, and it throws ClassCastException
      // rather than the message below if the root is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, back, btnCheckJiejing, camera,
          collect, home, locationName, map, navi, tvMapGaodeNo, vr);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
