/*
 * Binds twenty-two views of the fragment_ai_type_setting layout, whose root is a ConstraintLayout:
 * seven FontTextView items inside a FlexboxLayout container, a customer text entry with its title
 * and view, and parallel lock and Space views. The inflate methods produce the view tree, and bind
 * checks every ID in a set order before the private constructor stores the references as final
 * fields. If any ID has no matching view, bind throws instead of returning a partial binding. The
 * lock and space views exist only for items 3 to 7 plus the customer entry, so items 1 and 2 have
 * no counterparts.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentAiTypeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customer;

  /**
   * Typed as plain View, like the lock views, so only View operations such as visibility and click
   * handling are available without a cast.
   */
  @NonNull
  public final View customerView;

  /**
   * The field name mirrors the ID cutomer_title exactly; renaming either one means changing the
   * other.
   */
  @NonNull
  public final FontTextView cutomerTitle;

  @NonNull
  public final FontTextView item1;

  @NonNull
  public final FontTextView item2;

  @NonNull
  public final FontTextView item3;

  @NonNull
  public final FontTextView item4;

  @NonNull
  public final FontTextView item5;

  @NonNull
  public final FontTextView item6;

  @NonNull
  public final FontTextView item7;

  /**
   * FlexboxLayout comes from the flexbox library, so the items it arranges are wrapped and spaced
   * by that container's rules.
   */
  @NonNull
  public final FlexboxLayout itemsAll;

  /**
   * Lock views 3 to 7 share their number with item3 to item7 and space3 to space7; nothing in this
   * class ties them together beyond that naming.
   */
  @NonNull
  public final View lockVip3;

  @NonNull
  public final View lockVip4;

  @NonNull
  public final View lockVip5;

  @NonNull
  public final View lockVip6;

  @NonNull
  public final View lockVip7;

  @NonNull
  public final View lockVipCustomer;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  /**
   * Takes twenty-two checked views plus the root in the same order as the fields; bind is the only
   * caller, so every argument has already been checked for null.
   */
  private FragmentAiTypeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customer, @NonNull View customerView, @NonNull FontTextView cutomerTitle,
      @NonNull FontTextView item1, @NonNull FontTextView item2, @NonNull FontTextView item3,
      @NonNull FontTextView item4, @NonNull FontTextView item5, @NonNull FontTextView item6,
      @NonNull FontTextView item7, @NonNull FlexboxLayout itemsAll, @NonNull View lockVip3,
      @NonNull View lockVip4, @NonNull View lockVip5, @NonNull View lockVip6,
      @NonNull View lockVip7, @NonNull View lockVipCustomer, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5, @NonNull Space space6, @NonNull Space space7) {
    this.rootView = rootView;
    this.customer = customer;
    this.customerView = customerView;
    this.cutomerTitle = cutomerTitle;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.itemsAll = itemsAll;
    this.lockVip3 = lockVip3;
    this.lockVip4 = lockVip4;
    this.lockVip5 = lockVip5;
    this.lockVip6 = lockVip6;
    this.lockVip7 = lockVip7;
    this.lockVipCustomer = lockVipCustomer;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are ignored and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added to parent
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_ai_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so on a missing view the exception leaves root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAiTypeSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Checks run in field order, so only the first missing ID is ever reported. If customer,
    // customer_view and cutomer_title are found but item1 is not, id equals R.id.item1 at the
    // break, and the seven item lookups that would follow never run.
    missingId: {
      id = R.id.customer;
      EditText customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customer_view;
      View customerView = ViewBindings.findChildViewById(rootView, id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.cutomer_title;
      FontTextView cutomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cutomerTitle == null) {
        break missingId;
      }

      id = R.id.item1;
      FontTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FontTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FontTextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FontTextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FontTextView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      FontTextView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      FontTextView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.items_all;
      FlexboxLayout itemsAll = ViewBindings.findChildViewById(rootView, id);
      if (itemsAll == null) {
        break missingId;
      }

      id = R.id.lock_vip3;
      View lockVip3 = ViewBindings.findChildViewById(rootView, id);
      if (lockVip3 == null) {
        break missingId;
      }

      id = R.id.lock_vip4;
      View lockVip4 = ViewBindings.findChildViewById(rootView, id);
      if (lockVip4 == null) {
        break missingId;
      }

      id = R.id.lock_vip5;
      View lockVip5 = ViewBindings.findChildViewById(rootView, id);
      if (lockVip5 == null) {
        break missingId;
      }

      id = R.id.lock_vip6;
      View lockVip6 = ViewBindings.findChildViewById(rootView, id);
      if (lockVip6 == null) {
        break missingId;
      }

      id = R.id.lock_vip7;
      View lockVip7 = ViewBindings.findChildViewById(rootView, id);
      if (lockVip7 == null) {
        break missingId;
      }

      id = R.id.lock_vip_customer;
      View lockVipCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lockVipCustomer == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.space7;
      Space space7 = ViewBindings.findChildViewById(rootView, id);
      if (space7 == null) {
        break missingId;
      }

      // Only reached once all twenty-two lookups succeed; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentAiTypeSettingBinding((ConstraintLayout) rootView, customer, customerView,
          cutomerTitle, item1, item2, item3, item4, item5, item6, item7, itemsAll, lockVip3,
          lockVip4, lockVip5, lockVip6, lockVip7, lockVipCustomer, space3, space4, space5, space6,
          space7);
    }
    // Converts the numeric id into its full resource name, package, type and entry, so the message
    // points at the layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
