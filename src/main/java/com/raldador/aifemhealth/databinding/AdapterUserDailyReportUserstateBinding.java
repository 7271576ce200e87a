/*
 * Wraps the adapter_user_daily_report_userstate layout in a binding whose fifteen public fields
 * point at its required child views, so code can set texts and images without repeated lookups.
 * inflate creates the view tree detached, optionally adds it to a parent and then delegates to
 * bind. bind resolves the children in a fixed order and either builds the binding or throws with
 * the first ID it could not find. No field changes after construction, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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

/**
 * A view binding class for the layout file adapter_user_daily_report_userstate.xml.
 * <p>This class is generated at compile time based on the layout file.
 */
public final class AdapterUserDailyReportUserstateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, while the viewgroup field is a separate
   * ConstraintLayout found by ID within this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDisc;

  @NonNull
  public final ImageView bgPoint;

  @NonNull
  public final FontTextView fmwTv;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView jxTv;

  @NonNull
  public final LinearLayout knowContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final ImageView menstrualSelect;

  @NonNull
  public final FontTextView nmTv;

  @NonNull
  public final FontTextView rfTv;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout viewgroup;

  /**
   * Private, so instances come only from bind, which has checked all fifteen children before
   * calling here; the order of the parameters matches the order of the lookups in bind.
   */
  private AdapterUserDailyReportUserstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDisc, @NonNull ImageView bgPoint, @NonNull FontTextView fmwTv,
      @NonNull FontTextView fontTextView, @NonNull FontTextView jxTv,
      @NonNull LinearLayout knowContainer, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull FontTextView mainTitle,
      @NonNull ImageView menstrualSelect, @NonNull FontTextView nmTv, @NonNull FontTextView rfTv,
      @NonNull FontTextView subTitle, @NonNull FontTextView title,
      @NonNull ConstraintLayout viewgroup) {
    this.rootView = rootView;
    this.bgDisc = bgDisc;
    this.bgPoint = bgPoint;
    this.fmwTv = fmwTv;
    this.fontTextView = fontTextView;
    this.jxTv = jxTv;
    this.knowContainer = knowContainer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mainTitle = mainTitle;
    this.menstrualSelect = menstrualSelect;
    this.nmTv = nmTv;
    this.rfTv = rfTv;
    this.subTitle = subTitle;
    this.title = title;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserDailyReportUserstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without parent-derived layout params, so the root's layout_* attributes in the
    // XML take no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserDailyReportUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, while parent
    // still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.adapter_user_daily_report_userstate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserDailyReportUserstateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check leaves the block with id still holding the ID just searched for. For
    // example, if bgDisc through jxTv are found but knowContainer is not, id equals
    // R.id.knowContainer at the break, the nine lookups after it are skipped, and the exception
    // names the resource for knowContainer.
    missingId: {
      id = R.id.bgDisc;
      ImageView bgDisc = ViewBindings.findChildViewById(rootView, id);
      if (bgDisc == null) {
        break missingId;
      }

      id = R.id.bgPoint;
      ImageView bgPoint = ViewBindings.findChildViewById(rootView, id);
      if (bgPoint == null) {
        break missingId;
      }

      id = R.id.fmwTv;
      FontTextView fmwTv = ViewBindings.findChildViewById(rootView, id);
      if (fmwTv == null) {
        break missingId;
      }

      id = R.id.fontTextView;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.jxTv;
      FontTextView jxTv = ViewBindings.findChildViewById(rootView, id);
      if (jxTv == null) {
        break missingId;
      }

      id = R.id.knowContainer;
      LinearLayout knowContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.menstrualSelect;
      ImageView menstrualSelect = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSelect == null) {
        break missingId;
      }

      id = R.id.nmTv;
      FontTextView nmTv = ViewBindings.findChildViewById(rootView, id);
      if (nmTv == null) {
        break missingId;
      }

      id = R.id.rfTv;
      FontTextView rfTv = ViewBindings.findChildViewById(rootView, id);
      if (rfTv == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      // Each local's declared type also works as a check: a view with this ID but of another class
      // makes the assignment throw ClassCastException instead of leaving the field null.
      ConstraintLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // All fifteen children were found to get here; the cast still requires the root itself to be
      // a ConstraintLayout, and any other root class throws ClassCastException at this point.
      return new AdapterUserDailyReportUserstateBinding((ConstraintLayout) rootView, bgDisc, bgPoint,
          fmwTv, fontTextView, jxTv, knowContainer, linearLayout2, linearLayout3, mainTitle,
          menstrualSelect, nmTv, rfTv, subTitle, title, viewgroup);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
