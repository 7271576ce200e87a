/*
 * Binds the article details dialog layout. Its ConstraintLayout root holds an avatar
 * ShapeableImageView, four ImageViews, a CardView, a nested ConstraintLayout, a FontTextView and a
 * WebView. inflate builds the tree and passes its root to bind, which finds the nine children in a
 * fixed order and stores them in final fields. Callers read views from those fields instead of
 * calling findViewById. If any of the nine is absent, no binding is returned and a
 * NullPointerException naming it is thrown.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogArticleDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView btnAllBook;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final WebView webView;

  private DialogArticleDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView btnAllBook,
      @NonNull CardView cardView, @NonNull ImageView closeImg,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView cover,
      @NonNull ImageView imageView8, @NonNull FontTextView name, @NonNull WebView webView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAllBook = btnAllBook;
    this.cardView = cardView;
    this.closeImg = closeImg;
    this.constraintLayout3 = constraintLayout3;
    this.cover = cover;
    this.imageView8 = imageView8;
    this.name = name;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root even when parent is given, so
    // bind always receives this layout's root; there, parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_article_details_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so when a break leaves the block, id holds the view that was
    // not found. The order runs avatar, btn_all_book, cardView and onward, and only the first gap
    // is reported.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_all_book;
      ImageView btnAllBook = ViewBindings.findChildViewById(rootView, id);
      if (btnAllBook == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // findChildViewById searches the root's descendants, so this nested ConstraintLayout is
      // found by its own id and is a different view from rootView.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogArticleDetailsLayoutBinding((ConstraintLayout) rootView, avatar, btnAllBook,
          cardView, closeImg, constraintLayout3, cover, imageView8, name, webView);
    }
    // Reached only through a break. getResourceName gives the entry's full name, so a missing
    // WebView yields a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
