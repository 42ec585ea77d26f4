/*
 * Binds the views of deliver_electricity_view, whose inflate adds the layout's views straight into
 * a caller-supplied parent and then binds that parent. The parent itself, not a view made by this
 * layout, becomes the root that getRoot returns. bind searches that root for each child in a fixed
 * order, including the InputViewCheckV2 widget, and throws with the resource name of the first one
 * missing. The root is stored as a plain View with no cast, unlike the LinearLayout-rooted
 * bindings in this package.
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

public final class DeliverElectricityViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; from inflate that is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is the child found under the R.id of the matching name, and the constructor
   * only runs once all of them are non-null.
   */
  @NonNull
  public final TextView btnElectricityPercent;

  @NonNull
  public final ImageView checkFixed;

  @NonNull
  public final ImageView checkPercent;

  /**
   * A custom widget from the shared widget package, looked up the same way as the platform views.
   */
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
  public final TextView tvElectricityPreferential;

  @NonNull
  public final TextView tvFixed;

  /**
   * Private; bind supplies arguments that have all passed the null checks.
   */
  private DeliverElectricityViewBinding(@NonNull View rootView,
      @NonNull TextView btnElectricityPercent, @NonNull ImageView checkFixed,
      @NonNull ImageView checkPercent, @NonNull InputViewCheckV2 checkSupportSdElectricity,
      @NonNull EditText edFixed, @NonNull ImageView imgWarningFixed,
      @NonNull ImageView imgWarningPercent, @NonNull LinearLayout llElectricityPercent,
      @NonNull LinearLayout llFixed, @NonNull LinearLayout llPercentView,
      @NonNull LinearLayout llSupportView, @NonNull LinearLayout lyElectricityContent,
      @NonNull TextView tvElectricityPercent, @NonNull TextView tvElectricityPreferential,
      @NonNull TextView tvFixed) {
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
    this.tvElectricityPreferential = tvElectricityPreferential;
    this.tvFixed = tvFixed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: it requires a parent and has no attach flag, because the layout's
   * views are always added into parent.
   */
  @NonNull
  public static DeliverElectricityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here with the
    // message parent rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null; its
    // return value is not needed because the lookups run on parent.
    inflater.inflate(R.layout.deliver_electricity_view, parent);
    // Binding parent means every lookup searches the caller's container.
    return bind(parent);
  }

  @NonNull
  public static DeliverElectricityViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the id of the most recent lookup, so a break keeps the missing child's id;
    // if only ed_fixed is absent, id is R.id.ed_fixed at the throw.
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

      // This id is spelled in camel case, unlike the snake-case ids around it; renaming it in the
      // layout requires changing this R.id reference to match.
      id = R.id.tvElectricityPreferential;
      TextView tvElectricityPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityPreferential == null) {
        break missingId;
      }

      id = R.id.tv_fixed;
      TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      // rootView is passed through unchanged, with no cast, so any View that contains all the
      // children can be bound.
      return new DeliverElectricityViewBinding(rootView, btnElectricityPercent, checkFixed,
          checkPercent, checkSupportSdElectricity, edFixed, imgWarningFixed, imgWarningPercent,
          llElectricityPercent, llFixed, llPercentView, llSupportView, lyElectricityContent,
          tvElectricityPercent, tvElectricityPreferential, tvFixed);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
