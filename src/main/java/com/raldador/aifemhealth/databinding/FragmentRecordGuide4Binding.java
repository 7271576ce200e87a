/*
 * Wraps the fragment_record_guide4 layout in an object whose final fields point straight at its
 * child views: birth day, height and weight rows, age, BMI and the back and confirm controls.
 * Callers then need no repeated findViewById calls. A binding comes either from inflate, which
 * builds the view tree and passes it to bind, or from bind alone on a tree that is already
 * inflated. bind looks up every required view and either returns a fully populated instance or
 * throws, so no field is ever null. getRoot hands back the top ConstraintLayout for display.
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
 * Instances never change: each view reference is set once in the private constructor, and the
 * static inflate and bind methods are the only ways to get one.
 */
@SuppressWarnings("all")
public final class FragmentRecordGuide4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout birthDayLayout;

  @NonNull
  public final View birthDayLine;

  @NonNull
  public final FontTextView birthDayTitle;

  @NonNull
  public final FontTextView buttonBack;

  @NonNull
  public final LinearLayout buttonConfirm;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final View heightLine;

  @NonNull
  public final FontTextView heightTitle;

  @NonNull
  public final FontTextView textViewTitle;

  @NonNull
  public final FontTextView userAge;

  @NonNull
  public final FontTextView userBirthDay;

  @NonNull
  public final FontTextView userBmi;

  @NonNull
  public final FontTextView userHeight;

  /**
   * userHeight and userHeight1 are separate views with distinct IDs (user_height and
   * user_height1), and so are userWeight and userWeight1; writing to one does not touch the other.
   */
  @NonNull
  public final FontTextView userHeight1;

  @NonNull
  public final FontTextView userWeight;

  @NonNull
  public final FontTextView userWeight1;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final View weightLine;

  @NonNull
  public final FontTextView weightTitle;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor only
   * stores the references and does no lookup of its own.
   */
  private FragmentRecordGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout birthDayLayout, @NonNull View birthDayLine,
      @NonNull FontTextView birthDayTitle, @NonNull FontTextView buttonBack,
      @NonNull LinearLayout buttonConfirm, @NonNull ConstraintLayout heightLayout,
      @NonNull View heightLine, @NonNull FontTextView heightTitle,
      @NonNull FontTextView textViewTitle, @NonNull FontTextView userAge,
      @NonNull FontTextView userBirthDay, @NonNull FontTextView userBmi,
      @NonNull FontTextView userHeight, @NonNull FontTextView userHeight1,
      @NonNull FontTextView userWeight, @NonNull FontTextView userWeight1,
      @NonNull ConstraintLayout weightLayout, @NonNull View weightLine,
      @NonNull FontTextView weightTitle) {
    this.rootView = rootView;
    this.birthDayLayout = birthDayLayout;
    this.birthDayLine = birthDayLine;
    this.birthDayTitle = birthDayTitle;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.heightLayout = heightLayout;
    this.heightLine = heightLine;
    this.heightTitle = heightTitle;
    this.textViewTitle = textViewTitle;
    this.userAge = userAge;
    this.userBirthDay = userBirthDay;
    this.userBmi = userBmi;
    this.userHeight = userHeight;
    this.userHeight1 = userHeight1;
    this.userWeight = userWeight;
    this.userWeight1 = userWeight1;
    this.weightLayout = weightLayout;
    this.weightLine = weightLine;
    this.weightTitle = weightTitle;
  }

  /**
   * Returns the layout's top-level view, for example what a fragment's onCreateView returns; every
   * public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentRecordGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout params and the inflater returns the layout's own root, which bind needs. Attaching,
   * when asked, is done afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentRecordGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_guide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so when a view is missing, id still holds
   * that ID at the break and the error names it. Lookups run in a fixed order and stop at the
   * first miss. If user_age is present but user_birthDay is absent, the message reads "Missing
   * required view with ID: <package>:id/user_birthDay", and the later IDs are not checked.
   */
  @NonNull
  public static FragmentRecordGuide4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the
    // shared throw, without nesting nineteen ifs.
    missingId: {
      id = R.id.birthDayLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null instead
      // of throwing when the ID is absent. The result is cast to the variable's type, so a view of
      // another class under this ID would fail with a ClassCastException.
      ConstraintLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLayout == null) {
        break missingId;
      }

      id = R.id.birthDayLine;
      View birthDayLine = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLine == null) {
        break missingId;
      }

      id = R.id.birthDayTitle;
      FontTextView birthDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTitle == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      FontTextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      LinearLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      ConstraintLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.heightLine;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = R.id.heightTitle;
      FontTextView heightTitle = ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      FontTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.user_age;
      FontTextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_birthDay;
      FontTextView userBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (userBirthDay == null) {
        break missingId;
      }

      id = R.id.user_bmi;
      FontTextView userBmi = ViewBindings.findChildViewById(rootView, id);
      if (userBmi == null) {
        break missingId;
      }

      id = R.id.user_height;
      FontTextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_height1;
      FontTextView userHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (userHeight1 == null) {
        break missingId;
      }

      id = R.id.user_weight;
      FontTextView userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      id = R.id.user_weight1;
      FontTextView userWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (userWeight1 == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightLine;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      id = R.id.weightTitle;
      FontTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the inflated root
      // itself to be a ConstraintLayout; any other root type fails here with a ClassCastException.
      return new FragmentRecordGuide4Binding((ConstraintLayout) rootView, birthDayLayout,
          birthDayLine, birthDayTitle, buttonBack, buttonConfirm, heightLayout, heightLine,
          heightTitle, textViewTitle, userAge, userBirthDay, userBmi, userHeight, userHeight1,
          userWeight, userWeight1, weightLayout, weightLine, weightTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message can be
    // read. This String shares its name with the block label, which Java keeps in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
