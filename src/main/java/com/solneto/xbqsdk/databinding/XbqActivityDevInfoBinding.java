/*
 * Gathers the views of one inflated layout into a single object. inflate builds the view tree and
 * hands its root to bind. bind looks up five child views by ID in a fixed order, and either
 * returns them in a new instance or throws, naming the first one it could not find. The instance
 * only holds references: it sets no values or listeners, and getRoot returns the root it was built
 * from.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_activity_dev_info layout. Every field is non-null
 * once bind returns.
 */
public final class XbqActivityDevInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial acccountSwitch;

  @NonNull
  public final Button btnViewLog;

  @NonNull
  public final MaterialToolbar cvToolbar;

  @NonNull
  public final SwitchMaterial debugLogSwitch;

  @NonNull
  public final TextView infoTv;

  /**
   * Stores its arguments without any checks, so the non-null guarantee on the fields holds only
   * for instances made by bind.
   */
  public XbqActivityDevInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial acccountSwitch, @NonNull Button btnViewLog,
      @NonNull MaterialToolbar cvToolbar, @NonNull SwitchMaterial debugLogSwitch,
      @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.acccountSwitch = acccountSwitch;
    this.btnViewLog = btnViewLog;
    this.cvToolbar = cvToolbar;
    this.debugLogSwitch = debugLogSwitch;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_activity_dev_info, parent, false);
    // When attachToParent is true the parent must not be null, because a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityDevInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it is the ID of the view that was
    // missing.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      id = R.id.acccountSwitch;
      SwitchMaterial acccountSwitch = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labelled block and skips all later lookups. If both
      // acccountSwitch and infoTv are absent, only acccountSwitch is reported.
      if (acccountSwitch == null) {
        break missingId;
      }

      id = R.id.btnViewLog;
      Button btnViewLog = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLog == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      MaterialToolbar cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.debugLogSwitch;
      SwitchMaterial debugLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugLogSwitch == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqActivityDevInfoBinding((LinearLayout) rootView, acccountSwitch, btnViewLog,
          cvToolbar, debugLogSwitch, infoTv);
    }
    // getResourceName gives the package:type/entry form, so a missing infoTv yields a message
    // ending in id/infoTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
