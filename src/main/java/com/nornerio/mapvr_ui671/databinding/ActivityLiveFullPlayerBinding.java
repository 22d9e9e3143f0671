/*
 * Binds the activity_live_full_player layout, whose LinearLayout root holds one required
 * SampleCoverVideo. bind looks it up and either builds the binding or throws a
 * NullPointerException that names the id. inflate inflates the layout without a parent before
 * calling bind.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornerio.mapvr_ui671.ui.live.SampleCoverVideo;
import com.fgwl.awgqjjdt.R;

public final class ActivityLiveFullPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  public ActivityLiveFullPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_live_full_player, null, false));
  }

  @NonNull
  public static ActivityLiveFullPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoPlayer;
      // Null if no view below rootView has this id; a view of another class here would fail the
      // SampleCoverVideo assignment with ClassCastException.
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityLiveFullPlayerBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
