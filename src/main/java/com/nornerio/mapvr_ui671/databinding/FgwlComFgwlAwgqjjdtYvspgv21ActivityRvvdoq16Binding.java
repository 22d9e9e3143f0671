/*
 * Builds a typed holder for the LinearLayout root of
 * R.layout.fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_rvvdoq16. inflate creates the tree and
 * delegates to bind. bind checks that tv_text_thrgvg lies under the root, casts the root, and
 * builds the instance that getRoot reads from.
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
 * ViewBinding 封装类
 * 布局文件：fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_rvvdoq16.xml
 */
public final class FgwlComFgwlAwgqjjdtYvspgv21ActivityRvvdoq16Binding implements ViewBinding {

    /**
     * Assigned once in the constructor and never replaced afterward.
     */
    @NonNull
    public final LinearLayout rootView;

    public FgwlComFgwlAwgqjjdtYvspgv21ActivityRvvdoq16Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FgwlComFgwlAwgqjjdtYvspgv21ActivityRvvdoq16Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the tree detached; it has to be added to a container or
        // set as content.
        View root = inflater.inflate(
                R.layout.fgwl_com_fgwl_awgqjjdt_yvspgv21_activity_rvvdoq16,
                null,
                false
        );
        return bind(root);
    }

    @NonNull
    public static FgwlComFgwlAwgqjjdtYvspgv21ActivityRvvdoq16Binding bind(@NonNull View view) {
        // A null result means no descendant of the view carries this id.
        TextView textView12 = ViewBindings.findChildViewById(view, R.id.tv_text_thrgvg);
        if (textView12 == null) {
            // Thrown before the cast, with the full resource name of the missing id.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text_thrgvg)
            );
        }

        // Throws ClassCastException unless the root is a LinearLayout.
        LinearLayout root = (LinearLayout) view;
        return new FgwlComFgwlAwgqjjdtYvspgv21ActivityRvvdoq16Binding(root);
    }
}
