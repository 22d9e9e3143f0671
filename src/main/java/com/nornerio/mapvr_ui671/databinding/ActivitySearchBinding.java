/*
 * Maps the views of the activity_search layout to typed fields. bind looks up nine children in
 * alphabetical id order, from et_search to view_white, and leaves through the labelled block at
 * the first one that is absent. inflate passes bind a root inflated with no parent. Besides the
 * root, two fields are LinearLayouts, llSwitch and viewWhite, and the list views use the lowercase
 * ids recyclerview and refreshlayout.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of the activity_search layout. An instance comes only from
 * bind, so every field is non-null once built.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgQuery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGlobalRound;

  /**
   * This is a LinearLayout by declared type, so a view of another class under ll_switch fails the
   * assignment cast in bind.
   */
  @NonNull
  public final LinearLayout llSwitch;

  /**
   * The field and the id are both all lowercase here, so the field name is recyclerview, not
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final LinearLayout viewWhite;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgQuery, @NonNull ImageView ivBack, @NonNull ImageView ivGlobalRound,
      @NonNull LinearLayout llSwitch, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvGlobal,
      @NonNull LinearLayout viewWhite) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgQuery = imgQuery;
    this.ivBack = ivBack;
    this.ivGlobalRound = ivGlobalRound;
    this.llSwitch = llSwitch;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvGlobal = tvGlobal;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root passed to bind, which is the view to hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached until the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_search, null, false));
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // The label and the String local after the block share the name missingId. Labels live in
    // their own namespace in Java, so they do not clash.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_global_round;
      ImageView ivGlobalRound = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalRound == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.view_white;
      LinearLayout viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // All nine lookups have succeeded to get here, and the LinearLayout cast of the root is the
      // last check; it can throw ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, imgQuery, ivBack,
          ivGlobalRound, llSwitch, recyclerview, refreshlayout, tvGlobal, viewWhite);
    }
    // If iv_back and tv_global are both missing, the third lookup breaks first, and the message
    // names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
