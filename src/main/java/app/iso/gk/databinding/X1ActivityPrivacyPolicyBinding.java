/*
 * Binds the privacy-policy layout's views to typed fields by inflating the layout and then looking
 * up each child by id. Callers use inflate, which builds the view tree and passes it to bind. bind
 * resolves all nine required children in a fixed order and creates the holder only when every one
 * is found. The root is exposed through getRoot, and a missing child ends the lookup with an
 * exception that names its id.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

/**
 * Every field is assigned once by the private constructor, which only bind calls, so each
 * reference is non-null for the life of the holder.
 */
public final class X1ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView privacyTv1;

  @NonNull
  public final TextView splashDesc;

  @NonNull
  public final LinearLayout viewFirst;

  private X1ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appName, @NonNull Button btnStart, @NonNull CardView cardView,
      @NonNull CheckBox cb, @NonNull ImageView imageView, @NonNull TextView privacyTv,
      @NonNull TextView privacyTv1, @NonNull TextView splashDesc,
      @NonNull LinearLayout viewFirst) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnStart = btnStart;
    this.cardView = cardView;
    this.cb = cb;
    this.imageView = imageView;
    this.privacyTv = privacyTv;
    this.privacyTv1 = privacyTv1;
    this.splashDesc = splashDesc;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X1ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached tree, and its root layout parameters are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X1ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters; attaching is
    // done separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.x1_activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X1ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still holding the failing id. For example, if cardView is absent, id is
    // R.id.cardView and the error names that view.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv1;
      TextView privacyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv1 == null) {
        break missingId;
      }

      id = R.id.splash_desc;
      TextView splashDesc = ViewBindings.findChildViewById(rootView, id);
      if (splashDesc == null) {
        break missingId;
      }

      id = R.id.view_first;
      LinearLayout viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new X1ActivityPrivacyPolicyBinding((LinearLayout) rootView, appName, btnStart,
          cardView, cb, imageView, privacyTv, privacyTv1, splashDesc, viewFirst);
    }
    // The numeric id is turned into its resource name so the message shows a readable view name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
