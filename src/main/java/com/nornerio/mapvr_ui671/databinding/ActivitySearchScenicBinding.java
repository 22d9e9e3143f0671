/*
 * Binds the activity_search_scenic view tree: an EditText, a RecyclerView, a SmartRefreshLayout
 * and several ImageViews, TextViews and LinearLayouts under a LinearLayout root. inflate creates
 * the tree with no parent and passes it to bind. bind resolves thirteen child views one after
 * another and stops at the first one that is absent. Only when all are found does it cast the root
 * to LinearLayout and build the object, so callers see either a fully filled binding or a
 * NullPointerException naming the missing ID.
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
 * Holds typed references to the views of the activity_search_scenic layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ActivitySearchScenicBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it, so this is the view to attach or
   * set as content.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClassifyArrow;

  @NonNull
  public final ImageView imgSearch;

  /**
   * recyclerView and refreshLayout are each found by their own ID under the root; the binding does
   * not check how the two are nested.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchClassifyChooseGroup;

  @NonNull
  public final LinearLayout searchClassifyOption;

  @NonNull
  public final TextView tvDomestic;

  @NonNull
  public final TextView tvInternational;

  @NonNull
  public final TextView tvSelectedClassify;

  @NonNull
  public final TextView tvVR;

  /**
   * Private: the only caller is bind, which passes views already checked for null, in the same
   * order as the fields.
   */
  private ActivitySearchScenicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull EditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClassifyArrow,
      @NonNull ImageView imgSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchClassifyChooseGroup,
      @NonNull LinearLayout searchClassifyOption, @NonNull TextView tvDomestic,
      @NonNull TextView tvInternational, @NonNull TextView tvSelectedClassify,
      @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClassifyArrow = imgClassifyArrow;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchClassifyChooseGroup = searchClassifyChooseGroup;
    this.searchClassifyOption = searchClassifyOption;
    this.tvDomestic = tvDomestic;
    this.tvInternational = tvInternational;
    this.tvSelectedClassify = tvSelectedClassify;
    this.tvVR = tvVR;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere and
    // carries no LayoutParams from its layout_ attributes until a container adds it.
    return bind(inflater.inflate(R.layout.activity_search_scenic, null, false));
  }

  @NonNull
  public static ActivitySearchScenicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block to
    // the lines after it. The return at the block's end means those lines are reached only on
    // failure. Lookups run in ID name order, from app_bar to tv_VR.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_classify_arrow;
      ImageView imgClassifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgClassifyArrow == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_classify_choose_group;
      LinearLayout searchClassifyChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyChooseGroup == null) {
        break missingId;
      }

      id = R.id.search_classify_option;
      LinearLayout searchClassifyOption = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyOption == null) {
        break missingId;
      }

      id = R.id.tv_domestic;
      TextView tvDomestic = ViewBindings.findChildViewById(rootView, id);
      if (tvDomestic == null) {
        break missingId;
      }

      id = R.id.tv_international;
      TextView tvInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvInternational == null) {
        break missingId;
      }

      id = R.id.tv_selected_classify;
      TextView tvSelectedClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedClassify == null) {
        break missingId;
      }

      id = R.id.tv_VR;
      TextView tvVR = ViewBindings.findChildViewById(rootView, id);
      if (tvVR == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all thirteen lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new ActivitySearchScenicBinding((LinearLayout) rootView, appBar, etSearch, imgBack,
          imgClassifyArrow, imgSearch, recyclerView, refreshLayout, searchClassifyChooseGroup,
          searchClassifyOption, tvDomestic, tvInternational, tvSelectedClassify, tvVR);
    }
    // Only the first missing ID is reported, since the block stops at the first null; for example,
    // if et_search and tv_VR are both absent, the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
