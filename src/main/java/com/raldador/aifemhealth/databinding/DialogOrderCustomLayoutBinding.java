/*
 * Binds the dialog_order_custom_layout layout to a holder of eleven typed child views: btnBack,
 * two text views, two RecyclerViews, showContainer and hideContainer, three title texts, and
 * titleContainer. inflate creates the tree from the layout resource and passes the root to bind.
 * bind resolves every child by id beneath the root, in declaration order. It constructs the holder
 * only when all eleven are found; the first missing one aborts the lookup with an exception naming
 * it.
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

public final class DialogOrderCustomLayoutBinding implements ViewBinding {
    /**
     * The layout root, reached through getRoot; bind casts it to ConstraintLayout only after every
     * child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FontTextView fontTextView14;

    @NonNull
    public final FontTextView fontTextView15;

    @NonNull
    public final ConstraintLayout hideContainer;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final ConstraintLayout showContainer;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final FontTextView title1;

    @NonNull
    public final FontTextView title2;

    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Private, so instances come only from bind, which has already rejected any null child before
     * calling this.
     */
    private DialogOrderCustomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull FontTextView fontTextView14,
            @NonNull FontTextView fontTextView15, @NonNull ConstraintLayout hideContainer,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull ConstraintLayout showContainer, @NonNull FontTextView title,
            @NonNull FontTextView title1, @NonNull FontTextView title2,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.fontTextView14 = fontTextView14;
        this.fontTextView15 = fontTextView15;
        this.hideContainer = hideContainer;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.showContainer = showContainer;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout params, and addView
        // below does the attaching. attachToParent set to true with a null parent fails at addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_order_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderCustomLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            // Field names are camelCase forms of the ids, so btnBack is resolved from
            // R.id.btn_back. An id renamed in the layout leaves R.id.btn_back undefined here.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fontTextView14;
            FontTextView fontTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (fontTextView14 == null) {
                break missingId;
            }

            id = R.id.fontTextView15;
            FontTextView fontTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (fontTextView15 == null) {
                break missingId;
            }

            id = R.id.hideContainer;
            ConstraintLayout hideContainer = ViewBindings.findChildViewById(rootView, id);
            if (hideContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.showContainer;
            ConstraintLayout showContainer = ViewBindings.findChildViewById(rootView, id);
            if (showContainer == null) {
                break missingId;
            }

            // title, title1 and title2 are three separate ids, each checked on its own. A layout
            // with title but no title2 still fails, at the title2 step.
            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title1;
            FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            FontTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is always reported before a root of the
            // wrong type.
            return new DialogOrderCustomLayoutBinding((ConstraintLayout) rootView, btnBack,
                    fontTextView14, fontTextView15, hideContainer, recyclerView1, recyclerView2,
                    showContainer, title, title1, title2, titleContainer);
        }
        // If recyclerView2 is absent, id was last set to R.id.recyclerView2. The exception then
        // reads Missing required view with ID: <package>:id/recyclerView2, even though
        // recyclerView1 was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
