/*
 * Turns the xbq_fragment_login layout into one object with a typed field for each of its views.
 * The one-argument inflate calls the three-argument inflate with no parent. That method inflates
 * the layout, adds the root to a parent only when asked, and passes the root to bind. bind fetches
 * eight views by ID in a fixed order, then either builds the binding from them or throws at the
 * first one it cannot find. A caller that already holds an inflated view can call bind directly.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_fragment_login layout. Every field is non-null
 * once bind returns.
 */
public final class XbqFragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnWxLogin;

  @NonNull
  public final CheckBox cbAgreePrivacy;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout otherLoginTypePanel;

  @NonNull
  public final TextView tvReadPrivacy;

  /**
   * Stores each argument as given and checks none of them, so a binding built here rather than
   * through bind may hold views from any hierarchy.
   */
  public XbqFragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull Button btnWxLogin, @NonNull CheckBox cbAgreePrivacy,
      @NonNull EditText etPassword, @NonNull EditText etUserName,
      @NonNull LinearLayout otherLoginTypePanel, @NonNull TextView tvReadPrivacy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWxLogin = btnWxLogin;
    this.cbAgreePrivacy = cbAgreePrivacy;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.otherLoginTypePanel = otherLoginTypePanel;
    this.tvReadPrivacy = tvReadPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_fragment_login, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqFragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before every lookup, so at a break it is
    // the ID that came back empty.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Example: if btnLogin and btnRegister are found but btnWxLogin is not, the break leaves id
      // at R.id.btnWxLogin and the five later lookups never run.
      id = R.id.btnWxLogin;
      Button btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.cbAgreePrivacy;
      // The lookup is generic, so a view with this ID that is not a CheckBox throws
      // ClassCastException at this assignment instead of returning null.
      CheckBox cbAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.otherLoginTypePanel;
      LinearLayout otherLoginTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTypePanel == null) {
        break missingId;
      }

      id = R.id.tvReadPrivacy;
      TextView tvReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqFragmentLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, btnWxLogin,
          cbAgreePrivacy, etPassword, etUserName, otherLoginTypePanel, tvReadPrivacy);
    }
    // getResourceName turns the int ID into the full resource name, of the form package:id/entry,
    // so the message ends in something like :id/btnWxLogin rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
