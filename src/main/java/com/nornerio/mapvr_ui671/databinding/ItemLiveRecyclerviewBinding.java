/*
 * Binds one item_live_recyclerview view tree. bind finds two ImageViews and a TextView by ID under
 * the root and keeps them with the root cast to LinearLayout. inflate creates the tree with no
 * parent, so the root gets no LayoutParams from its layout_ attributes until it is added to a
 * container.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;

/**
 * Holds typed references to the views of the item_live_recyclerview layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ItemLiveRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemLiveRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsVip,
      @NonNull ImageView imgThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIsVip = imgIsVip;
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_live_recyclerview, null, false));
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this block with id still on that ID; on success the return
    // inside the block skips the error lines.
    missingId: {
      id = R.id.img_is_vip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLiveRecyclerviewBinding((LinearLayout) rootView, imgIsVip, imgThumb, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
