/*
 * Binds the activity_vip view tree to six required children: two ShapeTextViews, an ImageView, a
 * RecyclerView, a RelativeLayout and a TextView. inflate builds the tree detached and calls bind.
 * bind checks each ID in turn and either returns a binding whose fields are all set or throws a
 * NullPointerException naming the first absent ID. getRoot returns the root view that bind
 * received.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typed references to the views of the activity_vip layout. An instance comes only from
 * bind, so every field is non-null once built.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Holds the root exactly as given to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBuyWeixin;

  @NonNull
  public final ShapeTextView btnBuyZhifubao;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Only bind calls this, and it passes views in field order after every null check has passed.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnBuyWeixin,
      @NonNull ShapeTextView btnBuyZhifubao, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topBar,
      @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.btnBuyWeixin = btnBuyWeixin;
    this.btnBuyZhifubao = btnBuyZhifubao;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created with no parent and is not attached, so the caller must add getRoot to a
    // container or set it as content.
    return bind(inflater.inflate(R.layout.activity_vip, null, false));
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // id is reassigned before each search, so a break leaves it on the failing ID. If img_back and
    // top_bar are both absent, img_back is reported because it is searched first.
    missingId: {
      id = R.id.btn_buy_weixin;
      ShapeTextView btnBuyWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWeixin == null) {
        break missingId;
      }

      id = R.id.btn_buy_zhifubao;
      ShapeTextView btnBuyZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyZhifubao == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout gives ClassCastException
      // only after all six views have been found.
      return new ActivityVipBinding((LinearLayout) rootView, btnBuyWeixin, btnBuyZhifubao, imgBack,
          recyclerView, topBar, tvVipAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
