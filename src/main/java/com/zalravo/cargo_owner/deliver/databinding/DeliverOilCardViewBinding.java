/*
 * Wraps a layout that is inflated straight into a caller-supplied parent, and gives typed,
 * non-null references to twenty-one of its descendant views. inflate adds the layout's views to
 * the parent and then calls bind on that same parent, so the parent becomes the binding's root
 * rather than a newly created view. bind looks up every id under the root in a fixed order and
 * builds the binding only when all of them are found. The first absent id ends the search with a
 * NullPointerException that names it, and once built the object only holds final references.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class DeliverOilCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnGesPercent;

  @NonNull
  public final TextView btnOilPercent;

  @NonNull
  public final ImageView checkFixed;

  @NonNull
  public final ImageView checkPercent;

  @NonNull
  public final InputViewCheckV2 checkSupportSdOilCard;

  @NonNull
  public final EditText edFixed;

  @NonNull
  public final EditText edGasFixed;

  @NonNull
  public final ImageView imgWarningFixed;

  @NonNull
  public final ImageView imgWarningPercent;

  @NonNull
  public final LinearLayout llFixed;

  @NonNull
  public final LinearLayout llGasPercent;

  @NonNull
  public final LinearLayout llOilPercent;

  @NonNull
  public final LinearLayout llPercentView;

  @NonNull
  public final LinearLayout llSupportView;

  @NonNull
  public final LinearLayout lyGasContent;

  @NonNull
  public final LinearLayout lyOilContent;

  @NonNull
  public final TextView tvFixed;

  @NonNull
  public final TextView tvGasFixed;

  @NonNull
  public final TextView tvGesPercent;

  @NonNull
  public final TextView tvOilGasPreferential;

  @NonNull
  public final TextView tvOilPercent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under rootView and is non-null.
   */
  private DeliverOilCardViewBinding(@NonNull View rootView, @NonNull TextView btnGesPercent,
      @NonNull TextView btnOilPercent, @NonNull ImageView checkFixed,
      @NonNull ImageView checkPercent, @NonNull InputViewCheckV2 checkSupportSdOilCard,
      @NonNull EditText edFixed, @NonNull EditText edGasFixed, @NonNull ImageView imgWarningFixed,
      @NonNull ImageView imgWarningPercent, @NonNull LinearLayout llFixed,
      @NonNull LinearLayout llGasPercent, @NonNull LinearLayout llOilPercent,
      @NonNull LinearLayout llPercentView, @NonNull LinearLayout llSupportView,
      @NonNull LinearLayout lyGasContent, @NonNull LinearLayout lyOilContent,
      @NonNull TextView tvFixed, @NonNull TextView tvGasFixed, @NonNull TextView tvGesPercent,
      @NonNull TextView tvOilGasPreferential, @NonNull TextView tvOilPercent) {
    this.rootView = rootView;
    this.btnGesPercent = btnGesPercent;
    this.btnOilPercent = btnOilPercent;
    this.checkFixed = checkFixed;
    this.checkPercent = checkPercent;
    this.checkSupportSdOilCard = checkSupportSdOilCard;
    this.edFixed = edFixed;
    this.edGasFixed = edGasFixed;
    this.imgWarningFixed = imgWarningFixed;
    this.imgWarningPercent = imgWarningPercent;
    this.llFixed = llFixed;
    this.llGasPercent = llGasPercent;
    this.llOilPercent = llOilPercent;
    this.llPercentView = llPercentView;
    this.llSupportView = llSupportView;
    this.lyGasContent = lyGasContent;
    this.lyOilContent = lyOilContent;
    this.tvFixed = tvFixed;
    this.tvGasFixed = tvGasFixed;
    this.tvGesPercent = tvGesPercent;
    this.tvOilGasPreferential = tvOilGasPreferential;
    this.tvOilPercent = tvOilPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOilCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before anything is inflated, so a null parent reaches
    // neither the inflater nor bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliver_oil_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverOilCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, break leaves the
    // block with id still naming that view. Later lookups are skipped, so only the first missing
    // id in this order is reported.
    missingId: {
      id = R.id.btn_ges_percent;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // generic result is cast to TextView on assignment, so a view with this id but another class
      // throws ClassCastException instead of yielding null.
      TextView btnGesPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnGesPercent == null) {
        break missingId;
      }

      id = R.id.btn_oil_percent;
      TextView btnOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnOilPercent == null) {
        break missingId;
      }

      id = R.id.check_fixed;
      ImageView checkFixed = ViewBindings.findChildViewById(rootView, id);
      if (checkFixed == null) {
        break missingId;
      }

      id = R.id.check_percent;
      ImageView checkPercent = ViewBindings.findChildViewById(rootView, id);
      if (checkPercent == null) {
        break missingId;
      }

      id = R.id.check_support_sd_oil_card;
      InputViewCheckV2 checkSupportSdOilCard = ViewBindings.findChildViewById(rootView, id);
      if (checkSupportSdOilCard == null) {
        break missingId;
      }

      id = R.id.ed_fixed;
      EditText edFixed = ViewBindings.findChildViewById(rootView, id);
      if (edFixed == null) {
        break missingId;
      }

      id = R.id.ed_gas_fixed;
      EditText edGasFixed = ViewBindings.findChildViewById(rootView, id);
      if (edGasFixed == null) {
        break missingId;
      }

      id = R.id.img_warning_fixed;
      ImageView imgWarningFixed = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningFixed == null) {
        break missingId;
      }

      id = R.id.img_warning_percent;
      ImageView imgWarningPercent = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningPercent == null) {
        break missingId;
      }

      id = R.id.ll_fixed;
      LinearLayout llFixed = ViewBindings.findChildViewById(rootView, id);
      if (llFixed == null) {
        break missingId;
      }

      id = R.id.ll_gas_percent;
      LinearLayout llGasPercent = ViewBindings.findChildViewById(rootView, id);
      if (llGasPercent == null) {
        break missingId;
      }

      id = R.id.ll_oil_percent;
      LinearLayout llOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (llOilPercent == null) {
        break missingId;
      }

      id = R.id.ll_percent_view;
      LinearLayout llPercentView = ViewBindings.findChildViewById(rootView, id);
      if (llPercentView == null) {
        break missingId;
      }

      id = R.id.ll_support_view;
      LinearLayout llSupportView = ViewBindings.findChildViewById(rootView, id);
      if (llSupportView == null) {
        break missingId;
      }

      id = R.id.ly_gas_content;
      LinearLayout lyGasContent = ViewBindings.findChildViewById(rootView, id);
      if (lyGasContent == null) {
        break missingId;
      }

      id = R.id.ly_oil_content;
      LinearLayout lyOilContent = ViewBindings.findChildViewById(rootView, id);
      if (lyOilContent == null) {
        break missingId;
      }

      id = R.id.tv_fixed;
      TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tv_gas_fixed;
      TextView tvGasFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvGasFixed == null) {
        break missingId;
      }

      id = R.id.tv_ges_percent;
      TextView tvGesPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGesPercent == null) {
        break missingId;
      }

      id = R.id.tvOilGasPreferential;
      TextView tvOilGasPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvOilGasPreferential == null) {
        break missingId;
      }

      id = R.id.tv_oil_percent;
      TextView tvOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPercent == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; rootView is passed without a cast,
      // so no layout class is required of the root.
      return new DeliverOilCardViewBinding(rootView, btnGesPercent, btnOilPercent, checkFixed,
          checkPercent, checkSupportSdOilCard, edFixed, edGasFixed, imgWarningFixed,
          imgWarningPercent, llFixed, llGasPercent, llOilPercent, llPercentView, llSupportView,
          lyGasContent, lyOilContent, tvFixed, tvGasFixed, tvGesPercent, tvOilGasPreferential,
          tvOilPercent);
    }
    // Turns the numeric id into its full "package:type/entry" resource name. For example, if
    // ed_fixed were absent, the five lookups before it succeed, id holds R.id.ed_fixed, and the
    // message ends with ":id/ed_fixed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
