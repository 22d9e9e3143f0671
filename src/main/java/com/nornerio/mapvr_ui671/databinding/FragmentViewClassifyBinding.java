/*
 * Gives typed access to the fragment_view_classify layout, exposing a country group container, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree with no parent and passes it to
 * bind, which checks eight IDs in order but keeps only three of them, plus the root. The button
 * and the four country labels must exist even though they get no fields. If any ID is missing,
 * bind throws a NullPointerException naming the first one not found.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentViewClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references unchecked; only bind ensures they are non-null.
   */
  public FragmentViewClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryGroup, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.countryGroup = countryGroup;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached and its layout params are not taken from
    // any container.
    return bind(inflater.inflate(R.layout.fragment_view_classify, null, false));
  }

  @NonNull
  public static FragmentViewClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_more and the four country views that follow are required; if any is absent bind fails,
      // though none is kept in a field.
      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.country1;
      // Each country view must be a ShapeTextView or a subclass, or this assignment throws
      // ClassCastException.
      ShapeTextView country1 = ViewBindings.findChildViewById(rootView, id);
      if (country1 == null) {
        break missingId;
      }

      id = R.id.country2;
      ShapeTextView country2 = ViewBindings.findChildViewById(rootView, id);
      if (country2 == null) {
        break missingId;
      }

      id = R.id.country3;
      ShapeTextView country3 = ViewBindings.findChildViewById(rootView, id);
      if (country3 == null) {
        break missingId;
      }

      id = R.id.country4;
      ShapeTextView country4 = ViewBindings.findChildViewById(rootView, id);
      if (country4 == null) {
        break missingId;
      }

      id = R.id.country_group;
      LinearLayout countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      // The ID recyclerview is also used by fragment_live; this is fine because each lookup
      // searches only beneath this binding's root.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new FragmentViewClassifyBinding((LinearLayout) rootView, countryGroup, recyclerview,
          refreshLayout);
    }
    // The first failed lookup is the one reported: with country2 and refreshLayout both missing,
    // only country2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
