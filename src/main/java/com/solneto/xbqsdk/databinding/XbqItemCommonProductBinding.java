/*
 * Binds the xbq_item_common_product layout, whose root is a FrameLayout, to typed fields. The
 * fields carry single-letter names while the layout IDs carry descriptive ones, so the only link
 * between them is the order of lookups in bind. The inflate overloads inflate the layout,
 * optionally attach it, and call bind, which fetches seven views in turn and throws at the first
 * one missing.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_item_common_product layout. Every field is
 * non-null once bind returns.
 */
public final class XbqItemCommonProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled in bind from the view whose ID is R.id.productPanel.
   */
  @NonNull
  public final LinearLayout a;

  /**
   * Filled from R.id.cbSelected.
   */
  @NonNull
  public final CheckBox b;

  /**
   * Fields c through g are TextViews filled, in that order, from R.id.tvPrice, R.id.tvOldPrice,
   * R.id.tvDescription, R.id.tvFeature and R.id.tvName.
   */
  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Arguments are stored by position. c to g are five TextView parameters in a row, so a
   * reordering compiles silently and points fields at the wrong IDs.
   */
  public XbqItemCommonProductBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout a,
      @NonNull CheckBox b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e,
      @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqItemCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqItemCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_item_common_product, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqItemCommonProductBinding bind(@NonNull View rootView) {
    // Set before every lookup; at a break it holds the ID that was not found.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      // Example: if R.id.productPanel and R.id.cbSelected resolve but R.id.tvPrice does not, the
      // break leaves id at R.id.tvPrice and the four later lookups are skipped.
      id = R.id.productPanel;
      LinearLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      CheckBox b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new XbqItemCommonProductBinding((FrameLayout) rootView, a, b, c, d, e, f, g);
    }
    // The message names the descriptive ID, such as tvPrice, not the field letter c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
