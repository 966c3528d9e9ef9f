/*
 * Holds the two views of the video edit screen's layout, the player view and the timeline, as
 * typed fields so callers reach them without looking them up again. An instance comes either from
 * one of the inflate methods or from bind on a view that is already inflated. Both paths end in
 * bind, which finds each view below the root and casts the root to RelativeLayout.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;
import app.iso.gk.ui.edit.video.TimelineView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Typed references to the player view and timeline of activity_video_edit, found once in bind.
 */
public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TimelineView timelineView;

  /**
   * Private, so every instance comes out of bind with all three references non-null.
   */
  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView playerView, @NonNull TimelineView timelineView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      return new ActivityVideoEditBinding((RelativeLayout) rootView, playerView, timelineView);
    }
    // getResourceName gives the full name, of the form package:id/timelineView when the timeline
    // is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
