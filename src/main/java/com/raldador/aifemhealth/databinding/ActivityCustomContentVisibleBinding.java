/*
 * Binds the activity_custom_content_visible layout to fourteen typed fields: three SwitchCompat,
 * six FontTextView, three ConstraintLayout, one CustomDialogTitleBar and the plain view8. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child in a
 * fixed order and either returns a fully populated binding or throws, naming the first absent ID.
 * This class adds no listeners or state of its own beyond these references.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityCustomContentVisibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final FontTextView fontTextView5;

  @NonNull
  public final FontTextView fontTextView6;

  @NonNull
  public final SwitchCompat hideHomePregnantSw;

  @NonNull
  public final FontTextView hideHomePregnantTv;

  @NonNull
  public final SwitchCompat hideHomeRecordSw;

  @NonNull
  public final FontTextView hideHomeRecordTv;

  @NonNull
  public final SwitchCompat hideHomeSexSw;

  @NonNull
  public final FontTextView hideHomeSexTv;

  @NonNull
  public final ConstraintLayout settingView1;

  @NonNull
  public final ConstraintLayout settingView2;

  @NonNull
  public final ConstraintLayout settingView3;

  @NonNull
  public final CustomDialogTitleBar titleLayout;

  @NonNull
  public final View view8;

  /**
   * Fields are assigned in parameter order. Swapping two arguments of the same type, such as
   * settingView1 and settingView2, would still compile, so callers must keep the order matching
   * the names.
   */
  private ActivityCustomContentVisibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView4, @NonNull FontTextView fontTextView5,
      @NonNull FontTextView fontTextView6, @NonNull SwitchCompat hideHomePregnantSw,
      @NonNull FontTextView hideHomePregnantTv, @NonNull SwitchCompat hideHomeRecordSw,
      @NonNull FontTextView hideHomeRecordTv, @NonNull SwitchCompat hideHomeSexSw,
      @NonNull FontTextView hideHomeSexTv, @NonNull ConstraintLayout settingView1,
      @NonNull ConstraintLayout settingView2, @NonNull ConstraintLayout settingView3,
      @NonNull CustomDialogTitleBar titleLayout, @NonNull View view8) {
    this.rootView = rootView;
    this.fontTextView4 = fontTextView4;
    this.fontTextView5 = fontTextView5;
    this.fontTextView6 = fontTextView6;
    this.hideHomePregnantSw = hideHomePregnantSw;
    this.hideHomePregnantTv = hideHomePregnantTv;
    this.hideHomeRecordSw = hideHomeRecordSw;
    this.hideHomeRecordTv = hideHomeRecordTv;
    this.hideHomeSexSw = hideHomeSexSw;
    this.hideHomeSexTv = hideHomeSexTv;
    this.settingView1 = settingView1;
    this.settingView2 = settingView2;
    this.settingView3 = settingView3;
    this.titleLayout = titleLayout;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomContentVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomContentVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params from it, while the false flag keeps
    // inflate returning the layout root instead of parent. The explicit addView then attaches it
    // only on request; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_content_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomContentVisibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; reaching the
    // return at its end means all fourteen lookups succeeded.
    missingId: {
      id = R.id.fontTextView4;
      // The generic findChildViewById takes its return type from this variable. A view with a
      // matching ID but a different class therefore throws ClassCastException at this assignment
      // rather than yielding null.
      FontTextView fontTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView4 == null) {
        break missingId;
      }

      id = R.id.fontTextView5;
      FontTextView fontTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView5 == null) {
        break missingId;
      }

      id = R.id.fontTextView6;
      FontTextView fontTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView6 == null) {
        break missingId;
      }

      id = R.id.hideHomePregnantSw;
      SwitchCompat hideHomePregnantSw = ViewBindings.findChildViewById(rootView, id);
      if (hideHomePregnantSw == null) {
        break missingId;
      }

      id = R.id.hideHomePregnantTv;
      FontTextView hideHomePregnantTv = ViewBindings.findChildViewById(rootView, id);
      if (hideHomePregnantTv == null) {
        break missingId;
      }

      id = R.id.hideHomeRecordSw;
      SwitchCompat hideHomeRecordSw = ViewBindings.findChildViewById(rootView, id);
      if (hideHomeRecordSw == null) {
        break missingId;
      }

      id = R.id.hideHomeRecordTv;
      FontTextView hideHomeRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (hideHomeRecordTv == null) {
        break missingId;
      }

      id = R.id.hideHomeSexSw;
      SwitchCompat hideHomeSexSw = ViewBindings.findChildViewById(rootView, id);
      if (hideHomeSexSw == null) {
        break missingId;
      }

      id = R.id.hideHomeSexTv;
      FontTextView hideHomeSexTv = ViewBindings.findChildViewById(rootView, id);
      if (hideHomeSexTv == null) {
        break missingId;
      }

      id = R.id.settingView1;
      ConstraintLayout settingView1 = ViewBindings.findChildViewById(rootView, id);
      if (settingView1 == null) {
        break missingId;
      }

      id = R.id.settingView2;
      ConstraintLayout settingView2 = ViewBindings.findChildViewById(rootView, id);
      if (settingView2 == null) {
        break missingId;
      }

      id = R.id.settingView3;
      ConstraintLayout settingView3 = ViewBindings.findChildViewById(rootView, id);
      if (settingView3 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view8;
      // view8 is typed as plain View, so any view class carrying this ID satisfies the lookup.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCustomContentVisibleBinding((ConstraintLayout) rootView, fontTextView4,
          fontTextView5, fontTextView6, hideHomePregnantSw, hideHomePregnantTv, hideHomeRecordSw,
          hideHomeRecordTv, hideHomeSexSw, hideHomeSexTv, settingView1, settingView2, settingView3,
          titleLayout, view8);
    }
    // Example: a missing view8 gives "Missing required view with ID:
    // com.raldador.aifemhealth:id/view8".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException although nothing was dereferenced. Its
    // message names the ID that id held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
