/*
 * Ties the xbq_activity_about layout to typed fields. Both inflate overloads end in bind, which
 * looks up each required child by ID before calling the constructor. The one-argument inflate
 * passes no parent and never attaches. A missing view throws NullPointerException rather than
 * giving a partly filled binding.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_activity_about layout. Every field is non-null
 * once bind returns.
 */
public final class XbqActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final MaterialToolbar topBar;

  @NonNull
  public final TextView tvAppBeianCode;

  @NonNull
  public final TextView tvAppCustomerEmail;

  @NonNull
  public final TextView versionName;

  /**
   * Public, so a binding can also be built from views found elsewhere. The constructor stores what
   * it is given without checking; only bind confirms that each view was present.
   */
  public XbqActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView iconApp, @NonNull MaterialToolbar topBar, @NonNull TextView tvAppBeianCode,
      @NonNull TextView tvAppCustomerEmail, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appName = appName;
    this.iconApp = iconApp;
    this.topBar = topBar;
    this.tvAppBeianCode = tvAppBeianCode;
    this.tvAppCustomerEmail = tvAppCustomerEmail;
    this.versionName = versionName;
  }

  /**
   * Returns the root as a LinearLayout rather than a View, so callers get its type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_activity_about, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      // Order matters only for the message: if both iconApp and versionName are missing, the
      // exception names iconApp, because appName and then iconApp are checked first.
      id = R.id.appName;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.topBar;
      MaterialToolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAppBeianCode;
      TextView tvAppBeianCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeianCode == null) {
        break missingId;
      }

      id = R.id.tvAppCustomerEmail;
      TextView tvAppCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCustomerEmail == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqActivityAboutBinding((LinearLayout) rootView, appName, iconApp, topBar,
          tvAppBeianCode, tvAppCustomerEmail, versionName);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
