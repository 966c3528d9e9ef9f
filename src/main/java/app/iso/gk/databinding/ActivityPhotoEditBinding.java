/*
 * Binds the photo editing screen layout, whose root is a CoordinatorLayout. Its fields cover two
 * animations, the undo, redo and save buttons, the top button row, the PhotoEditorView and a
 * nested bottom sheet binding. Inflating creates the layout and hands it to bind. bind looks up
 * every child by id in order and wraps the bottom sheet view in a LayoutFiltersBinding. It builds
 * the instance only when all children are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPhotoEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animDoneWallpaper;

  @NonNull
  public final LottieAnimationView animSettingWallpaper;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * This is a nested binding for the bottom sheet, not the view itself; bind creates it from the
   * view found under bottomSheet.
   */
  @NonNull
  public final LayoutFiltersBinding bottomSheet;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final RelativeLayout layoutButtonsTop;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * The constructor is private, so bind is the only caller, and it passes every view only after
   * all lookups succeed.
   */
  private ActivityPhotoEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animDoneWallpaper,
      @NonNull LottieAnimationView animSettingWallpaper, @NonNull LinearLayout bannerContainer,
      @NonNull LayoutFiltersBinding bottomSheet, @NonNull ImageButton btnRedo,
      @NonNull MaterialButton btnSave, @NonNull ImageButton btnUndo,
      @NonNull RelativeLayout layoutButtonsTop, @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.animDoneWallpaper = animDoneWallpaper;
    this.animSettingWallpaper = animSettingWallpaper;
    this.bannerContainer = bannerContainer;
    this.bottomSheet = bottomSheet;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.layoutButtonsTop = layoutButtonsTop;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the view is added below only on request.
    // Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow the field order, so the first missing view wins. For example, if both btnSave
    // and photoEditorView are absent, the error names btnSave.
    missingId: {
      id = R.id.animDoneWallpaper;
      LottieAnimationView animDoneWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (animDoneWallpaper == null) {
        break missingId;
      }

      id = R.id.animSettingWallpaper;
      LottieAnimationView animSettingWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (animSettingWallpaper == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The include is bound immediately after it is found. Errors raised inside
      // LayoutFiltersBinding.bind come from that call rather than from the missing-id path.
      LayoutFiltersBinding bottomSheetBinding = LayoutFiltersBinding.bind(bottomSheet);

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.layoutButtonsTop;
      RelativeLayout layoutButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsTop == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ActivityPhotoEditBinding((CoordinatorLayout) rootView, animDoneWallpaper,
          animSettingWallpaper, bannerContainer, bottomSheetBinding, btnRedo, btnSave, btnUndo,
          layoutButtonsTop, photoEditorView);
    }
    // This is reached only by break, with id set to the absent view. getResourceName yields
    // package:id/entry, such as one ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
