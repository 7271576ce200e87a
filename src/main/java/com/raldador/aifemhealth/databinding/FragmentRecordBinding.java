/*
 * Binds the record screen layout to typed view fields. inflate builds the tree from
 * R.layout.fragment_record without attaching it, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up nine required child views by id in a fixed order and builds the
 * binding only when all of them exist. The first missing view ends the search and is reported by
 * resource name in a NullPointerException. Every field is final and set once, so a binding refers
 * to the same views for its whole life.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.calendar.CalendarView;

/**
 * Instances come only from bind, because the constructor is private; each public field is one
 * required child of the root ConstraintLayout.
 */
public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anaylsisBtn;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView changeModeImg;

  @NonNull
  public final FontTextView currentDay;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView titleDate;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View titleLayout;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anaylsisBtn,
      @NonNull ImageView calendar, @NonNull CalendarView calendarView,
      @NonNull ImageView changeModeImg, @NonNull FontTextView currentDay,
      @NonNull ImageView imageView16, @NonNull RecyclerView recycler, @NonNull FontTextView titleDate,
      @NonNull View titleLayout) {
    this.rootView = rootView;
    this.anaylsisBtn = anaylsisBtn;
    this.calendar = calendar;
    this.calendarView = calendarView;
    this.changeModeImg = changeModeImg;
    this.currentDay = currentDay;
    this.imageView16 = imageView16;
    this.recycler = recycler;
    this.titleDate = titleDate;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes from the XML are not applied as LayoutParams.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // but leaves the adding to the next step. parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found, and the return inside the block runs only when all nine lookups succeed. For example,
    // if calendarView is absent, the lookup stops there with id equal to R.id.calendarView, and
    // the remaining five views are never searched.
    missingId: {
      id = R.id.anaylsisBtn;
      ImageView anaylsisBtn = ViewBindings.findChildViewById(rootView, id);
      if (anaylsisBtn == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.changeModeImg;
      ImageView changeModeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeModeImg == null) {
        break missingId;
      }

      id = R.id.currentDay;
      FontTextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleDate;
      FontTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      // The resource id is title_layout while the field is titleLayout, so renaming one does not
      // rename the other.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentRecordBinding((ConstraintLayout) rootView, anaylsisBtn, calendar,
          calendarView, changeModeImg, currentDay, imageView16, recycler, titleDate, titleLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
