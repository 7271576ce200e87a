/*
 * Binds the views of the dialog_menstrual_period_inquire layout to typed public fields, so callers
 * reach them without their own lookups. Callers either inflate the layout, which always ends in
 * bind, or pass an already inflated root straight to bind. bind finds each of the ten child views
 * by id beneath the root. It builds an instance holding them and the root only when all ten are
 * present, and otherwise throws before any instance exists, so a constructed binding never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogMenstrualPeriodInquireBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout by bind; it stays private and callers reach it
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout endContainer;

    @NonNull
    public final FontTextView fontTextView4;

    @NonNull
    public final FontTextView fontTextView7;

    @NonNull
    public final ShapeableImageView laile;

    @NonNull
    public final ShapeableImageView meizou;

    @NonNull
    public final LinearLayout noShowContainer;

    @NonNull
    public final ShapeableImageView notLaile;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final ConstraintLayout startContainer;

    @NonNull
    public final ShapeableImageView zoule;

    /**
     * Private, so every instance comes from bind, directly or through inflate, and bind has
     * already checked each argument against null.
     */
    private DialogMenstrualPeriodInquireBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout endContainer, @NonNull FontTextView fontTextView4,
            @NonNull FontTextView fontTextView7, @NonNull ShapeableImageView laile,
            @NonNull ShapeableImageView meizou, @NonNull LinearLayout noShowContainer,
            @NonNull ShapeableImageView notLaile, @NonNull ImageView selectImg,
            @NonNull ConstraintLayout startContainer, @NonNull ShapeableImageView zoule) {
        this.rootView = rootView;
        this.endContainer = endContainer;
        this.fontTextView4 = fontTextView4;
        this.fontTextView7 = fontTextView7;
        this.laile = laile;
        this.meizou = meizou;
        this.noShowContainer = noShowContainer;
        this.notLaile = notLaile;
        this.selectImg = selectImg;
        this.startContainer = startContainer;
        this.zoule = zoule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenstrualPeriodInquireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenstrualPeriodInquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets the root's layout params be built from it, and the attaching is done
        // by hand below. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_menstrual_period_inquire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenstrualPeriodInquireBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out and is reported by its id.
        int id;
        // Lookups run in the written order and stop at the first absent view, with id left holding
        // that view's id. For example, if laile is missing, endContainer, fontTextView4 and
        // fontTextView7 are found, id is R.id.laile at the break, and the views after it are never
        // searched.
        missingId: {
            id = R.id.endContainer;
            ConstraintLayout endContainer = ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.fontTextView4;
            FontTextView fontTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (fontTextView4 == null) {
                break missingId;
            }

            id = R.id.fontTextView7;
            FontTextView fontTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (fontTextView7 == null) {
                break missingId;
            }

            id = R.id.laile;
            ShapeableImageView laile = ViewBindings.findChildViewById(rootView, id);
            if (laile == null) {
                break missingId;
            }

            id = R.id.meizou;
            ShapeableImageView meizou = ViewBindings.findChildViewById(rootView, id);
            if (meizou == null) {
                break missingId;
            }

            id = R.id.noShowContainer;
            LinearLayout noShowContainer = ViewBindings.findChildViewById(rootView, id);
            if (noShowContainer == null) {
                break missingId;
            }

            id = R.id.notLaile;
            ShapeableImageView notLaile = ViewBindings.findChildViewById(rootView, id);
            if (notLaile == null) {
                break missingId;
            }

            id = R.id.selectImg;
            ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.startContainer;
            ConstraintLayout startContainer = ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }

            id = R.id.zoule;
            ShapeableImageView zoule = ViewBindings.findChildViewById(rootView, id);
            if (zoule == null) {
                break missingId;
            }

            // The cast comes only after all ten views were found, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view message.
            return new DialogMenstrualPeriodInquireBinding((ConstraintLayout) rootView, endContainer,
                    fontTextView4, fontTextView7, laile, meizou, noShowContainer, notLaile,
                    selectImg, startContainer, zoule);
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // Missing required view with ID: <package>:id/laile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
