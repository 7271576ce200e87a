/*
 * Wraps the view tree of the fragment_guide31 layout so that callers reach each required child
 * through a typed final field instead of repeated id lookups. Either inflate overload builds the
 * tree and passes its root to bind, or a caller hands an already inflated root straight to bind.
 * bind finds every child in a fixed order and builds the object only when all of them exist, so a
 * returned binding never holds a null field. The children form three title, content, line and
 * layout groups for cycle, duration and start date, plus six record items, a record title and two
 * confirm controls.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Immutable after construction: all references are final and set once by the private constructor,
 * so one instance stays tied to the single view tree it was bound from.
 */
public final class FragmentGuide31Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; bind
   * casts it to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FontTextView, so the view with this id must be a FontTextView or a subclass; any
   * other type fails the generic assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FontTextView ConfirmBack;

  /**
   * Typed as LinearLayout rather than a text view, so the reference is to the whole container, and
   * its children are reached through this field rather than by fields of their own.
   */
  @NonNull
  public final LinearLayout ConfirmConfirm;

  @NonNull
  public final View menstrualConfirmBg;

  @NonNull
  public final FontTextView menstrualCycleContent;

  /**
   * Each of the cycle, duration and start-date groups holds a ConstraintLayout container with its
   * own title, content and line views; all four members of a group are looked up separately from
   * the root, not from the container.
   */
  @NonNull
  public final ConstraintLayout menstrualCycleLayout;

  @NonNull
  public final View menstrualCycleLine;

  @NonNull
  public final FontTextView menstrualCycleTitle;

  @NonNull
  public final FontTextView menstrualDurationContent;

  @NonNull
  public final ConstraintLayout menstrualDurationLayout;

  @NonNull
  public final View menstrualDurationLine;

  @NonNull
  public final FontTextView menstrualDurationTitle;

  @NonNull
  public final FontTextView menstrualStartDateContent;

  @NonNull
  public final ConstraintLayout menstrualStartDateLayout;

  @NonNull
  public final View menstrualStartDateLine;

  @NonNull
  public final FontTextView menstrualStartDateTitle;

  /**
   * The six record item fields come from ids written with an underscore, such as record_item1,
   * while the fields use camel case; recordTitle's id has no underscore.
   */
  @NonNull
  public final FontTextView recordItem1;

  @NonNull
  public final FontTextView recordItem2;

  @NonNull
  public final FontTextView recordItem3;

  @NonNull
  public final FontTextView recordItem4;

  @NonNull
  public final FontTextView recordItem5;

  @NonNull
  public final FontTextView recordItem6;

  @NonNull
  public final FontTextView recordTitle;

  private FragmentGuide31Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ConfirmBack, @NonNull LinearLayout ConfirmConfirm,
      @NonNull View menstrualConfirmBg, @NonNull FontTextView menstrualCycleContent,
      @NonNull ConstraintLayout menstrualCycleLayout, @NonNull View menstrualCycleLine,
      @NonNull FontTextView menstrualCycleTitle, @NonNull FontTextView menstrualDurationContent,
      @NonNull ConstraintLayout menstrualDurationLayout, @NonNull View menstrualDurationLine,
      @NonNull FontTextView menstrualDurationTitle,
      @NonNull FontTextView menstrualStartDateContent,
      @NonNull ConstraintLayout menstrualStartDateLayout, @NonNull View menstrualStartDateLine,
      @NonNull FontTextView menstrualStartDateTitle, @NonNull FontTextView recordItem1,
      @NonNull FontTextView recordItem2, @NonNull FontTextView recordItem3,
      @NonNull FontTextView recordItem4, @NonNull FontTextView recordItem5,
      @NonNull FontTextView recordItem6, @NonNull FontTextView recordTitle) {
    this.rootView = rootView;
    this.ConfirmBack = ConfirmBack;
    this.ConfirmConfirm = ConfirmConfirm;
    this.menstrualConfirmBg = menstrualConfirmBg;
    this.menstrualCycleContent = menstrualCycleContent;
    this.menstrualCycleLayout = menstrualCycleLayout;
    this.menstrualCycleLine = menstrualCycleLine;
    this.menstrualCycleTitle = menstrualCycleTitle;
    this.menstrualDurationContent = menstrualDurationContent;
    this.menstrualDurationLayout = menstrualDurationLayout;
    this.menstrualDurationLine = menstrualDurationLine;
    this.menstrualDurationTitle = menstrualDurationTitle;
    this.menstrualStartDateContent = menstrualStartDateContent;
    this.menstrualStartDateLayout = menstrualStartDateLayout;
    this.menstrualStartDateLine = menstrualStartDateLine;
    this.menstrualStartDateTitle = menstrualStartDateTitle;
    this.recordItem1 = recordItem1;
    this.recordItem2 = recordItem2;
    this.recordItem3 = recordItem3;
    this.recordItem4 = recordItem4;
    this.recordItem5 = recordItem5;
    this.recordItem6 = recordItem6;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so a fragment can return it from onCreateView and
    // the fields stay valid for that tree.
    return rootView;
  }

  @NonNull
  public static FragmentGuide31Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted: with a parent
    // given, LayoutInflater uses it only to build layout params and returns the layout's own root,
    // which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_guide31, parent, false);
    // Attaching is done by hand after inflation; attachToParent true therefore needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide31Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code,
    // with one exit path for every missing view.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // first missing view in this order is the only one reported.
      id = R.id.ConfirmBack;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      FontTextView ConfirmBack = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmBack == null) {
        break missingId;
      }

      id = R.id.ConfirmConfirm;
      LinearLayout ConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.menstrualConfirmBg;
      View menstrualConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmBg == null) {
        break missingId;
      }

      id = R.id.menstrualCycleContent;
      FontTextView menstrualCycleContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleContent == null) {
        break missingId;
      }

      id = R.id.menstrualCycleLayout;
      ConstraintLayout menstrualCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleLayout == null) {
        break missingId;
      }

      id = R.id.menstrualCycleLine;
      View menstrualCycleLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleLine == null) {
        break missingId;
      }

      id = R.id.menstrualCycleTitle;
      FontTextView menstrualCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleTitle == null) {
        break missingId;
      }

      id = R.id.menstrualDurationContent;
      FontTextView menstrualDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationContent == null) {
        break missingId;
      }

      id = R.id.menstrualDurationLayout;
      ConstraintLayout menstrualDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationLayout == null) {
        break missingId;
      }

      id = R.id.menstrualDurationLine;
      View menstrualDurationLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationLine == null) {
        break missingId;
      }

      id = R.id.menstrualDurationTitle;
      FontTextView menstrualDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationTitle == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateContent;
      FontTextView menstrualStartDateContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateContent == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateLayout;
      ConstraintLayout menstrualStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateLayout == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateLine;
      View menstrualStartDateLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateLine == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateTitle;
      FontTextView menstrualStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateTitle == null) {
        break missingId;
      }

      id = R.id.record_item1;
      FontTextView recordItem1 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem1 == null) {
        break missingId;
      }

      id = R.id.record_item2;
      FontTextView recordItem2 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem2 == null) {
        break missingId;
      }

      id = R.id.record_item3;
      FontTextView recordItem3 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem3 == null) {
        break missingId;
      }

      id = R.id.record_item4;
      FontTextView recordItem4 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem4 == null) {
        break missingId;
      }

      id = R.id.record_item5;
      FontTextView recordItem5 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem5 == null) {
        break missingId;
      }

      id = R.id.record_item6;
      FontTextView recordItem6 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem6 == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      FontTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGuide31Binding((ConstraintLayout) rootView, ConfirmBack, ConfirmConfirm,
          menstrualConfirmBg, menstrualCycleContent, menstrualCycleLayout, menstrualCycleLine,
          menstrualCycleTitle, menstrualDurationContent, menstrualDurationLayout,
          menstrualDurationLine, menstrualDurationTitle, menstrualStartDateContent,
          menstrualStartDateLayout, menstrualStartDateLine, menstrualStartDateTitle, recordItem1,
          recordItem2, recordItem3, recordItem4, recordItem5, recordItem6, recordTitle);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view; for example, a missing menstrualCycleLine leaves id at
    // R.id.menstrualCycleLine and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name signals a layout that lacks a required view; this
    // happens at bind time rather than later on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
