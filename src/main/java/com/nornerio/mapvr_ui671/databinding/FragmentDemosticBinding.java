/*
 * Gives typed access to the views of the fragment_demostic layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by ID, wraps the two tab views in
 * ViewFragmentTabBinding objects and passes everything to the constructor. The first ID that
 * cannot be found stops bind with a NullPointerException naming that ID. Callers add getRoot's
 * view to the screen and read the public fields.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fgwl.awgqjjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDemosticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewFragmentTabBinding VRTab;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final ViewFragmentTabBinding guoneiTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDemosticBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFragmentTabBinding VRTab, @NonNull MaterialCardView btnSearch,
      @NonNull ViewFragmentTabBinding guoneiTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.VRTab = VRTab;
    this.btnSearch = btnSearch;
    this.guoneiTab = guoneiTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemosticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // parent-derived layout params, so the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.fragment_demostic, null, false));
  }

  @NonNull
  public static FragmentDemosticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.VR_tab;
      View VRTab = ViewBindings.findChildViewById(rootView, id);
      if (VRTab == null) {
        break missingId;
      }
      // The found tab view is passed on to ViewFragmentTabBinding.bind, and only that nested
      // binding is kept, not the raw view.
      ViewFragmentTabBinding binding_VRTab = ViewFragmentTabBinding.bind(VRTab);

      // bottom_tab must be present for bind to succeed, yet no field keeps it.
      id = R.id.bottom_tab;
      LinearLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.guonei_tab;
      View guoneiTab = ViewBindings.findChildViewById(rootView, id);
      if (guoneiTab == null) {
        break missingId;
      }
      ViewFragmentTabBinding binding_guoneiTab = ViewFragmentTabBinding.bind(guoneiTab);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDemosticBinding((LinearLayout) rootView, binding_VRTab, btnSearch,
          binding_guoneiTab, viewPager);
    }
    // Only the first missing ID is reported: if btn_search and viewPager were both absent, the
    // lookups stop at btn_search and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
