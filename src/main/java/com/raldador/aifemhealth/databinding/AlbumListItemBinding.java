/*
 * Binds the album_list_item layout, a RelativeLayout root with one RoundedRectangleImageView and
 * two FontTextView children, to three public fields. inflate creates the root detached, optionally
 * adds it to a parent, and passes it to bind. bind looks up the three children and throws with the
 * resource name of the first one that is missing. Instances cannot change after bind returns.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.matisse.internal.ui.widget.RoundedRectangleImageView;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * A view binding class for the layout file album_list_item.xml.
 * <p>This class is generated at compile time based on the layout file.
 */
public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedRectangleImageView albumCover;

  @NonNull
  public final FontTextView albumMediaCount;

  @NonNull
  public final FontTextView albumName;

  /**
   * Private, so bind is the only way to build one, and bind passes only children that were found.
   */
  private AlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedRectangleImageView albumCover, @NonNull FontTextView albumMediaCount,
      @NonNull FontTextView albumName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumMediaCount = albumMediaCount;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the RelativeLayout root comes back instead of parent;
    // adding the root to parent happens in the next step.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups use the layout's snake_case IDs such as album_cover, while the fields use camelCase
    // names; a missing cover stops the search before either text view is checked.
    missingId: {
      id = R.id.album_cover;
      RoundedRectangleImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_media_count;
      FontTextView albumMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (albumMediaCount == null) {
        break missingId;
      }

      id = R.id.album_name;
      FontTextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes getRoot's return type hold; a layout whose root is some
      // other class throws ClassCastException here.
      return new AlbumListItemBinding((RelativeLayout) rootView, albumCover, albumMediaCount,
          albumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
