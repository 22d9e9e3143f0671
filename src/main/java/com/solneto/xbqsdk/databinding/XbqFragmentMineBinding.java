/*
 * Gives typed access to the views of the xbq_fragment_mine layout, mixing platform widgets with an
 * AndroidX RecyclerView. Both inflate overloads end in bind. bind fetches nine views by ID in a
 * fixed order and builds the binding only when every one of them is present. The binding holds no
 * state beyond the final fields, which the constructor sets once.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_fragment_mine layout. Every field is non-null once
 * bind returns.
 */
public final class XbqFragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Although named like a button, this is typed ImageView and bind looks it up as one, so the view
   * under this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView notLogin;

  @NonNull
  public final TextView notLogin1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Takes the root and nine views by position. Three parameters are ImageViews and four are
   * TextViews, so a swapped argument would still compile; the order must match the call in bind.
   */
  public XbqFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnExit, @NonNull ImageView ivHead, @NonNull ImageView ivVip,
      @NonNull TextView notLogin, @NonNull TextView notLogin1, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.notLogin = notLogin;
    this.notLogin1 = notLogin1;
    this.recyclerView = recyclerView;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_fragment_mine, parent, false);
    // The root is added only after inflation has finished. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqFragmentMineBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; each break comes right after the ID that failed has
    // been stored here.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      // Example: a layout with every view except notLogin1 passes the first five checks, then
      // breaks with id equal to R.id.notLogin1, and recyclerView, tvUserName and tvUserType are
      // never looked up.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.notLogin;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.notLogin1;
      TextView notLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (notLogin1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view under this ID that is not a RecyclerView throws ClassCastException here, because
      // the generic lookup's result is cast when it is assigned.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqFragmentMineBinding((LinearLayout) rootView, btnBack, btnExit, ivHead, ivVip,
          notLogin, notLogin1, recyclerView, tvUserName, tvUserType);
    }
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name, for example one ending in :id/notLogin1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
