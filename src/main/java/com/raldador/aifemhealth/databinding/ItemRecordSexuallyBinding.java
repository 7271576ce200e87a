/*
 * Binds the item_record_sexually layout: two icons, three text views and two RecyclerViews named
 * recycler and recyclerSexually. Both inflate overloads finish in bind. bind builds the holder
 * only after all seven lookups succeed, and otherwise throws with the name of the first missing
 * id. Nothing here sets an adapter or layout manager on either RecyclerView, so that setup belongs
 * to whoever owns the binding.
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

public final class ItemRecordSexuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final FontTextView listMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSexually;

  @NonNull
  public final FontTextView textMore;

  @NonNull
  public final FontTextView title;

  private ItemRecordSexuallyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconMore,
      @NonNull ImageView iconQuestion, @NonNull FontTextView listMore,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSexually,
      @NonNull FontTextView textMore, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.iconQuestion = iconQuestion;
    this.listMore = listMore;
    this.recycler = recycler;
    this.recyclerSexually = recyclerSexually;
    this.textMore = textMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSexuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSexuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root. Attaching is done by
    // hand below, only on request.
    View root = inflater.inflate(R.layout.item_record_sexually, parent, false);
    // With a null parent this branch would fail at addView, so callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSexuallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is icon_more, icon_question, list_more, recycler, recycler_sexually, text_more,
    // title. If the layout lacked both recycler and title, the loop would stop at recycler and the
    // message would name recycler, not title.
    missingId: {
      id = R.id.icon_more;
      // The generic lookup casts on assignment. A view with this id but a different class throws
      // ClassCastException instead of returning null.
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.list_more;
      FontTextView listMore = ViewBindings.findChildViewById(rootView, id);
      if (listMore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_sexually;
      RecyclerView recyclerSexually = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSexually == null) {
        break missingId;
      }

      id = R.id.text_more;
      FontTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemRecordSexuallyBinding((ConstraintLayout) rootView, iconMore, iconQuestion,
          listMore, recycler, recyclerSexually, textMore, title);
    }
    // This runs only after a break. id still holds the id that failed, and it is turned into its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
