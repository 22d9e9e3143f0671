/*
 * Maps the views of the cancel-account layout to typed fields. bind looks up ed_phone_num,
 * img_back, top_bar and tv_submit in that order and stops at the first one that is absent. inflate
 * feeds bind a layout inflated with no parent. On success bind casts the root to LinearLayout and
 * fills the private constructor; on failure it throws with the resource name.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typed references to the views of the activity_cancel_account layout. An instance comes
 * only from bind, so every field is non-null once built.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edPhoneNum;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ShapeTextView tvSubmit;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edPhoneNum, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout topBar, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.edPhoneNum = edPhoneNum;
    this.imgBack = imgBack;
    this.topBar = topBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are settled only when getRoot() is later
    // attached.
    return bind(inflater.inflate(R.layout.activity_cancel_account, null, false));
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ed_phone_num;
      // The lookup result is cast to ShapeEditText on assignment, so a plain EditText under
      // ed_phone_num throws ClassCastException.
      ShapeEditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, edPhoneNum, imgBack, topBar,
          tvSubmit);
    }
    // This line is reached only through a break, so id holds the first missing id. A layout
    // lacking both img_back and tv_submit reports img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
