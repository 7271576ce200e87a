/*
 * Turns the activity_info_edit layout into one object that holds typed references to its root
 * ConstraintLayout and to seventeen child views. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each child by its resource id in a fixed order and builds
 * the object only once every lookup has succeeded. The constructor is private, so every instance
 * comes from bind and carries a full set of non-null views. All fields are final, so a binding
 * stays tied to the one view tree it was made from.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ActivityInfoEditBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which the ViewBinding interface requires; the
     * cast in bind is what gives it the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView bindBtn;

    @NonNull
    public final FontTextView birthday;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnCopy;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView btnEdit2;

    @NonNull
    public final FontTextView btnLogout;

    @NonNull
    public final LinearLayout centerInfo;

    @NonNull
    public final LinearLayout editBirthday;

    @NonNull
    public final RoundImageView imgHead;

    @NonNull
    public final LinearLayout imgHeadLayout;

    @NonNull
    public final FontTextView quitLoginBtn;

    /**
     * Found under R.id.text_name. Field names follow the layout ids with underscores dropped and
     * the next letter capitalised, so text_name becomes textName and btn_edit2 becomes btnEdit2.
     */
    @NonNull
    public final EditText textName;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final FontTextView uid;

    @NonNull
    public final FontTextView wechatId;

    @NonNull
    public final LinearLayout wechatInfoContainer;

    /**
     * Only stores what bind has already found and does no checks of its own, so the non-null
     * guarantee rests on bind's lookups.
     */
    private ActivityInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bindBtn,
            @NonNull FontTextView birthday, @NonNull ImageView btnBack, @NonNull ImageView btnCopy,
            @NonNull ImageView btnEdit, @NonNull ImageView btnEdit2, @NonNull FontTextView btnLogout,
            @NonNull LinearLayout centerInfo, @NonNull LinearLayout editBirthday, @NonNull RoundImageView imgHead,
            @NonNull LinearLayout imgHeadLayout, @NonNull FontTextView quitLoginBtn, @NonNull EditText textName,
            @NonNull LinearLayout title, @NonNull FontTextView uid, @NonNull FontTextView wechatId,
            @NonNull LinearLayout wechatInfoContainer) {
        this.rootView = rootView;
        this.bindBtn = bindBtn;
        this.birthday = birthday;
        this.btnBack = btnBack;
        this.btnCopy = btnCopy;
        this.btnEdit = btnEdit;
        this.btnEdit2 = btnEdit2;
        this.btnLogout = btnLogout;
        this.centerInfo = centerInfo;
        this.editBirthday = editBirthday;
        this.imgHead = imgHead;
        this.imgHeadLayout = imgHeadLayout;
        this.quitLoginBtn = quitLoginBtn;
        this.textName = textName;
        this.title = title;
        this.uid = uid;
        this.wechatId = wechatId;
        this.wechatInfoContainer = wechatInfoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root belongs to no container and its layout_*
     * attributes are not turned into layout params.
     */
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is then called on
     * it.
     */
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply the root's
        // layout params, while the attaching, if any, is left to the next step.
        View root = inflater.inflate(R.layout.activity_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the new root whether or not it was attached.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree of this layout. It throws NullPointerException naming the
     * first missing id, and ClassCastException if the root or a found view is not of the declared
     * type.
     */
    @NonNull
    public static ActivityInfoEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before searching for it, so a break leaves id holding the view
        // that was not found. With the ids checked in this order, if both btn_back and uid were
        // absent, only btn_back would be reported.
        missingId: {
            id = R.id.bindBtn;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when no view has the id.
            FontTextView bindBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindBtn == null) {
                break missingId;
            }

            id = R.id.birthday;
            FontTextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_edit2;
            ImageView btnEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit2 == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            FontTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.center_info;
            LinearLayout centerInfo = ViewBindings.findChildViewById(rootView, id);
            if (centerInfo == null) {
                break missingId;
            }

            id = R.id.editBirthday;
            LinearLayout editBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editBirthday == null) {
                break missingId;
            }

            id = R.id.img_head;
            RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_head_layout;
            LinearLayout imgHeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadLayout == null) {
                break missingId;
            }

            id = R.id.quitLoginBtn;
            FontTextView quitLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (quitLoginBtn == null) {
                break missingId;
            }

            id = R.id.text_name;
            EditText textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.uid;
            FontTextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.wechatId;
            FontTextView wechatId = ViewBindings.findChildViewById(rootView, id);
            if (wechatId == null) {
                break missingId;
            }

            id = R.id.wechatInfoContainer;
            LinearLayout wechatInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (wechatInfoContainer == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view, so every constructor argument
            // is non-null.
            return new ActivityInfoEditBinding((ConstraintLayout) rootView, bindBtn, birthday, btnBack, btnCopy,
                    btnEdit, btnEdit2, btnLogout, centerInfo, editBirthday, imgHead, imgHeadLayout, quitLoginBtn,
                    textName, title, uid, wechatId, wechatInfoContainer);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
