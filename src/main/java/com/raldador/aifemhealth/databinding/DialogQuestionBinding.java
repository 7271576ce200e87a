/*
 * Binds the dialog_question layout to public fields: a ConstraintLayout root with content and
 * title text views and a RecyclerView named recycler. inflate creates that tree and delegates to
 * bind. bind checks for content, recycler and title in that order and builds the holder only when
 * all three exist; otherwise it throws with the resource name of the first one missing.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView content;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final FontTextView title;

    private DialogQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView content, @NonNull RecyclerView recycler,
            @NonNull FontTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToParent false every time; parent only shapes the root's layout
        // params, and addView attaches the root when asked, so parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            id = R.id.content;
            FontTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // title is searched last, so a layout missing both content and title reports content,
            // the first failure.
            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type, but
            // only after all three children were found.
            return new DialogQuestionBinding((ConstraintLayout) rootView, content, recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
