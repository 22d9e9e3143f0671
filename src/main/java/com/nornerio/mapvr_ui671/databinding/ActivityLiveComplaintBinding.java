/*
 * Binds the activity_live_complaint layout: a submit MaterialButton, a ShapeEditText, a back image
 * and a ShapeTextView under a ConstraintLayout root. inflate inflates the layout without a parent
 * and hands the root to bind, which looks up the required ids one after another and only then
 * constructs the binding. The first id not found ends bind with a NullPointerException carrying
 * that id's resource name, so bind never returns a partly filled binding.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLiveComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ShapeEditText edDescriptionYourProblem;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeTextView tvVideo;

  /**
   * Keeps references to the views passed in and performs no lookups of its own, so it can also
   * wrap views that a caller located itself.
   */
  public ActivityLiveComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ShapeEditText edDescriptionYourProblem,
      @NonNull AppCompatImageView imgBack, @NonNull ShapeTextView tvVideo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edDescriptionYourProblem = edDescriptionYourProblem;
    this.imgBack = imgBack;
    this.tvVideo = tvVideo;
  }

  /**
   * Returns the ConstraintLayout root, the view to attach when this binding backs a screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_live_complaint, null, false));
  }

  @NonNull
  public static ActivityLiveComplaintBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so it still names the failing id when control leaves the
    // block by break.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_description_your_problem;
      ShapeEditText edDescriptionYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionYourProblem == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.input_box;
      ShapeLinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.jubao_video;
      ShapeLinearLayout jubaoVideo = ViewBindings.findChildViewById(rootView, id);
      if (jubaoVideo == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      // The last lookup; reaching the return below means every id in the block resolved.
      ShapeTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a wrong root class shows
      // up as ClassCastException only when no id is missing.
      return new ActivityLiveComplaintBinding((ConstraintLayout) rootView, btnSubmit,
          edDescriptionYourProblem, imgBack, tvVideo);
    }
    // getResourceName gives a full name, such as one ending in id/tv_video, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
