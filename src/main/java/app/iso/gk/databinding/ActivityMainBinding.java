/*
 * Binds the main screen layout and exposes its RelativeLayout root, a LinearLayout container and
 * the bottom navigation view. bind requires both children, checking banner_container before
 * nav_view, and throws a NullPointerException naming whichever is absent first. The inflate
 * overloads only create the layout and delegate to bind.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done manually below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though both children were
      // found.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerContainer, navView);
    }
    // id holds the first absent view, rendered as package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
