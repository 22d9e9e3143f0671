/*
 * Gives typed access to the fragment_map layout, whose root is a FrameLayout holding the map
 * controls, search bar, status text and a container frame. inflate builds the tree without a
 * parent and calls bind, which looks up nineteen IDs in turn and keeps fourteen references, root
 * included. Five looked-up views must exist but get no field. The first ID not found makes bind
 * throw a NullPointerException with its resource name.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, and bind casts to match.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btn3D;

  @NonNull
  public final MaterialCardView btnCeliang;

  @NonNull
  public final MaterialCardView btnCesu;

  @NonNull
  public final MaterialCardView btnCompass;

  @NonNull
  public final LinearLayout btnEnlarge;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnShrink;

  @NonNull
  public final MaterialCardView btnStreetscape;

  @NonNull
  public final AppCompatImageView streetscapeIcon;

  @NonNull
  public final TextView streetscapeText;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Takes fourteen references in field order and stores them without checks; bind passes them
   * positionally, so swapping two arguments of the same type would compile yet bind the wrong
   * views.
   */
  public FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btn3D,
      @NonNull MaterialCardView btnCeliang, @NonNull MaterialCardView btnCesu,
      @NonNull MaterialCardView btnCompass, @NonNull LinearLayout btnEnlarge,
      @NonNull LinearLayout btnMyLocation, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout btnShrink, @NonNull MaterialCardView btnStreetscape,
      @NonNull AppCompatImageView streetscapeIcon, @NonNull TextView streetscapeText,
      @NonNull TextView tvMapNo, @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btn3D = btn3D;
    this.btnCeliang = btnCeliang;
    this.btnCesu = btnCesu;
    this.btnCompass = btnCompass;
    this.btnEnlarge = btnEnlarge;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.btnShrink = btnShrink;
    this.btnStreetscape = btnStreetscape;
    this.streetscapeIcon = streetscapeIcon;
    this.streetscapeText = streetscapeText;
    this.tvMapNo = tvMapNo;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without container-derived layout
    // params.
    return bind(inflater.inflate(R.layout.fragment_map, null, false));
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn3D;
      // findChildViewById is generic, so a view of another class under this ID would throw
      // ClassCastException here rather than give null.
      LinearLayout btn3D = ViewBindings.findChildViewById(rootView, id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btn_celiang;
      MaterialCardView btnCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnCeliang == null) {
        break missingId;
      }

      id = R.id.btn_cesu;
      MaterialCardView btnCesu = ViewBindings.findChildViewById(rootView, id);
      if (btnCesu == null) {
        break missingId;
      }

      id = R.id.btn_compass;
      MaterialCardView btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_enlarge;
      LinearLayout btnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // This layout uses the ID btnSearch, a different resource from btn_search in the other
      // layouts, so the two names are not interchangeable.
      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      LinearLayout btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      MaterialCardView btnStreetscape = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetscape == null) {
        break missingId;
      }

      // buttonPanel is required to exist but is not kept; the same holds for fourth_box,
      // img_search, second_box and top_box below.
      id = R.id.buttonPanel;
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.fourth_box;
      MaterialCardView fourthBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthBox == null) {
        break missingId;
      }

      // img_search is looked up as a plain ImageView here, while fragment_live's binding types the
      // same ID as AppCompatImageView; each binding reads only its own layout's tree.
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.second_box;
      MaterialCardView secondBox = ViewBindings.findChildViewById(rootView, id);
      if (secondBox == null) {
        break missingId;
      }

      // streetscape_icon is typed as AppCompatImageView, so the view under this ID must be that
      // class or a subclass.
      id = R.id.streetscape_icon;
      AppCompatImageView streetscapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeIcon == null) {
        break missingId;
      }

      id = R.id.streetscape_text;
      TextView streetscapeText = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeText == null) {
        break missingId;
      }

      id = R.id.top_box;
      LinearLayout topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      // tvMapNo and webviewLayout are the last two checks, so a missing view earlier in the list
      // is always reported before either of them.
      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast fails with ClassCastException
      // unless the root is a FrameLayout.
      return new FragmentMapBinding((FrameLayout) rootView, btn3D, btnCeliang, btnCesu, btnCompass,
          btnEnlarge, btnMyLocation, btnSearch, btnShrink, btnStreetscape, streetscapeIcon,
          streetscapeText, tvMapNo, webviewLayout);
    }
    // Only the first missing ID is named: if btn_compass and tvMapNo were both absent, the lookups
    // stop at btn_compass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
