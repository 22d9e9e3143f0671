/*
 * Binds the activity_cehui layout to typed fields. inflate builds the view tree with no parent,
 * and bind walks it, looking up each required id in a fixed order and passing the views it finds
 * to the constructor. A missing id stops the lookups at once and ends in a NullPointerException
 * that names the resource, so a binding object exists only when every checked view was found.
 * Callers reach the views through the binding's final fields and attach getRoot() to the screen
 * themselves.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.fgwl.awgqjjdt.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Fields are final and set once in the constructor, so a binding keeps the same view objects for
 * its whole life; inflating again yields a new binding.
 */
public final class ActivityCehuiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the passed view to that
   * class; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAreaCeliang;

  @NonNull
  public final Button btnDistanceCeliang;

  @NonNull
  public final MaterialCardView btnLocation;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final ImageView btnTuceng;

  @NonNull
  public final ShapeTextView btnUndo;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final MaterialCardView imgBack;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ShapeTextView tvArea;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final ShapeTextView tvZhouChang;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was found in the layout, while direct callers must supply non-null views themselves.
   */
  public ActivityCehuiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAreaCeliang,
      @NonNull Button btnDistanceCeliang, @NonNull MaterialCardView btnLocation,
      @NonNull ShapeTextView btnReset, @NonNull ImageView btnTuceng, @NonNull ShapeTextView btnUndo,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
      @NonNull LinearLayout contentPanel, @NonNull MaterialCardView imgBack,
      @NonNull MapView mapview, @NonNull ShapeTextView tvArea, @NonNull ShapeTextView tvDistance,
      @NonNull ShapeTextView tvZhouChang) {
    this.rootView = rootView;
    this.btnAreaCeliang = btnAreaCeliang;
    this.btnDistanceCeliang = btnDistanceCeliang;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.btnTuceng = btnTuceng;
    this.btnUndo = btnUndo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.contentPanel = contentPanel;
    this.imgBack = imgBack;
    this.mapview = mapview;
    this.tvArea = tvArea;
    this.tvDistance = tvDistance;
    this.tvZhouChang = tvZhouChang;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is detached and the layout_
   * attributes on its root element are not applied until a caller adds it to a parent.
   */
  @NonNull
  public static ActivityCehuiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cehui, null, false));
  }

  @NonNull
  public static ActivityCehuiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message reports that id.
    int id;
    // Labeled block: each failed lookup jumps past the return to the exception below, so the
    // constructor runs only when all lookups in the block succeed.
    missingId: {
      id = R.id.btnAreaCeliang;
      // Searches below rootView for the id and yields null when no such view exists; the
      // assignment target fixes the type, so a view of another class under this id throws
      // ClassCastException instead.
      Button btnAreaCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaCeliang == null) {
        break missingId;
      }

      id = R.id.btnDistanceCeliang;
      Button btnDistanceCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceCeliang == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      MaterialCardView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ShapeTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTuceng;
      ImageView btnTuceng = ViewBindings.findChildViewById(rootView, id);
      if (btnTuceng == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ShapeTextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.cehuiTypePanel;
      MaterialButtonToggleGroup cehuiTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (cehuiTypePanel == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.img_back;
      MaterialCardView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvArea;
      ShapeTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvZhouChang;
      ShapeTextView tvZhouChang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouChang == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed; a root of another
      // class throws ClassCastException here rather than the missing-id error.
      return new ActivityCehuiBinding((RelativeLayout) rootView, btnAreaCeliang,
          btnDistanceCeliang, btnLocation, btnReset, btnTuceng, btnUndo, btnZoomIn, btnZoomOut,
          contentPanel, imgBack, mapview, tvArea, tvDistance, tvZhouChang);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing mapview
    // gives a message ending in id/mapview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
