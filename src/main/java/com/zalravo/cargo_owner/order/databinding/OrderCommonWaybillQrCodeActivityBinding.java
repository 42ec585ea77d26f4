/*
 * Binds the fifteen views of the order_common_waybill_qr_code_activity layout, whose root is a
 * ConstraintLayout, to typed final fields. Callers get an instance through inflate, which inflates
 * the layout and forwards its root, or through bind on an already inflated view. bind looks each
 * id up in a fixed order and builds the binding only once all of them are found. A missing id ends
 * the search at once and surfaces as a NullPointerException carrying that view's resource name.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.SquareImageView;

public final class OrderCommonWaybillQrCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDownQr;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgBg;

  /**
   * Held as SquareImageView, so a view of another class under img_qr makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SquareImageView imgQr;

  @NonNull
  public final LinearLayout llQr;

  /**
   * A ConstraintLayout inside the root; the code gives it no dedicated toolbar widget type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvDanjiaTitle;

  @NonNull
  public final TextView tvHuowumingcheng;

  @NonNull
  public final TextView tvHzInfo;

  @NonNull
  public final TextView tvHzname;

  @NonNull
  public final TextView tvMudidi;

  @NonNull
  public final TextView tvQiyundi;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Private, so that only bind can create an instance, and only after all lookups succeed.
   */
  private OrderCommonWaybillQrCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnDownQr, @NonNull TextView btnShare,
      @NonNull ImageView imgBg, @NonNull SquareImageView imgQr, @NonNull LinearLayout llQr,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDanjia, @NonNull TextView tvDanjiaTitle,
      @NonNull TextView tvHuowumingcheng, @NonNull TextView tvHzInfo, @NonNull TextView tvHzname,
      @NonNull TextView tvMudidi, @NonNull TextView tvQiyundi, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownQr = btnDownQr;
    this.btnShare = btnShare;
    this.imgBg = imgBg;
    this.imgQr = imgQr;
    this.llQr = llQr;
    this.toolbar = toolbar;
    this.tvDanjia = tvDanjia;
    this.tvDanjiaTitle = tvDanjiaTitle;
    this.tvHuowumingcheng = tvHuowumingcheng;
    this.tvHzInfo = tvHzInfo;
    this.tvHzname = tvHzname;
    this.tvMudidi = tvMudidi;
    this.tvQiyundi = tvQiyundi;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCommonWaybillQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommonWaybillQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached below if requested, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.order_common_waybill_qr_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommonWaybillQrCodeActivityBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. Since each assignment precedes its lookup, a break leaves the
    // missing view's id there.
    int id;
    missingId: {
      // Lookups run in this order. If btn_share and view_btn are both absent, btn_back and
      // btn_down_qr pass, the third check breaks, and only btn_share is reported.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_down_qr;
      TextView btnDownQr = ViewBindings.findChildViewById(rootView, id);
      if (btnDownQr == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_qr;
      SquareImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_danjia_title;
      TextView tvDanjiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDanjiaTitle == null) {
        break missingId;
      }

      id = R.id.tv_huowumingcheng;
      TextView tvHuowumingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvHuowumingcheng == null) {
        break missingId;
      }

      id = R.id.tv_hz_info;
      TextView tvHzInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHzInfo == null) {
        break missingId;
      }

      id = R.id.tv_hzname;
      TextView tvHzname = ViewBindings.findChildViewById(rootView, id);
      if (tvHzname == null) {
        break missingId;
      }

      id = R.id.tv_mudidi;
      TextView tvMudidi = ViewBindings.findChildViewById(rootView, id);
      if (tvMudidi == null) {
        break missingId;
      }

      id = R.id.tv_qiyundi;
      TextView tvQiyundi = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyundi == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // All fifteen lookups have returned non-null views at this point. The cast requires the root
      // to be a ConstraintLayout.
      return new OrderCommonWaybillQrCodeActivityBinding((ConstraintLayout) rootView, btnBack,
          btnDownQr, btnShare, imgBg, imgQr, llQr, toolbar, tvDanjia, tvDanjiaTitle,
          tvHuowumingcheng, tvHzInfo, tvHzname, tvMudidi, tvQiyundi, viewBtn);
    }
    // getResourceName turns the integer id into its resource name, so the message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
