/*
 * Holds typed references to the views of card_gallery_pager that GalleryPagerAdapter drives on
 * each page: the thumbnail, the play icon, the full-player and volume buttons, and the mediaPlayer
 * frame. inflate inflates the layout detached and hands the root to bind, which looks up each
 * child in field order and throws on the first one missing, naming it. mediaPlayer and the root
 * are the same FrameLayout, so getRoot and mediaPlayer return one object.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

/**
 * Typed references to the views of card_gallery_pager, found once in bind. The root is the
 * mediaPlayer frame the pager moves its player view into.
 */
public final class CardGalleryPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageButton btnPlayVideo;

  @NonNull
  public final ImageButton btnVolume;

  @NonNull
  public final FrameLayout mediaPlayer;

  @NonNull
  public final ImageView thumbnail;

  private CardGalleryPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageButton btnPlayVideo, @NonNull ImageButton btnVolume,
      @NonNull FrameLayout mediaPlayer, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnPlayVideo = btnPlayVideo;
    this.btnVolume = btnVolume;
    this.mediaPlayer = mediaPlayer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card root itself. Attaching afterwards, when asked, keeps
    // bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.card_gallery_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGalleryPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, the error names the first of
      // btnPlay, btnPlayVideo, btnVolume and thumbnail that is missing.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageButton btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      // mediaPlayer is the root view itself, so it can never be missing.
      FrameLayout mediaPlayer = (FrameLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mediaPlayer. Both casts need the
      // layout's root to be a FrameLayout.
      return new CardGalleryPagerBinding((FrameLayout) rootView, btnPlay, btnPlayVideo, btnVolume,
          mediaPlayer, thumbnail);
    }
    // id holds the last lookup tried, which is the one that failed. getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
