/*
 * Wraps the activity_start6 layout in the same way as ActivityStart5Binding: a root LinearLayout
 * plus twenty-one typed child references. The inflate overloads create the tree and delegate to
 * bind, which requires every listed id and then calls the private constructor. The fields match
 * the start5 binding except that ll_share takes the place of ll_rate. Nothing is mutable after
 * construction.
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

public final class ActivityStart6Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind supplies it by casting the view it receives, so
   * this layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBigBannerAD1;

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
   * Although it has the ll prefix, this is an ImageView, because bind types it that way when
   * looking it up.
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
   * Only bind calls this, after null-checking each view. Adding a view to the layout means adding
   * a parameter, a field and a lookup, all kept in matching order.
   */
  private ActivityStart6Binding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent. The returned root is not in any hierarchy
   * until the caller adds it.
   */
  @NonNull
  public static ActivityStart6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStart6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_start6, parent, false);
    // attachToParent with a null parent would make addView throw NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the twenty-one required children below rootView in a fixed order, and throws
   * on the first one that is absent. rootView must be a LinearLayout; the cast is done only when
   * building the result, after every lookup has passed.
   */
  @NonNull
  public static ActivityStart6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this label to the throw below, and id then names the view
    // that was not found.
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

      // This lookup replaces ActivityStart5Binding's ll_rate lookup; a layout without ll_share
      // stops here.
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

      // Reached only when every lookup succeeded. The argument order must match the constructor,
      // since same-typed neighbours such as rlGIFQureka1 to rlGIFQureka3 would still compile if
      // swapped.
      return new ActivityStart6Binding((LinearLayout) rootView, bannerContainer, cardView,
          ivBigBannerAD1, ivGIF1, ivGIF2, ivGIF3, ivGIFAD1, ivGIFAD2, ivGIFAD3, llGIFQurekaRow,
          llQureka1, llShare, llStart, nativeContainer, rlGIFQureka1, rlGIFQureka2, rlGIFQureka3,
          txtAppdetail, txtAppname, txtQureka1, txtStart);
    }
    // Converts the failing id into its resource name so the NullPointerException message says
    // which view is absent from activity_start6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
