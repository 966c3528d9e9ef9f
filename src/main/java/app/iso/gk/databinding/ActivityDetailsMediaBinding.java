/*
 * Holds typed references to the views of the media details screen layout, so callers can use them
 * without doing their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds every required child by id in a fixed order and wraps the separator include
 * in its own binding. Only then does it call the private constructor, so a returned instance has
 * every field filled. Any absent view stops binding with a NullPointerException naming that id,
 * and getRoot returns the same RelativeLayout that bind received.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

public final class ActivityDetailsMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageButton btnFinish;

  /**
   * This is a nested binding for the included separator layout rather than a plain view; bind
   * creates it from the view found under separatorDuration.
   */
  @NonNull
  public final SeparatorBinding separatorDuration;

  @NonNull
  public final ImageFilterView thumbnail;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationTitle;

  @NonNull
  public final TextView txtFolder;

  @NonNull
  public final TextView txtMimeType;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every lookup has succeeded.
   */
  private ActivityDetailsMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageButton btnFinish,
      @NonNull SeparatorBinding separatorDuration, @NonNull ImageFilterView thumbnail,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtDate, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationTitle, @NonNull TextView txtFolder,
      @NonNull TextView txtMimeType, @NonNull TextView txtName, @NonNull TextView txtResolution,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnFinish = btnFinish;
    this.separatorDuration = separatorDuration;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtFolder = txtFolder;
    this.txtMimeType = txtMimeType;
    this.txtName = txtName;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so layout parameters on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, but attaching is always
    // false here and is done below instead. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_details_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one.
    // For example, with both txtDate and txtSize missing, the message cites txtDate.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.separatorDuration;
      View separatorDuration = ViewBindings.findChildViewById(rootView, id);
      if (separatorDuration == null) {
        break missingId;
      }
      // The include is bound right after its own lookup, so any failure inside
      // SeparatorBinding.bind surfaces here rather than through the missing-id path below.
      SeparatorBinding separatorDurationBinding = SeparatorBinding.bind(separatorDuration);

      id = R.id.thumbnail;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtDurationTitle;
      TextView txtDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationTitle == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      TextView txtFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      id = R.id.txtMimeType;
      TextView txtMimeType = ViewBindings.findChildViewById(rootView, id);
      if (txtMimeType == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDetailsMediaBinding((RelativeLayout) rootView, bannerContainer, btnFinish,
          separatorDurationBinding, thumbnail, toolbar, txtDate, txtDuration, txtDurationTitle,
          txtFolder, txtMimeType, txtName, txtResolution, txtSize);
    }
    // This is reached only through a break, so id still holds the resource that was not found.
    // getResourceName turns it into a readable name of the form package:id/entry, for example one
    // ending in id/btnFinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
