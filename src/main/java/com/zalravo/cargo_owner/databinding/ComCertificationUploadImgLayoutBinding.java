/*
 * Maps the com_certification_upload_img_layout views onto typed fields for the code that shows
 * this layout. inflate produces the tree and bind checks eleven children by id before building the
 * object. One field, unlike the rest, is not a child: it is the root itself, taken by a cast. The
 * RecyclerView is returned without an adapter or layout manager, because nothing in this class
 * sets them.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ComCertificationUploadImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot(), not to a child, so changes
   * made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout comCertificationUploadImgViewBg;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final ImageView ivMainImg2;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvRedAsterisk;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ComCertificationUploadImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comCertificationUploadImgViewBg, @NonNull ImageView ivMainImg,
      @NonNull ImageView ivMainImg2, @NonNull ImageView ivWarn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvRedAsterisk, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.comCertificationUploadImgViewBg = comCertificationUploadImgViewBg;
    this.ivMainImg = ivMainImg;
    this.ivMainImg2 = ivMainImg2;
    this.ivWarn = ivWarn;
    this.recyclerView = recyclerView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvRedAsterisk = tvRedAsterisk;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCertificationUploadImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so params declared on the root element take effect only once a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCertificationUploadImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params. Attaching, when
    // requested, is done separately, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.com_certification_upload_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCertificationUploadImgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by a cast instead of a lookup, so this view can never trigger the missing-id path.
      // It also runs before id is first set, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout comCertificationUploadImgViewBg = (LinearLayout) rootView;

      // From here on, each lookup records its id first, so after a break, id holds the first view
      // that was not found.
      id = R.id.iv_main_img;
      ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.iv_main_img2;
      ImageView ivMainImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg2 == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only presence and type are checked here. Adapter and layout manager setup is left to
      // whoever uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_red_asterisk;
      TextView tvRedAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRedAsterisk == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public background
      // field.
      return new ComCertificationUploadImgLayoutBinding((LinearLayout) rootView,
          comCertificationUploadImgViewBg, ivMainImg, ivMainImg2, ivWarn, recyclerView, tvDesc1,
          tvDesc2, tvDesc3, tvRedAsterisk, tvTitle1, tvTitle2, tvTitle3);
    }
    // For example, if tv_red_asterisk is absent, the message ends in ":id/tv_red_asterisk", and
    // tvTitle1 through tvTitle3 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
