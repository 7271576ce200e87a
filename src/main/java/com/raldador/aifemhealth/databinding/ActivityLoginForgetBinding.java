/*
 * Turns the activity_login_forget layout into one object with typed references to its root
 * ConstraintLayout and to ten child views. inflate creates the tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and builds the object only when none is missing.
 * Because the constructor is private, every instance comes from bind with all views present.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLoginForgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ShapeableImageView from the Material library, unlike the plain ImageView fields.
     */
    @NonNull
    public final ShapeableImageView avatar;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast; the same
     * holds for wechatView and wechatViewClick.
     */
    @NonNull
    public final View avatarContainer;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final FontTextView quitTextBtn;

    @NonNull
    public final FontTextView text1;

    @NonNull
    public final FontTextView text2;

    @NonNull
    public final ImageView wechatImg;

    @NonNull
    public final FontTextView wechatText;

    @NonNull
    public final View wechatView;

    @NonNull
    public final View wechatViewClick;

    /**
     * Stores the views that bind found, with no checks of its own.
     */
    private ActivityLoginForgetBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull View avatarContainer, @NonNull ImageView btnClose, @NonNull FontTextView quitTextBtn,
            @NonNull FontTextView text1, @NonNull FontTextView text2, @NonNull ImageView wechatImg,
            @NonNull FontTextView wechatText, @NonNull View wechatView, @NonNull View wechatViewClick) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.btnClose = btnClose;
        this.quitTextBtn = quitTextBtn;
        this.text1 = text1;
        this.text2 = text2;
        this.wechatImg = wechatImg;
        this.wechatText = wechatText;
        this.wechatView = wechatView;
        this.wechatViewClick = wechatViewClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, since addView is called on it.
     */
    @NonNull
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when a parent is given: the parent only supplies layout
        // params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_login_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginForgetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so breaking out leaves it naming the first view not found.
        // With this order, if avatar and text2 were both absent, avatar is the one reported.
        missingId: {
            id = R.id.avatar;
            // The result is cast to the declared type, so a view under R.id.avatar of another
            // class throws ClassCastException here rather than producing null.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarContainer;
            // Assigned to a plain View, so a view of any class under this id is accepted.
            View avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.quitTextBtn;
            FontTextView quitTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (quitTextBtn == null) {
                break missingId;
            }

            id = R.id.text1;
            FontTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            FontTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.wechatImg;
            ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatImg == null) {
                break missingId;
            }

            id = R.id.wechatText;
            FontTextView wechatText = ViewBindings.findChildViewById(rootView, id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.wechatView;
            View wechatView = ViewBindings.findChildViewById(rootView, id);
            if (wechatView == null) {
                break missingId;
            }

            id = R.id.wechatViewClick;
            View wechatViewClick = ViewBindings.findChildViewById(rootView, id);
            if (wechatViewClick == null) {
                break missingId;
            }

            // Runs only after all ten lookups have succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityLoginForgetBinding((ConstraintLayout) rootView, avatar, avatarContainer, btnClose,
                    quitTextBtn, text1, text2, wechatImg, wechatText, wechatView, wechatViewClick);
        }
        // getResourceName gives the id's full name in package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
