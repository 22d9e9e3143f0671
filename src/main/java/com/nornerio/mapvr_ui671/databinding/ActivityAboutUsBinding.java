/*
 * Maps the views of the about-us layout to typed fields. inflate builds the layout with no parent
 * and hands the result to bind. bind looks up seven child views in alphabetical id order and stops
 * at the first one that is absent. When all seven exist, the root is cast to LinearLayout and
 * passed with them to the private constructor; otherwise bind throws.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;

/**
 * Holds typed references to the views of the activity_about_us layout. An instance comes only from
 * bind, so every field is non-null once built.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAppName, @NonNull TextView tvBeian,
      @NonNull TextView tvEmail, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.imgBack = imgBack;
    this.topBar = topBar;
    this.tvAppName = tvAppName;
    this.tvBeian = tvBeian;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and its layout_ attributes
    // unapplied. The caller attaches getRoot(), for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_about_us, null, false));
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.app_icon;
      // The generic lookup result is cast to AppCompatImageView on assignment, so a view of
      // another class under app_icon throws ClassCastException.
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, and a root of another type
      // throws ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appIcon, imgBack, topBar,
          tvAppName, tvBeian, tvEmail, tvVersion);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_email puts a name ending
    // in id/tv_email into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
