/*
 * Binds the dialog_privacy layout to typed public fields. inflate produces the root and hands it
 * to bind. bind looks up seven children by id and takes the root itself as clContainer. It creates
 * an instance only when all seven are found; the first absent one ends the lookup with an
 * exception naming its id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgView;

    @NonNull
    public final FontTextView btnAgree;

    @NonNull
    public final FontTextView btnDeny;

    /**
     * The same object that getRoot returns, because bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvTip;

    private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgView, @NonNull FontTextView btnAgree,
            @NonNull FontTextView btnDeny, @NonNull ConstraintLayout clContainer,
            @NonNull ImageView ivClose, @NonNull ScrollView scrollView,
            @NonNull FontTextView tvContent, @NonNull FontTextView tvTip) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.btnAgree = btnAgree;
        this.btnDeny = btnDeny;
        this.clContainer = clContainer;
        this.ivClose = ivClose;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; when attachToParent is true, addView
        // attaches it and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            id = R.id.bg_view;
            ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            FontTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_deny;
            FontTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnDeny == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so this reference is taken by
            // casting rootView directly. The cast runs before iv_close and the later views are
            // looked up. A root that is not a ConstraintLayout therefore throws ClassCastException
            // even when one of those later views is also missing, and id is not changed for this
            // step.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new DialogPrivacyBinding((ConstraintLayout) rootView, bgView, btnAgree, btnDeny,
                    clContainer, ivClose, scrollView, tvContent, tvTip);
        }
        // For a layout lacking tv_tip, every earlier lookup passes, id ends as R.id.tv_tip, and
        // the message names <package>:id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
