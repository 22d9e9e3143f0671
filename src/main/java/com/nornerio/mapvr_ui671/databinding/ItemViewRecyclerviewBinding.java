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
 * Holds typed references to the views of the item_view_recyclerview layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ItemViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  private ItemViewRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsVip,
      @NonNull ImageView poster, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgIsVip = imgIsVip;
    this.poster = poster;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_recyclerview, null, false));
  }

  @NonNull
  public static ItemViewRecyclerviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_is_vip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewRecyclerviewBinding((LinearLayout) rootView, imgIsVip, poster, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
