/*
 * Wraps the root LinearLayout of the trajectory_exception_item layout and holds direct references
 * to twenty-six of its child views, so callers read fields instead of repeating id lookups. Either
 * inflate overload builds the view tree and hands it to bind. Bind resolves every child by id in a
 * fixed order and passes them all to the private constructor. Bind can also be called on its own
 * for a tree that was inflated elsewhere. A binding exists only once every required view has been
 * found, so none of its view fields is null.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class TrajectoryExceptionItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed through getRoot, and it is typed
   * as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once from bind and never reassigned. Field names follow the
   * layout ids with underscores dropped and camel case applied, for example iv_zhiya becomes
   * ivZhiya and tv_submitInfo becomes tvSubmitInfo.
   */
  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivZhiya;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RelativeLayout llAdvance;

  @NonNull
  public final RelativeLayout llCold;

  @NonNull
  public final RelativeLayout llInfostate;

  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNumber;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDealwith;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvInfostate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvUrge;

  @NonNull
  public final TextView tvUrge2;

  /**
   * Private, so only bind can create an instance, and every argument has been null-checked before
   * it arrives. The constructor only stores references and does no lookups of its own.
   */
  private TrajectoryExceptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLTLOrderFlag, @NonNull ImageView ivZhiya, @NonNull View lineView,
      @NonNull View lineView2, @NonNull RelativeLayout llAdvance, @NonNull RelativeLayout llCold,
      @NonNull RelativeLayout llInfostate, @NonNull RelativeLayout llSubmit,
      @NonNull TextView tvAdvance, @NonNull TextView tvCargoName, @NonNull TextView tvCargoNumber,
      @NonNull TextView tvCarrier, @NonNull TextView tvCity, @NonNull TextView tvCold,
      @NonNull TextView tvCopy, @NonNull TextView tvDealwith, @NonNull TextView tvExceptionType,
      @NonNull TextView tvInfostate, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitInfo,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvUrge,
      @NonNull TextView tvUrge2) {
    this.rootView = rootView;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivZhiya = ivZhiya;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.llAdvance = llAdvance;
    this.llCold = llCold;
    this.llInfostate = llInfostate;
    this.llSubmit = llSubmit;
    this.tvAdvance = tvAdvance;
    this.tvCargoName = tvCargoName;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCarrier = tvCarrier;
    this.tvCity = tvCity;
    this.tvCold = tvCold;
    this.tvCopy = tvCopy;
    this.tvDealwith = tvDealwith;
    this.tvExceptionType = tvExceptionType;
    this.tvInfostate = tvInfostate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSubmit = tvSubmit;
    this.tvSubmitInfo = tvSubmitInfo;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvUrge = tvUrge;
    this.tvUrge2 = tvUrge2;
  }

  /**
   * Returns the same view that was passed to bind. When inflate was called without attaching, the
   * caller must add this view to a parent for the item to show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from and the root is left unattached. Use the three-argument form when the item goes
   * into a list or another parent.
   */
  @NonNull
  public static TrajectoryExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. A given parent still
    // supplies the root's layout params. Attaching happens in a separate step so that this call
    // returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.trajectory_exception_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id beneath rootView, in the same order the fields are declared, and
   * throws if any child is absent. rootView must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static TrajectoryExceptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block serves as the single error exit. Each failed lookup breaks out past the
    // return, and id still holds the id that was just tried.
    missingId: {
      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_advance;
      RelativeLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.ll_cold;
      RelativeLayout llCold = ViewBindings.findChildViewById(rootView, id);
      if (llCold == null) {
        break missingId;
      }

      id = R.id.ll_infostate;
      RelativeLayout llInfostate = ViewBindings.findChildViewById(rootView, id);
      if (llInfostate == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      RelativeLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_number;
      TextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNumber == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dealwith;
      TextView tvDealwith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealwith == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_infostate;
      TextView tvInfostate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfostate == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // This id and tv_submit's come from the com.zalravo.cargo_owner.deliver R class rather than
      // the app's own R. The lookup itself works the same way, so the layout must contain views
      // carrying those ids.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submitInfo;
      TextView tvSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge == null) {
        break missingId;
      }

      id = R.id.tv_urge2;
      TextView tvUrge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge2 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. Arguments must follow the constructor's
      // parameter order: many share the TextView type, so a swap would still compile but would
      // bind the wrong views.
      return new TrajectoryExceptionItemBinding((LinearLayout) rootView, ivLTLOrderFlag, ivZhiya,
          lineView, lineView2, llAdvance, llCold, llInfostate, llSubmit, tvAdvance, tvCargoName,
          tvCargoNumber, tvCarrier, tvCity, tvCold, tvCopy, tvDealwith, tvExceptionType,
          tvInfostate, tvPhoneNumber, tvPlateNumber, tvSubmit, tvSubmitInfo, tvTime, tvTimeLabel,
          tvUrge, tvUrge2);
    }
    // For example, if the first twelve views exist and tv_city does not, id equals R.id.tv_city
    // here. getResourceName then returns its full name in package:id/entry form, and that name
    // ends the message. No view after tv_city is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
