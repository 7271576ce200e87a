/*
 * Turns the activity_login_main layout into one object with typed references to its root
 * ConstraintLayout and ten child views. Both inflate overloads create the tree and pass its root
 * to bind. bind fetches each child by id in a fixed order and gives up at the first one absent.
 * Since the constructor is private, a binding exists only when all ten views were found, and its
 * final fields keep it tied to that one tree.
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

public final class ActivityLoginMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView lastImg;

    @NonNull
    public final ImageView privacySelectImg;

    /**
     * Declared as a plain View, like wechatView and wechatViewClick, so whatever view carries this
     * id is accepted without a type check.
     */
    @NonNull
    public final View privacySelectImgClick;

    @NonNull
    public final FontTextView privacyText;

    @NonNull
    public final FontTextView userText;

    @NonNull
    public final ImageView wechatImg;

    @NonNull
    public final FontTextView wechatText;

    @NonNull
    public final View wechatView;

    @NonNull
    public final View wechatViewClick;

    /**
     * Just copies in the views found by bind; it validates nothing.
     */
    private ActivityLoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView lastImg, @NonNull ImageView privacySelectImg, @NonNull View privacySelectImgClick,
            @NonNull FontTextView privacyText, @NonNull FontTextView userText, @NonNull ImageView wechatImg,
            @NonNull FontTextView wechatText, @NonNull View wechatView, @NonNull View wechatViewClick) {
        this.rootView = rootView;
        this.icon = icon;
        this.lastImg = lastImg;
        this.privacySelectImg = privacySelectImg;
        this.privacySelectImgClick = privacySelectImgClick;
        this.privacyText = privacyText;
        this.userText = userText;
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
     * Same as calling the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only for layout params; passing false keeps the inflater
        // from attaching, so the check below controls that.
        View root = inflater.inflate(R.layout.activity_login_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was added to the parent.
        return bind(root);
    }

    /**
     * Can be used on any tree already inflated from this layout. A missing child ends in
     * NullPointerException, and a view of the wrong class ends in ClassCastException.
     */
    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it names the first absent view.
        // For example, if icon and wechatViewClick were both missing, the error would name icon.
        missingId: {
            id = R.id.icon;
            // Searches the views beneath rootView, excluding rootView itself, and gives null when
            // the id is not found.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lastImg;
            ImageView lastImg = ViewBindings.findChildViewById(rootView, id);
            if (lastImg == null) {
                break missingId;
            }

            id = R.id.privacySelectImg;
            ImageView privacySelectImg = ViewBindings.findChildViewById(rootView, id);
            if (privacySelectImg == null) {
                break missingId;
            }

            id = R.id.privacySelectImgClick;
            View privacySelectImgClick = ViewBindings.findChildViewById(rootView, id);
            if (privacySelectImgClick == null) {
                break missingId;
            }

            id = R.id.privacyText;
            FontTextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.userText;
            FontTextView userText = ViewBindings.findChildViewById(rootView, id);
            if (userText == null) {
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

            // Reached only if no lookup broke out, so all ten arguments are non-null; the root
            // cast fails if the layout's top view is not a ConstraintLayout.
            return new ActivityLoginMainBinding((ConstraintLayout) rootView, icon, lastImg, privacySelectImg,
                    privacySelectImgClick, privacyText, userText, wechatImg, wechatText, wechatView, wechatViewClick);
        }
        // Converts the int id into its package:type/entry name so the thrown message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
