/*
 * Holds the play icon, thumbnail and duration text of the video card as typed fields. Both inflate
 * overloads lead to bind, which looks up iconPlay, thumbnail and txtDuration in that order below
 * the root and casts the root to ConstraintLayout. The first missing view ends the search, so when
 * several are missing only the earliest in that order is named.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

/**
 * Typed references to the play icon, thumbnail and duration text of card_video, found once in
 * bind.
 */
public final class CardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageFilterView thumbnail;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private CardVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPlay,
      @NonNull ImageFilterView thumbnail, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.thumbnail = thumbnail;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_video, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      return new CardVideoBinding((ConstraintLayout) rootView, iconPlay, thumbnail, txtDuration);
    }
    // If iconPlay and txtDuration are both missing, id still holds iconPlay's, so the message
    // names package:id/iconPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
