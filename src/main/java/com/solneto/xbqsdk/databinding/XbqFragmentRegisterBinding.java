/*
 * Binds the xbq_fragment_register layout to typed fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind fetches seven views by ID
 * in a fixed order and either returns a binding holding all of them or throws naming the first ID
 * it failed to find. Nothing is cached; each call to bind does fresh lookups and returns a new
 * binding.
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
 * Holds typed references to the views of the xbq_fragment_register layout. Every field is non-null
 * once bind returns.
 */
public final class XbqFragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed TextView, so whatever view carries this ID in the layout must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView backToLoginFly;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvReadPrivacy;

  /**
   * Assigns the arguments by position without checking them. Three EditText parameters sit next to
   * each other, so swapping etPassword, etPasswordConfirm or etUserName would compile and go
   * unnoticed.
   */
  public XbqFragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToLoginFly, @NonNull Button btnRegister,
      @NonNull CheckBox checkboxAgree, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etUserName,
      @NonNull TextView tvReadPrivacy) {
    this.rootView = rootView;
    this.backToLoginFly = backToLoginFly;
    this.btnRegister = btnRegister;
    this.checkboxAgree = checkboxAgree;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUserName = etUserName;
    this.tvReadPrivacy = tvReadPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_fragment_register, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqFragmentRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the code after the block can name it.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      // Example: if only backToLoginFly is missing, the first check breaks at once with id still
      // R.id.backToLoginFly, and none of the other six views are looked up.
      id = R.id.backToLoginFly;
      TextView backToLoginFly = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginFly == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      // A second EditText lookup; the layout needs a distinct view under this ID, separate from
      // etPassword.
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tvReadPrivacy;
      TextView tvReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqFragmentRegisterBinding((LinearLayout) rootView, backToLoginFly, btnRegister,
          checkboxAgree, etPassword, etPasswordConfirm, etUserName, tvReadPrivacy);
    }
    // Turns the failing int ID into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
