/*
 * Maps the views of the live-search layout to typed fields. inflate inflates the layout with no
 * parent and delegates to bind. bind finds et_keyword, img_back, img_query, recycler_view and
 * refreshLayout in that order and gives up at the first one that is absent. The fields hold strong
 * references to these views for as long as the binding is held.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of the activity_live_search layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityLiveSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgQuery,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgBack = imgBack;
    this.imgQuery = imgQuery;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view given to bind, so setContentView(binding.getRoot()) shows the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_live_search, null, false));
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_query;
      AppCompatImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase, and R.id.refreshLayout must match the
      // layout's spelling exactly.
      id = R.id.refreshLayout;
      // The result is typed as SmartRefreshLayout, so a different view class under this id throws
      // ClassCastException at assignment rather than giving null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All five views are non-null here, but the cast of the root to LinearLayout can still throw
      // ClassCastException.
      return new ActivityLiveSearchBinding((LinearLayout) rootView, etKeyword, imgBack, imgQuery,
          recyclerView, refreshLayout);
    }
    // A missing view comes out as a NullPointerException carrying the resource name, never as a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
