/*
 * Binds a layout rooted in a RelativeLayout that holds seventeen required children: twelve text
 * views, one edit text, three linear layouts and one plain view. inflate creates the tree
 * detached, attaches it only on request, and passes the root to bind. bind checks each id in a
 * fixed order and constructs the binding only when every one is present, else it throws with the
 * first missing id's name. The resulting fields never change, so one binding serves one view tree.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnedFriendTipsDialogBinding implements ViewBinding {
  /**
   * Root view, typed as RelativeLayout; bind casts to that class, so any other root class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared as EditText, so the layout must supply an EditText or subclass for ed_description.
   */
  @NonNull
  public final EditText edDescription;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final View orderDivider12;

  @NonNull
  public final TextView orderTextview15;

  @NonNull
  public final TextView tvCheckV1;

  @NonNull
  public final TextView tvCheckV2;

  @NonNull
  public final TextView tvCheckV3;

  @NonNull
  public final TextView tvCheckV4;

  @NonNull
  public final TextView tvCheckV5;

  @NonNull
  public final TextView tvLabelRemark;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvMsg;

  /**
   * Declared as a TextView, so the layout must place a TextView or subclass under vRedDot.
   */
  @NonNull
  public final TextView vRedDot;

  @NonNull
  public final LinearLayout viewLayout1;

  @NonNull
  public final LinearLayout viewLayout2;

  /**
   * Private and check-free; bind is its only caller and supplies seventeen verified views in
   * parameter order.
   */
  private OrderReturnedFriendTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText edDescription,
      @NonNull LinearLayout noteLayout, @NonNull View orderDivider12,
      @NonNull TextView orderTextview15, @NonNull TextView tvCheckV1, @NonNull TextView tvCheckV2,
      @NonNull TextView tvCheckV3, @NonNull TextView tvCheckV4, @NonNull TextView tvCheckV5,
      @NonNull TextView tvLabelRemark, @NonNull TextView tvMoreSize, @NonNull TextView tvMsg,
      @NonNull TextView vRedDot, @NonNull LinearLayout viewLayout1,
      @NonNull LinearLayout viewLayout2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edDescription = edDescription;
    this.noteLayout = noteLayout;
    this.orderDivider12 = orderDivider12;
    this.orderTextview15 = orderTextview15;
    this.tvCheckV1 = tvCheckV1;
    this.tvCheckV2 = tvCheckV2;
    this.tvCheckV3 = tvCheckV3;
    this.tvCheckV4 = tvCheckV4;
    this.tvCheckV5 = tvCheckV5;
    this.tvLabelRemark = tvLabelRemark;
    this.tvMoreSize = tvMoreSize;
    this.tvMsg = tvMsg;
    this.vRedDot = vRedDot;
    this.viewLayout1 = viewLayout1;
    this.viewLayout2 = viewLayout2;
  }

  /**
   * Returns the RelativeLayout bind received, which after inflate is the inflated layout's top
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned tree is detached and gets no layout params from a container.
   */
  @NonNull
  public static OrderReturnedFriendTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedFriendTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind
    // expects, even when the caller wants it attached.
    View root = inflater.inflate(R.layout.order_returned_friend_tips_dialog, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; the cast is applied only after all lookups succeed.
   */
  @NonNull
  public static OrderReturnedFriendTipsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Setting id before each lookup means a break leaves id on the first absent view; e.g. if
      // only btnConfirm is absent, btnCancel passes, the second lookup breaks, and the remaining
      // fifteen are skipped.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Resource ids do not always match field names (ed_description here, tv_more_size below),
      // and the exception message uses the resource form.
      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.order_divider12;
      View orderDivider12 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider12 == null) {
        break missingId;
      }

      id = R.id.order_textview15;
      TextView orderTextview15 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview15 == null) {
        break missingId;
      }

      id = R.id.tvCheckV1;
      TextView tvCheckV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckV1 == null) {
        break missingId;
      }

      id = R.id.tvCheckV2;
      TextView tvCheckV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckV2 == null) {
        break missingId;
      }

      id = R.id.tvCheckV3;
      TextView tvCheckV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckV3 == null) {
        break missingId;
      }

      id = R.id.tvCheckV4;
      TextView tvCheckV4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckV4 == null) {
        break missingId;
      }

      id = R.id.tvCheckV5;
      TextView tvCheckV5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckV5 == null) {
        break missingId;
      }

      id = R.id.tvLabelRemark;
      TextView tvLabelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemark == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      id = R.id.viewLayout1;
      LinearLayout viewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout1 == null) {
        break missingId;
      }

      id = R.id.viewLayout2;
      LinearLayout viewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the order of arguments must match the
      // constructor's parameters.
      return new OrderReturnedFriendTipsDialogBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, edDescription, noteLayout, orderDivider12, orderTextview15, tvCheckV1,
          tvCheckV2, tvCheckV3, tvCheckV4, tvCheckV5, tvLabelRemark, tvMoreSize, tvMsg, vRedDot,
          viewLayout1, viewLayout2);
    }
    // getResourceName yields the full resource name of the missing id, so the message names the
    // view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
