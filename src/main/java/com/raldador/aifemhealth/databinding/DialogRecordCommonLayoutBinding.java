/*
 * Binds dialog_record_common_layout to a holder with btnBack, rv, sure, title and titleContainer
 * next to its ConstraintLayout root. The static inflate methods create the tree and pass the root
 * to bind. bind resolves the five children by id, in field order, beneath the root. It returns a
 * new holder only after each one is found and throws with the id's resource name otherwise.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogRecordCommonLayoutBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; every field beside it is a descendant that bind
     * has verified to exist.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final FontTextView sure;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final LinearLayout titleContainer;

    private DialogRecordCommonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull RecyclerView rv, @NonNull FontTextView sure,
            @NonNull FontTextView title, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rv = rv;
        this.sure = sure;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; the root is added to parent below only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_record_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordCommonLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            // btnBack comes from the snake_case id btn_back, unlike the other ids here, which
            // match their field names exactly.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sure;
            FontTextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root cast comes after the five lookups, so it can only fail once every child
            // view has been found.
            return new DialogRecordCommonLayoutBinding((ConstraintLayout) rootView, btnBack, rv,
                    sure, title, titleContainer);
        }
        // If sure is missing, id holds R.id.sure after btnBack and rv were found, so the thrown
        // message ends in :id/sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
