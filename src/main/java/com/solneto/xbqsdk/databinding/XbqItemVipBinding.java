/*
 * Binds the xbq_item_vip layout, a FrameLayout root holding an AndroidX CardView and several text
 * and image views, to typed fields. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up six views in a fixed order, building the
 * binding only when all are present and otherwise throwing for the first ID it misses.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_item_vip layout. Every field is non-null once bind
 * returns.
 */
public final class XbqItemVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the AndroidX CardView, so a platform view or any other class under this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tagXianshiyouhui;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the root and six views by position. The four TextView parameters are adjacent, so
   * swapping, say, tvOldPrice and tvPrice would compile and silently exchange them.
   */
  public XbqItemVipBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivLogo, @NonNull TextView tagXianshiyouhui, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.tagXianshiyouhui = tagXianshiyouhui;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_item_vip, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqItemVipBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID; each break happens right after the ID that failed is
    // stored.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Example: if cardView and ivLogo are found but this ID is absent, id stays
      // R.id.tagXianshiyouhui at the break, and tvName, tvOldPrice and tvPrice are never looked
      // up.
      id = R.id.tagXianshiyouhui;
      TextView tagXianshiyouhui = ViewBindings.findChildViewById(rootView, id);
      if (tagXianshiyouhui == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new XbqItemVipBinding((FrameLayout) rootView, cardView, ivLogo, tagXianshiyouhui,
          tvName, tvOldPrice, tvPrice);
    }
    // Resolves the failing ID to its full resource name, ending in :id/ followed by the entry
    // name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
