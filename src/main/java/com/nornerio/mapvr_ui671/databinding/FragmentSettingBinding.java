/*
 * Gives typed access to the fragment_setting layout: ten tappable rows or images, a top bar and
 * two text views for user name and membership state. inflate creates the tree with no parent and
 * calls bind, which checks fourteen IDs in order and keeps thirteen of them, plus the root.
 * img_portrait must be present but is not exposed. A missing view stops bind with a
 * NullPointerException that names the first ID not found.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAboutUs;

  /**
   * Unlike the other btn* fields, which are LinearLayouts, this one is an ImageView, matching the
   * type bind looks it up as.
   */
  @NonNull
  public final ImageView btnBuyVip;

  @NonNull
  public final LinearLayout btnCancelLogin;

  @NonNull
  public final LinearLayout btnExitLogin;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnOtherSdk;

  @NonNull
  public final LinearLayout btnPersonalInfo;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnUserAgreement;

  /**
   * Typed as ShapeLinearLayout from the com.hjq.shape library; the view under top_bar must be that
   * class or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout topBar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipState;

  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAboutUs,
      @NonNull ImageView btnBuyVip, @NonNull LinearLayout btnCancelLogin,
      @NonNull LinearLayout btnExitLogin, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnOtherSdk, @NonNull LinearLayout btnPersonalInfo,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnShareApp,
      @NonNull LinearLayout btnUserAgreement, @NonNull ShapeLinearLayout topBar,
      @NonNull TextView tvUsername, @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnBuyVip = btnBuyVip;
    this.btnCancelLogin = btnCancelLogin;
    this.btnExitLogin = btnExitLogin;
    this.btnFeedback = btnFeedback;
    this.btnOtherSdk = btnOtherSdk;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnShareApp = btnShareApp;
    this.btnUserAgreement = btnUserAgreement;
    this.topBar = topBar;
    this.tvUsername = tvUsername;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a root that is not attached anywhere; the caller attaches
    // getRoot.
    return bind(inflater.inflate(R.layout.fragment_setting, null, false));
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in alphabetical ID order, which fixes which ID is reported when several
      // are missing.
      id = R.id.btn_about_us;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      ImageView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_cancel_login;
      LinearLayout btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_exit_login;
      LinearLayout btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_other_sdk;
      LinearLayout btnOtherSdk = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherSdk == null) {
        break missingId;
      }

      id = R.id.btn_personal_info;
      LinearLayout btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      LinearLayout btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      // img_portrait must exist for bind to succeed, yet no field keeps it, so callers cannot
      // reach it through this binding.
      id = R.id.img_portrait;
      AppCompatImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ShapeLinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      // Thirteen child references go in constructor order after the root; the cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, btnAboutUs, btnBuyVip,
          btnCancelLogin, btnExitLogin, btnFeedback, btnOtherSdk, btnPersonalInfo, btnPrivacyPolicy,
          btnShareApp, btnUserAgreement, topBar, tvUsername, tvVipState);
    }
    // With both btn_feedback and tv_username absent, the lookups stop at btn_feedback, so only
    // that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
