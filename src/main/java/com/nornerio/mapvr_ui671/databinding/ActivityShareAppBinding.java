/*
 * Binds the activity_share_app view tree: inflate makes the tree without a parent, bind finds its
 * three required children by ID, and the result keeps them along with the root cast to
 * LinearLayout. A missing child ends bind with a NullPointerException naming that ID.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typed references to the views of the activity_share_app layout. An instance comes only
 * from bind, so every field is non-null once built.
 */
public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so the fields are set only through bind, after each view has been checked for null.
   */
  private ActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivQrCode, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivQrCode = ivQrCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root comes back detached.
    return bind(inflater.inflate(R.layout.activity_share_app, null, false));
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks to the lines after this block, where id still holds the ID just
    // searched; on success the return inside the block skips them.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShareAppBinding((LinearLayout) rootView, imgBack, ivQrCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
