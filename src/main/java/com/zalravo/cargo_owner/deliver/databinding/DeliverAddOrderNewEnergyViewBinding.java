/*
 * Holds typed references to fifteen views of the deliver_add_order_new_energy_view layout, which
 * is inflated straight into a caller's container rather than into a root of its own. inflate adds
 * the layout's content to parent and then binds against parent itself, so getRoot returns that
 * container and not a view created here. bind searches the given root for every id in a fixed
 * order and throws at the first absent one, so a returned binding has no null fields. Any view can
 * be passed to bind as long as it contains all fifteen ids, because no cast of the root is made.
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

public final class DeliverAddOrderNewEnergyViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent, which may also
   * hold other children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnElectricityPercent;

  @NonNull
  public final ImageView checkFixed;

  @NonNull
  public final ImageView checkPercent;

  @NonNull
  public final InputViewCheckV2 checkSupportSdElectricity;

  @NonNull
  public final EditText edFixed;

  @NonNull
  public final ImageView imgWarningFixed;

  @NonNull
  public final ImageView imgWarningPercent;

  @NonNull
  public final LinearLayout llElectricityPercent;

  @NonNull
  public final LinearLayout llFixed;

  @NonNull
  public final LinearLayout llPercentView;

  @NonNull
  public final LinearLayout llSupportView;

  @NonNull
  public final LinearLayout lyElectricityContent;

  @NonNull
  public final TextView tvElectricityPercent;

  @NonNull
  public final TextView tvFixed;

  @NonNull
  public final TextView tvNewEnergyPreferential;

  private DeliverAddOrderNewEnergyViewBinding(@NonNull View rootView,
      @NonNull TextView btnElectricityPercent, @NonNull ImageView checkFixed,
      @NonNull ImageView checkPercent, @NonNull InputViewCheckV2 checkSupportSdElectricity,
      @NonNull EditText edFixed, @NonNull ImageView imgWarningFixed,
      @NonNull ImageView imgWarningPercent, @NonNull LinearLayout llElectricityPercent,
      @NonNull LinearLayout llFixed, @NonNull LinearLayout llPercentView,
      @NonNull LinearLayout llSupportView, @NonNull LinearLayout lyElectricityContent,
      @NonNull TextView tvElectricityPercent, @NonNull TextView tvFixed,
      @NonNull TextView tvNewEnergyPreferential) {
    this.rootView = rootView;
    this.btnElectricityPercent = btnElectricityPercent;
    this.checkFixed = checkFixed;
    this.checkPercent = checkPercent;
    this.checkSupportSdElectricity = checkSupportSdElectricity;
    this.edFixed = edFixed;
    this.imgWarningFixed = imgWarningFixed;
    this.imgWarningPercent = imgWarningPercent;
    this.llElectricityPercent = llElectricityPercent;
    this.llFixed = llFixed;
    this.llPercentView = llPercentView;
    this.llSupportView = llSupportView;
    this.lyElectricityContent = lyElectricityContent;
    this.tvElectricityPercent = tvElectricityPercent;
    this.tvFixed = tvFixed;
    this.tvNewEnergyPreferential = tvNewEnergyPreferential;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout has no root of its own to return, and there is no attach
   * flag: the content is always attached.
   */
  @NonNull
  public static DeliverAddOrderNewEnergyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime; this fails with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so calling inflate twice on the same parent adds the views twice.
    inflater.inflate(R.layout.deliver_add_order_new_energy_view, parent);
    // Binding parent rather than the inflate result works because the lookups search inside
    // parent, where the new content now lives.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderNewEnergyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view.
    // For example, if ed_fixed is absent, the first four lookups succeed, id becomes
    // R.id.ed_fixed, and the ten later ids are never searched.
    missingId: {
      id = R.id.btn_electricity_percent;
      TextView btnElectricityPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnElectricityPercent == null) {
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

      id = R.id.check_support_sd_electricity;
      InputViewCheckV2 checkSupportSdElectricity = ViewBindings.findChildViewById(rootView, id);
      if (checkSupportSdElectricity == null) {
        break missingId;
      }

      id = R.id.ed_fixed;
      EditText edFixed = ViewBindings.findChildViewById(rootView, id);
      if (edFixed == null) {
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

      id = R.id.ll_electricity_percent;
      LinearLayout llElectricityPercent = ViewBindings.findChildViewById(rootView, id);
      if (llElectricityPercent == null) {
        break missingId;
      }

      id = R.id.ll_fixed;
      LinearLayout llFixed = ViewBindings.findChildViewById(rootView, id);
      if (llFixed == null) {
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

      id = R.id.ly_electricity_content;
      LinearLayout lyElectricityContent = ViewBindings.findChildViewById(rootView, id);
      if (lyElectricityContent == null) {
        break missingId;
      }

      id = R.id.tv_electricity_percent;
      TextView tvElectricityPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityPercent == null) {
        break missingId;
      }

      id = R.id.tv_fixed;
      TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tvNewEnergyPreferential;
      TextView tvNewEnergyPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEnergyPreferential == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many fields share a type, so
      // swapping two of them, such as checkFixed and checkPercent, still compiles but binds each
      // view to the wrong field.
      return new DeliverAddOrderNewEnergyViewBinding(rootView, btnElectricityPercent, checkFixed,
          checkPercent, checkSupportSdElectricity, edFixed, imgWarningFixed, imgWarningPercent,
          llElectricityPercent, llFixed, llPercentView, llSupportView, lyElectricityContent,
          tvElectricityPercent, tvFixed, tvNewEnergyPreferential);
    }
    // Only a break reaches here; getResourceName turns the int id into its resource name, so a
    // missing tv_fixed is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
