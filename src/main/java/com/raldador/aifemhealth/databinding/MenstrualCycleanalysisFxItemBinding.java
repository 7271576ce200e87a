/*
 * Binds the menstrual_cycleanalysis_fx_item layout to typed references to its ConstraintLayout
 * root, the FontTextView content and the ImageView imageView19. inflate builds the tree and hands
 * its root to bind, which finds content and then imageView19 and passes both to the private
 * constructor; if either is absent, it throws instead of returning a partial binding.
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

public final class MenstrualCycleanalysisFxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView imageView19;

  private MenstrualCycleanalysisFxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull ImageView imageView19) {
    this.rootView = rootView;
    this.content = content;
    this.imageView19 = imageView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualCycleanalysisFxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualCycleanalysisFxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done below with
    // addView, so the value passed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.menstrual_cycleanalysis_fx_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualCycleanalysisFxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, the exception reports the first
      // view missing; with content absent, imageView19 is not searched for.
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MenstrualCycleanalysisFxItemBinding((ConstraintLayout) rootView, content,
          imageView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
