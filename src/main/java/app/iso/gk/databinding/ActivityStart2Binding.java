/*
 * Holds typed references to the views of the activity_start2 layout, following the same
 * inflate-then-bind path as the activity_start1 binding. An inflate overload creates the tree and
 * passes its root to bind. bind checks twenty-one required ids in a fixed order, then calls the
 * private constructor with the root and every found view. A null lookup ends bind with a
 * NullPointerException that names the first absent id. This class has llShare where the start1
 * binding has llRate.
 */
package app.iso.gk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.iso.gk.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStart2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a LinearLayout because bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBigBannerAD1;

  /**
   * GifImageView, from the android-gif-drawable library, gives these three views that class's
   * GIF-playing API instead of a plain ImageView's.
   */
  @NonNull
  public final GifImageView ivGIF1;

  @NonNull
  public final GifImageView ivGIF2;

  @NonNull
  public final GifImageView ivGIF3;

  @NonNull
  public final ImageView ivGIFAD1;

  @NonNull
  public final ImageView ivGIFAD2;

  @NonNull
  public final ImageView ivGIFAD3;

  @NonNull
  public final LinearLayout llGIFQurekaRow;

  @NonNull
  public final RelativeLayout llQureka1;

  /**
   * Found under R.id.ll_share and typed as an ImageView; it fills the slot that ll_rate fills in
   * the start1 binding.
   */
  @NonNull
  public final ImageView llShare;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RelativeLayout rlGIFQureka1;

  @NonNull
  public final RelativeLayout rlGIFQureka2;

  @NonNull
  public final RelativeLayout rlGIFQureka3;

  @NonNull
  public final TextView txtAppdetail;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtQureka1;

  @NonNull
  public final TextView txtStart;

  /**
   * Private, so a binding exists only through bind, after all views are found non-null. The
   * argument order must match the call in bind exactly, because several parameters share a type
   * and a swap would still compile.
   */
  private ActivityStart2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull CardView cardView,
      @NonNull ImageView ivBigBannerAD1, @NonNull GifImageView ivGIF1, @NonNull GifImageView ivGIF2,
      @NonNull GifImageView ivGIF3, @NonNull ImageView ivGIFAD1, @NonNull ImageView ivGIFAD2,
      @NonNull ImageView ivGIFAD3, @NonNull LinearLayout llGIFQurekaRow,
      @NonNull RelativeLayout llQureka1, @NonNull ImageView llShare, @NonNull LinearLayout llStart,
      @NonNull LinearLayout nativeContainer, @NonNull RelativeLayout rlGIFQureka1,
      @NonNull RelativeLayout rlGIFQureka2, @NonNull RelativeLayout rlGIFQureka3,
      @NonNull TextView txtAppdetail, @NonNull TextView txtAppname, @NonNull TextView txtQureka1,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cardView = cardView;
    this.ivBigBannerAD1 = ivBigBannerAD1;
    this.ivGIF1 = ivGIF1;
    this.ivGIF2 = ivGIF2;
    this.ivGIF3 = ivGIF3;
    this.ivGIFAD1 = ivGIFAD1;
    this.ivGIFAD2 = ivGIFAD2;
    this.ivGIFAD3 = ivGIFAD3;
    this.llGIFQurekaRow = llGIFQurekaRow;
    this.llQureka1 = llQureka1;
    this.llShare = llShare;
    this.llStart = llStart;
    this.nativeContainer = nativeContainer;
    this.rlGIFQureka1 = rlGIFQureka1;
    this.rlGIFQureka2 = rlGIFQureka2;
    this.rlGIFQureka3 = rlGIFQureka3;
    this.txtAppdetail = txtAppdetail;
    this.txtAppname = txtAppname;
    this.txtQureka1 = txtQureka1;
    this.txtStart = txtStart;
  }

  /**
   * Hands back the root given to bind, ready for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root wherever it belongs.
   */
  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, when given, only
    // supplies layout params. Attaching happens on the next line and only on request, so bind
    // never receives parent instead of the root.
    View root = inflater.inflate(R.layout.activity_start2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStart2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup yields null the break leaves the id of
    // that view behind. If ll_share were absent, lookups one to eleven would pass and the twelfth
    // would break with id equal to R.id.ll_share.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_Big_Banner_AD_1;
      ImageView ivBigBannerAD1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBannerAD1 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_1;
      GifImageView ivGIF1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIF1 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_2;
      GifImageView ivGIF2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIF2 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_3;
      GifImageView ivGIF3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIF3 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_AD_1;
      ImageView ivGIFAD1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIFAD1 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_AD_2;
      ImageView ivGIFAD2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIFAD2 == null) {
        break missingId;
      }

      id = R.id.iv_GIF_AD_3;
      ImageView ivGIFAD3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGIFAD3 == null) {
        break missingId;
      }

      id = R.id.ll_GIF_Qureka_Row;
      LinearLayout llGIFQurekaRow = ViewBindings.findChildViewById(rootView, id);
      if (llGIFQurekaRow == null) {
        break missingId;
      }

      id = R.id.ll_qureka1;
      RelativeLayout llQureka1 = ViewBindings.findChildViewById(rootView, id);
      if (llQureka1 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ImageView llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rl_GIF_Qureka1;
      RelativeLayout rlGIFQureka1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGIFQureka1 == null) {
        break missingId;
      }

      id = R.id.rl_GIF_Qureka2;
      RelativeLayout rlGIFQureka2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGIFQureka2 == null) {
        break missingId;
      }

      id = R.id.rl_GIF_Qureka3;
      RelativeLayout rlGIFQureka3 = ViewBindings.findChildViewById(rootView, id);
      if (rlGIFQureka3 == null) {
        break missingId;
      }

      id = R.id.txt_appdetail;
      TextView txtAppdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAppdetail == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_qureka1;
      TextView txtQureka1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQureka1 == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Runs only after all twenty-one checks pass; a rootView that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityStart2Binding((LinearLayout) rootView, bannerContainer, cardView,
          ivBigBannerAD1, ivGIF1, ivGIF2, ivGIF3, ivGIFAD1, ivGIFAD2, ivGIFAD3, llGIFQurekaRow,
          llQureka1, llShare, llStart, nativeContainer, rlGIFQureka1, rlGIFQureka2, rlGIFQureka3,
          txtAppdetail, txtAppname, txtQureka1, txtStart);
    }
    // Looks up the full resource name, such as app.iso.gk:id/ll_share, so the error names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
