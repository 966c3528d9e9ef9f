/*
 * Gives the album card's cover, count and name views as typed fields, built once per card so
 * AlbumAdapter reaches them without repeated lookups. Both inflate overloads lead to bind, which
 * checks the views in the order thumbnail, txtCount, txtName and stops at the first one missing.
 * That order decides which id the error names when several are missing.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

/**
 * Typed references to the cover thumbnail, name and item count of card_album, found once in bind.
 */
public final class CardAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  /**
   * Private: the only way in is bind, so the fields are never null.
   */
  private CardAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams. AlbumAdapter uses
    // the three-argument form instead, passing its RecyclerView as the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes card_album's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardAlbumBinding((LinearLayout) rootView, thumbnail, txtCount, txtName);
    }
    // For a missing count view this gives a name of the form package:id/txtCount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
