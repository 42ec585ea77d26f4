/*
 * Holds typed references to the address-entry views of a layout that is inflated directly into a
 * parent the caller supplies. inflate adds the layout's views to that parent and then calls bind
 * on the parent, so the parent itself becomes the binding's root. bind looks up 26 child views
 * (seven images, two ConstraintLayout containers and seventeen text views) in one fixed order. It
 * either builds a binding with all of them set or throws on the first id it cannot find. The
 * instance keeps only these final references and has no other state.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderAddressViewBinding implements ViewBinding {
  /**
   * The view passed to bind, which after inflate is the caller's parent. It is kept uncast, so the
   * root may be any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgEndArrow;

  @NonNull
  public final ImageView imgEndWarning;

  @NonNull
  public final ImageView imgStartArrow;

  @NonNull
  public final ImageView imgStartWarning;

  @NonNull
  public final ImageView imgSwitchArrow;

  @NonNull
  public final ImageView imgSwitchLead;

  @NonNull
  public final ConstraintLayout inputAddressEnd;

  @NonNull
  public final ConstraintLayout inputAddressStart;

  @NonNull
  public final TextView tvAddressIncompleteLayoutEnd;

  @NonNull
  public final TextView tvAddressIncompleteLayoutStart;

  @NonNull
  public final TextView tvDistanceInfo;

  @NonNull
  public final TextView tvEndContent;

  @NonNull
  public final TextView tvEndContent2;

  @NonNull
  public final TextView tvEndContent3;

  @NonNull
  public final TextView tvEndContent4;

  @NonNull
  public final TextView tvEndMobileVerify;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvMobileUnverifiedEnd;

  @NonNull
  public final TextView tvMobileUnverifiedStart;

  @NonNull
  public final TextView tvStartContent;

  @NonNull
  public final TextView tvStartContent2;

  @NonNull
  public final TextView tvStartContent3;

  @NonNull
  public final TextView tvStartContent4;

  @NonNull
  public final TextView tvStartMobileVerify;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * Takes the 26 resolved views in the same order bind looks them up, which follows the
   * alphabetical order of the field names. Because most parameters share the type TextView,
   * swapping two arguments would still compile but would store the wrong views, so this signature
   * and the call in bind must change together.
   */
  private DeliverAddOrderAddressViewBinding(@NonNull View rootView, @NonNull ImageView imgDistance,
      @NonNull ImageView imgEndArrow, @NonNull ImageView imgEndWarning,
      @NonNull ImageView imgStartArrow, @NonNull ImageView imgStartWarning,
      @NonNull ImageView imgSwitchArrow, @NonNull ImageView imgSwitchLead,
      @NonNull ConstraintLayout inputAddressEnd, @NonNull ConstraintLayout inputAddressStart,
      @NonNull TextView tvAddressIncompleteLayoutEnd,
      @NonNull TextView tvAddressIncompleteLayoutStart, @NonNull TextView tvDistanceInfo,
      @NonNull TextView tvEndContent, @NonNull TextView tvEndContent2,
      @NonNull TextView tvEndContent3, @NonNull TextView tvEndContent4,
      @NonNull TextView tvEndMobileVerify, @NonNull TextView tvEndTitle,
      @NonNull TextView tvMobileUnverifiedEnd, @NonNull TextView tvMobileUnverifiedStart,
      @NonNull TextView tvStartContent, @NonNull TextView tvStartContent2,
      @NonNull TextView tvStartContent3, @NonNull TextView tvStartContent4,
      @NonNull TextView tvStartMobileVerify, @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.imgDistance = imgDistance;
    this.imgEndArrow = imgEndArrow;
    this.imgEndWarning = imgEndWarning;
    this.imgStartArrow = imgStartArrow;
    this.imgStartWarning = imgStartWarning;
    this.imgSwitchArrow = imgSwitchArrow;
    this.imgSwitchLead = imgSwitchLead;
    this.inputAddressEnd = inputAddressEnd;
    this.inputAddressStart = inputAddressStart;
    this.tvAddressIncompleteLayoutEnd = tvAddressIncompleteLayoutEnd;
    this.tvAddressIncompleteLayoutStart = tvAddressIncompleteLayoutStart;
    this.tvDistanceInfo = tvDistanceInfo;
    this.tvEndContent = tvEndContent;
    this.tvEndContent2 = tvEndContent2;
    this.tvEndContent3 = tvEndContent3;
    this.tvEndContent4 = tvEndContent4;
    this.tvEndMobileVerify = tvEndMobileVerify;
    this.tvEndTitle = tvEndTitle;
    this.tvMobileUnverifiedEnd = tvMobileUnverifiedEnd;
    this.tvMobileUnverifiedStart = tvMobileUnverifiedStart;
    this.tvStartContent = tvStartContent;
    this.tvStartContent2 = tvStartContent2;
    this.tvStartContent3 = tvStartContent3;
    this.tvStartContent4 = tvStartContent4;
    this.tvStartMobileVerify = tvStartMobileVerify;
    this.tvStartTitle = tvStartTitle;
  }

  /**
   * Returns the view given to bind. After inflate that is the parent, which may also hold children
   * that do not belong to this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so a null parent is turned
    // into an explicit NullPointerException before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, so nothing
    // needs to be kept from the return value.
    inflater.inflate(R.layout.deliver_add_order_address_view, parent);
    // Binding on parent rather than on a new root means the lookups search the whole parent,
    // including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderAddressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block routes every failed lookup through one shared error path. It can be left
    // early only by a break, because its last statement returns.
    missingId: {
      // Lookups run in the same order as the constructor parameters. That order decides which id
      // is reported when several views are missing at once.
      id = R.id.imgDistance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_end_arrow;
      ImageView imgEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEndArrow == null) {
        break missingId;
      }

      id = R.id.img_end_warning;
      ImageView imgEndWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgEndWarning == null) {
        break missingId;
      }

      id = R.id.img_start_arrow;
      ImageView imgStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgStartArrow == null) {
        break missingId;
      }

      id = R.id.img_start_warning;
      ImageView imgStartWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgStartWarning == null) {
        break missingId;
      }

      id = R.id.img_switch_arrow;
      ImageView imgSwitchArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchArrow == null) {
        break missingId;
      }

      id = R.id.img_switch_lead;
      ImageView imgSwitchLead = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLead == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type sets the result type. A view of
      // some other class under this id would throw ClassCastException at this assignment instead
      // of reaching the null check.
      id = R.id.input_address_end;
      ConstraintLayout inputAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEnd == null) {
        break missingId;
      }

      id = R.id.input_address_start;
      ConstraintLayout inputAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressStart == null) {
        break missingId;
      }

      id = R.id.tv_address_incomplete_layout_end;
      TextView tvAddressIncompleteLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIncompleteLayoutEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_incomplete_layout_start;
      TextView tvAddressIncompleteLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIncompleteLayoutStart == null) {
        break missingId;
      }

      id = R.id.tv_distance_info;
      TextView tvDistanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceInfo == null) {
        break missingId;
      }

      // The numbered content views use ids with an underscore suffix, such as tv_end_content_2,
      // while the field names drop the underscores. Search by id name, not by field name, when
      // matching these to the layout.
      id = R.id.tv_end_content;
      TextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_end_content_2;
      TextView tvEndContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent2 == null) {
        break missingId;
      }

      id = R.id.tv_end_content_3;
      TextView tvEndContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent3 == null) {
        break missingId;
      }

      id = R.id.tv_end_content_4;
      TextView tvEndContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent4 == null) {
        break missingId;
      }

      id = R.id.tv_end_mobile_verify;
      TextView tvEndMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_unverified_end;
      TextView tvMobileUnverifiedEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileUnverifiedEnd == null) {
        break missingId;
      }

      id = R.id.tv_mobile_unverified_start;
      TextView tvMobileUnverifiedStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileUnverifiedStart == null) {
        break missingId;
      }

      id = R.id.tv_start_content;
      TextView tvStartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent == null) {
        break missingId;
      }

      id = R.id.tv_start_content_2;
      TextView tvStartContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent2 == null) {
        break missingId;
      }

      id = R.id.tv_start_content_3;
      TextView tvStartContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent3 == null) {
        break missingId;
      }

      id = R.id.tv_start_content_4;
      TextView tvStartContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent4 == null) {
        break missingId;
      }

      id = R.id.tv_start_mobile_verify;
      TextView tvStartMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so each of the 26 arguments is non-null.
      // rootView is passed as it is, with no cast, so this binding accepts a root of any view
      // type.
      return new DeliverAddOrderAddressViewBinding(rootView, imgDistance, imgEndArrow,
          imgEndWarning, imgStartArrow, imgStartWarning, imgSwitchArrow, imgSwitchLead,
          inputAddressEnd, inputAddressStart, tvAddressIncompleteLayoutEnd,
          tvAddressIncompleteLayoutStart, tvDistanceInfo, tvEndContent, tvEndContent2,
          tvEndContent3, tvEndContent4, tvEndMobileVerify, tvEndTitle, tvMobileUnverifiedEnd,
          tvMobileUnverifiedStart, tvStartContent, tvStartContent2, tvStartContent3, tvStartContent4,
          tvStartMobileVerify, tvStartTitle);
    }
    // id still holds the last value assigned before the break, which is the first missing view.
    // For example, if img_switch_lead and tv_start_title are both absent, the six image lookups
    // before img_switch_lead succeed, and the message names only img_switch_lead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
