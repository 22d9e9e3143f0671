/*
 * Gives typed access to the tree of R.layout.fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_foxsij9,
 * whose root is a LinearLayout. Control runs from inflate to bind to the constructor. bind alone
 * serves a tree inflated elsewhere, and it rejects any tree with no tv_text_uamyyi below the root.
 */
package com.nornerio.mapvr_ui671.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fgwl.awgqjjdt.R;

/**
 * Auto-generated binding for fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_foxsij9.xml
 */
public final class FgwlComFgwlAwgqjjdtYvspgv21ActivityFoxsij9Binding implements ViewBinding {
    /**
     * The view that bind was given, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    public FgwlComFgwlAwgqjjdtYvspgv21ActivityFoxsij9Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FgwlComFgwlAwgqjjdtYvspgv21ActivityFoxsij9Binding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and the false attach flag leave the new tree detached, so the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_foxsij9, null, false));
    }

    @NonNull
    public static FgwlComFgwlAwgqjjdtYvspgv21ActivityFoxsij9Binding bind(@NonNull View view) {
        int textViewId = R.id.tv_text_uamyyi;
        TextView textView = ViewBindings.findChildViewById(view, textViewId);
        // The check runs before the cast, so an incomplete tree never yields a binding.
        if (textView == null) {
            String missingId = view.getResources().getResourceName(textViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        LinearLayout rootView = (LinearLayout) view;
        return new FgwlComFgwlAwgqjjdtYvspgv21ActivityFoxsij9Binding(rootView);
    }
}
