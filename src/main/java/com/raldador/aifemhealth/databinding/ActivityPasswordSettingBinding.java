/*
 * Wraps an inflated activity_password_setting layout in an object whose final fields give typed
 * access to eighteen child views: switches, text views, nested ConstraintLayout containers and a
 * constraint Group. Callers go through inflate, which inflates the layout and calls bind, or call
 * bind directly on a view they already hold. bind searches for the children one id at a time and
 * builds the holder only when every one is present. Otherwise it throws a NullPointerException
 * that carries the resource name of the first id it could not find. The fields are set once in the
 * private constructor and never change afterwards.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityPasswordSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type; getRoot returns this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView everyImg;

  /**
   * A ConstraintLayout Group draws nothing of its own; it applies visibility and elevation to the
   * views it references, yet bind still requires it to be present like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView intervalImg;

  @NonNull
  public final FontTextView notice1;

  @NonNull
  public final FontTextView notice2;

  /**
   * One of two SwitchCompat fields, the other being systemPasswordSwitch; each has its own id, so
   * listeners and checked state must be handled on each one separately.
   */
  @NonNull
  public final SwitchCompat passwordSwitch;

  /**
   * settingView1 to settingView4 and settingViewAll are ConstraintLayout containers nested inside
   * the root; they are distinct from rootView, which is also a ConstraintLayout but stays private.
   */
  @NonNull
  public final ConstraintLayout settingView1;

  @NonNull
  public final ConstraintLayout settingView2;

  @NonNull
  public final ConstraintLayout settingView3;

  @NonNull
  public final ConstraintLayout settingView4;

  @NonNull
  public final ConstraintLayout settingViewAll;

  @NonNull
  public final SwitchCompat systemPasswordSwitch;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView title3;

  @NonNull
  public final FontTextView tvCheckWay;

  /**
   * Takes eighteen children in the same order bind resolves them; the private access keeps
   * construction behind bind's null checks.
   */
  private ActivityPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView everyImg, @NonNull Group group,
      @NonNull ImageView intervalImg, @NonNull FontTextView notice1, @NonNull FontTextView notice2,
      @NonNull SwitchCompat passwordSwitch, @NonNull ConstraintLayout settingView1,
      @NonNull ConstraintLayout settingView2, @NonNull ConstraintLayout settingView3,
      @NonNull ConstraintLayout settingView4, @NonNull ConstraintLayout settingViewAll,
      @NonNull SwitchCompat systemPasswordSwitch, @NonNull LinearLayout title,
      @NonNull FontTextView title1, @NonNull FontTextView title2, @NonNull FontTextView title3,
      @NonNull FontTextView tvCheckWay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.everyImg = everyImg;
    this.group = group;
    this.intervalImg = intervalImg;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.passwordSwitch = passwordSwitch;
    this.settingView1 = settingView1;
    this.settingView2 = settingView2;
    this.settingView3 = settingView3;
    this.settingView4 = settingView4;
    this.settingViewAll = settingViewAll;
    this.systemPasswordSwitch = systemPasswordSwitch;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvCheckWay = tvCheckWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so this overload never reaches the addView branch of the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating rather than passed to the inflater; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block holds the lookups; a plain break out of it skips the constructor call and
    // falls through to the error path with id set to the id that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.everyImg;
      ImageView everyImg = ViewBindings.findChildViewById(rootView, id);
      if (everyImg == null) {
        break missingId;
      }

      id = R.id.group;
      // The lookup is typed as Group, so a view with this id of another type fails through a cast
      // rather than a null, and does not reach the missing-id message.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.intervalImg;
      ImageView intervalImg = ViewBindings.findChildViewById(rootView, id);
      if (intervalImg == null) {
        break missingId;
      }

      id = R.id.notice1;
      FontTextView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice2;
      FontTextView notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }

      id = R.id.passwordSwitch;
      SwitchCompat passwordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordSwitch == null) {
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

      id = R.id.settingView4;
      ConstraintLayout settingView4 = ViewBindings.findChildViewById(rootView, id);
      if (settingView4 == null) {
        break missingId;
      }

      id = R.id.settingViewAll;
      ConstraintLayout settingViewAll = ViewBindings.findChildViewById(rootView, id);
      if (settingViewAll == null) {
        break missingId;
      }

      id = R.id.systemPasswordSwitch;
      SwitchCompat systemPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FontTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The field names are camelCase forms of the layout ids, so R.id.tv_check_way is exposed as
      // tvCheckWay and R.id.btn_back as btnBack.
      id = R.id.tv_check_way;
      FontTextView tvCheckWay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWay == null) {
        break missingId;
      }

      // The root is cast unchecked; for a root that is not a ConstraintLayout this throws
      // ClassCastException after all eighteen lookups have succeeded.
      return new ActivityPasswordSettingBinding((ConstraintLayout) rootView, btnBack, everyImg,
          group, intervalImg, notice1, notice2, passwordSwitch, settingView1, settingView2,
          settingView3, settingView4, settingViewAll, systemPasswordSwitch, title, title1, title2,
          title3, tvCheckWay);
    }
    // getResourceName gives the full package:type/entry form, so a missing title3 produces a
    // message ending in :id/title3 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
