/*
 * Wraps the views of one inflated layout in a single object with a LinearLayout root: two
 * FrameLayout containers, a Button, a RecyclerView, a toolbar and a TextView. The inflate
 * overloads build the view tree and pass its root to bind. bind searches for all six views by ID
 * in a fixed order, stops at the first one missing, and returns only when every one was found. The
 * binding holds references and configures none of the views.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_activity_vip layout. Every field is non-null once
 * bind returns.
 */
public final class XbqActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout afterVipContainer;

  @NonNull
  public final FrameLayout beforeVipContainer;

  @NonNull
  public final Button btnPay;

  /**
   * bind sets no adapter or layout manager on it; it arrives exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Assigns without checks, so only bind enforces that every view exists.
   */
  public XbqActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout afterVipContainer, @NonNull FrameLayout beforeVipContainer,
      @NonNull Button btnPay, @NonNull RecyclerView rvProducts, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.afterVipContainer = afterVipContainer;
    this.beforeVipContainer = beforeVipContainer;
    this.btnPay = btnPay;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is not attached anywhere and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_activity_vip, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      id = R.id.afterVipContainer;
      FrameLayout afterVipContainer = ViewBindings.findChildViewById(rootView, id);
      // Six checks run in the listed order. If afterVipContainer is found but beforeVipContainer
      // is not, the break comes at the second check, and btnPay, rvProducts, toolbar and
      // tvVipAgreement are never searched for.
      if (afterVipContainer == null) {
        break missingId;
      }

      id = R.id.beforeVipContainer;
      FrameLayout beforeVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (beforeVipContainer == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqActivityVipBinding((LinearLayout) rootView, afterVipContainer,
          beforeVipContainer, btnPay, rvProducts, toolbar, tvVipAgreement);
    }
    // The name arrives in package:type/entry form, so a missing tvVipAgreement yields a message
    // ending in id/tvVipAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
