/*
 * Binds the item_cycle_statisic layout to typed references for an edit image, two text views, a
 * NonScrollableRecyclerView and a title. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind looks up all five children by id and builds the binding only
 * when every one is found. Otherwise it throws, naming the first missing id.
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

public final class ItemCycleStatisicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editCycle;

  @NonNull
  public final FontTextView menstrualDays;

  @NonNull
  public final FontTextView numDays;

  /**
   * Only exposed here; setting its adapter and items is left to the caller.
   */
  @NonNull
  public final NonScrollableRecyclerView recycler;

  @NonNull
  public final FontTextView title;

  private ItemCycleStatisicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editCycle, @NonNull FontTextView menstrualDays,
      @NonNull FontTextView numDays, @NonNull NonScrollableRecyclerView recycler,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.editCycle = editCycle;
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
  public static ItemCycleStatisicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleStatisicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cycle_statisic, parent, false);
    // Adding the child after inflation keeps root pointing at the layout's own root rather than
    // parent. A null parent here would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleStatisicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The ids use underscore names such as edit_cycle and num_days, while the fields are
      // camelCase. An id renamed in the layout must be renamed here too, or the R.id reference
      // will not resolve.
      id = R.id.edit_cycle;
      ImageView editCycle = ViewBindings.findChildViewById(rootView, id);
      if (editCycle == null) {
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

      // Reached only when all five lookups return non-null. The root is cast to ConstraintLayout,
      // so a layout with another root type fails here.
      return new ItemCycleStatisicBinding((ConstraintLayout) rootView, editCycle, menstrualDays,
          numDays, recycler, title);
    }
    // For a missing recycler, for instance, the message reads "Missing required view with ID: "
    // followed by a name ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
