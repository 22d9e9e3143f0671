/*
 * Maps the views of the login layout to typed fields. bind checks seven child ids in order:
 * btn_login, cb_agree, et_psw, et_username, tv_goto_register, tv_privacy and tv_user_agreement. It
 * keeps each found view in a local, and the first null lookup breaks out to the error path. With
 * all seven found, it casts the root to LinearLayout and stores the views in final fields. inflate
 * supplies a root with no parent.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typed references to the views of the activity_login layout. An instance comes only from
 * bind, so every field is non-null once built.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the View passed to bind, and the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvGotoRegister;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText etPsw, @NonNull EditText etUsername,
      @NonNull TextView tvGotoRegister, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etPsw = etPsw;
    this.etUsername = etUsername;
    this.tvGotoRegister = tvGotoRegister;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere until the caller adds
    // getRoot().
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // The label and the String local below share the name missingId. Java keeps labels in a
    // separate namespace, so both compile.
    missingId: {
      id = R.id.btn_login;
      // The assignment casts the generic result to ShapeTextView, so a view of another class under
      // btn_login throws ClassCastException.
      ShapeTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_goto_register;
      TextView tvGotoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRegister == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Constructor order matches lookup order here, so the argument positions line up with the
      // seven id checks above.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbAgree, etPsw, etUsername,
          tvGotoRegister, tvPrivacy, tvUserAgreement);
    }
    // A layout without cb_agree fails on the second lookup, and the message ends in id/cb_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
