/*
 * Collects the views of one inflated layout under a LinearLayout root: btnSubmit, three
 * TextInputEditText fields and the toolbar topAppBar. Either inflate overload ends in bind, which
 * searches for each view by ID and fails on the first one absent. So an instance made by bind
 * never has part of its views missing. Nothing here reads or writes the fields' text; callers work
 * through the public fields.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.solneto.xbqsdk.R;

/**
 * Holds typed references to the views of the xbq_activity_feedback layout. Every field is non-null
 * once bind returns.
 */
public final class XbqActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that was passed to bind, only cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  public XbqActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etContactPhone, @NonNull TextInputEditText etContent,
      @NonNull TextInputEditText etTitle, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root is inflated without a parent's layout params
    // and is left for the caller to add to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is added to the parent here, if
    // asked, after inflating.
    View root = inflater.inflate(R.layout.xbq_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup rather than after, so at a break it names the view just searched for.
    int id;
    // Lookups stop at the first absent view, whose ID the exception then names.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // If the layout lacks btnSubmit, control breaks out with id still equal to R.id.btnSubmit,
      // and the other four views are never searched for.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      TextInputEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContent;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XbqActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContactPhone,
          etContent, etTitle, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on this failure path, so a successful bind does no name
    // lookup at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
