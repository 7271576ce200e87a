/*
 * Binds the home cycle-statistics item layout. inflate builds the view tree from
 * R.layout.item_home_cycle_statisic and passes its root to bind. bind looks up six required
 * children by ID and stores them, with the ConstraintLayout root, in public final fields, so
 * callers use those fields instead of calling findViewById. If any of the six IDs is missing, the
 * failure comes at bind time rather than at first use.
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
import com.raldador.aifemhealth.ui.main.home.NonScrollableRecyclerView;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemHomeCycleStatisicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editCycle;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView menstrualDays;

  @NonNull
  public final FontTextView numDays;

  @NonNull
  public final NonScrollableRecyclerView recycler;

  @NonNull
  public final FontTextView title;

  private ItemHomeCycleStatisicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editCycle, @NonNull View line, @NonNull FontTextView menstrualDays,
      @NonNull FontTextView numDays, @NonNull NonScrollableRecyclerView recycler,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.editCycle = editCycle;
    this.line = line;
    this.menstrualDays = menstrualDays;
    this.numDays = numDays;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCycleStatisicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCycleStatisicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated layout root and never
    // the parent. The parent only supplies layout params here. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_cycle_statisic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCycleStatisicBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block. id still holds the ID that failed, which
    // the code after the block turns into its message. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.edit_cycle;
      ImageView editCycle = ViewBindings.findChildViewById(rootView, id);
      if (editCycle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menstrual_days;
      FontTextView menstrualDays = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDays == null) {
        break missingId;
      }

      id = R.id.num_days;
      FontTextView numDays = ViewBindings.findChildViewById(rootView, id);
      if (numDays == null) {
        break missingId;
      }

      id = R.id.recycler;
      NonScrollableRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemHomeCycleStatisicBinding((ConstraintLayout) rootView, editCycle, line,
          menstrualDays, numDays, recycler, title);
    }
    // Example: if only recycler is absent, id is R.id.recycler and the message ends with its full
    // resource name, such as package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
