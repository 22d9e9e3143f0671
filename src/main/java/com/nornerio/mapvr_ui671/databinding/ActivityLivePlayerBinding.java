/*
 * Binds the activity_live_player layout to a back image, a MaterialButton, a title TextView and a
 * SampleCoverVideo under a ConstraintLayout root. bind resolves the required ids in order and
 * stops at the first one not found with a NullPointerException that names it. inflate inflates the
 * layout detached and passes the root to bind.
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

import com.nornerio.mapvr_ui671.ui.live.SampleCoverVideo;
import com.fgwl.awgqjjdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLivePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnJubao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Assigns the views directly; bind is the path that checks they exist.
   */
  public ActivityLivePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnJubao,
      @NonNull TextView tvTitle, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJubao = btnJubao;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_live_player, null, false));
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if tvTitle is missing, for example, the message names tvTitle
    // and videoPlayer is never searched.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJubao;
      MaterialButton btnJubao = ViewBindings.findChildViewById(rootView, id);
      if (btnJubao == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Constructed only after every lookup has succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityLivePlayerBinding((ConstraintLayout) rootView, btnBack, btnJubao, tvTitle,
          videoPlayer);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
