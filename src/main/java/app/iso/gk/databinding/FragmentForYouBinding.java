/*
 * Holds typed references to the views of fragment_for_you: the collapsing toolbar, the header
 * PlayerView, the year-list RecyclerView and a nested LayoutNoDataBinding for the empty state.
 * bind looks up the views in field order and throws, naming the first one absent. The included
 * no-data layout is bound through its own class, so its inner views are checked there. A
 * FragmentForYouBinding therefore exists only once every direct view and both views inside the
 * no-data layout have been found.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Typed references to the collapsing toolbar, header player, year list and no-data layout of
 * fragment_for_you, found once in bind.
 */
public final class FragmentForYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentForYouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutNoData = layoutNoData;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment root is inflated detached and, when attachToParent is true, added by hand. The
    // returned binding therefore always wraps the inflated root.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // The include is first found as a plain View, so if it is absent the error reports
      // layoutNoData by id, before LayoutNoDataBinding checks its children.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The no-data layout is an included layout; its own bind throws for a view missing inside
      // it.
      LayoutNoDataBinding layoutNoDataBinding = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout.
      return new FragmentForYouBinding((CoordinatorLayout) rootView, collapsingToolbar,
          layoutNoDataBinding, playerView, recyclerView);
    }
    // If the include is present but lacks a child, the exception comes from
    // LayoutNoDataBinding.bind instead and names icon or txtNoData rather than an id of this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
