/*
 * Gives typed access to the fragment_foreign layout's search card, two RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree with no parent and calls bind, which finds each
 * view by ID in a fixed order and builds the binding from them. A missing view ends bind with a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForeignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final RecyclerView countryRecyclerview;

  @NonNull
  public final RecyclerView viewRecyclerview;

  @NonNull
  public final SmartRefreshLayout viewRefreshlayout;

  /**
   * Keeps the references as passed; nothing here checks them, so instances built outside bind may
   * hold nulls despite the annotations.
   */
  public FragmentForeignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnSearch, @NonNull RecyclerView countryRecyclerview,
      @NonNull RecyclerView viewRecyclerview, @NonNull SmartRefreshLayout viewRefreshlayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.countryRecyclerview = countryRecyclerview;
    this.viewRecyclerview = viewRecyclerview;
    this.viewRefreshlayout = viewRefreshlayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned root detached; it is not added to any container.
    return bind(inflater.inflate(R.layout.fragment_foreign, null, false));
  }

  @NonNull
  public static FragmentForeignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the order decides
      // which ID gets reported.
      id = R.id.btn_search;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.country_recyclerview;
      // findChildViewById is generic, so a view of another type under this ID would fail with
      // ClassCastException at this assignment rather than return null.
      RecyclerView countryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_recyclerview;
      RecyclerView viewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_refreshlayout;
      SmartRefreshLayout viewRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshlayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentForeignBinding((LinearLayout) rootView, btnSearch, countryRecyclerview,
          viewRecyclerview, viewRefreshlayout);
    }
    // getResourceName yields the full package:id/name form, so a missing view_recyclerview is
    // reported as its package prefix followed by id/view_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
