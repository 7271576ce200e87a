/*
 * Binds the views of the about-us layout to typed final fields, so callers use them without
 * repeated id lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up nine required child views in a fixed order and passes them, with the root, to the
 * private constructor. A binding is built only when every field is found; if any lookup fails,
 * bind throws rather than returning a partly filled object.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView appChannel;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final FontTextView appName;

  @NonNull
  public final FontTextView appVersion;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView privacyText;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView userText;

  @NonNull
  public final View view4;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView appChannel, @NonNull ImageView appIconImg,
      @NonNull FontTextView appName, @NonNull FontTextView appVersion,
      @NonNull ImageView btnBack, @NonNull FontTextView privacyText,
      @NonNull LinearLayout title, @NonNull FontTextView userText, @NonNull View view4) {
    this.rootView = rootView;
    this.appChannel = appChannel;
    this.appIconImg = appIconImg;
    this.appName = appName;
    this.appVersion = appVersion;
    this.btnBack = btnBack;
    this.privacyText = privacyText;
    this.title = title;
    this.userText = userText;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked for, is done by addView
    // below. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view not found and skips the return to reach the throw. For example, if
    // appName and userText are both absent, the search stops at appName and only that id is
    // reported.
    missingId: {
      id = R.id.appChannel;
      FontTextView appChannel = ViewBindings.findChildViewById(rootView, id);
      if (appChannel == null) {
        break missingId;
      }

      id = R.id.appIconImg;
      ImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.appName;
      FontTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appVersion;
      FontTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.privacyText;
      FontTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userText;
      FontTextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appChannel, appIconImg,
          appName, appVersion, btnBack, privacyText, title, userText, view4);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
