/*
 * Holds the thumbnail of the photo card as a typed ImageFilterView field. Either inflate overload
 * ends in bind, which finds the thumbnail below the root and casts the root to ConstraintLayout.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

/**
 * Typed reference to the thumbnail of card_photo, found once in bind.
 */
public final class CardPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView thumbnail;

  /**
   * Private, so instances exist only through bind, with both fields non-null.
   */
  private CardPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater creates no LayoutParams for the root from the layout's
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_photo, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // findChildViewById searches only below the root, so the root's own id never matches here.
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CardPhotoBinding((ConstraintLayout) rootView, thumbnail);
    }
    // A missing thumbnail is reported as package:id/thumbnail in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
