/*
 * Binds a layout with a ConstraintLayout root that holds fifteen required descendant views: eleven
 * TextViews, three LinearLayouts and a nested ConstraintLayout. inflate creates the root detached,
 * adds it to a parent only on request, and then calls bind. bind looks up each id under the root
 * in a fixed order. A binding exists only if all fifteen are found; the first absent id stops the
 * search and is reported by name in a NullPointerException.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * 历史运费
 */
public final class DeliverOrderHistoryFreightDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvCargoInfo;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTab30days;

  @NonNull
  public final TextView tvTab7days;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final LinearLayout viewTab;

  @NonNull
  public final LinearLayout viewTable;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private DeliverOrderHistoryFreightDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFeedback, @NonNull TextView btnKnow, @NonNull TextView tvCargoInfo,
      @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxValue, @NonNull TextView tvMinLabel,
      @NonNull TextView tvMinValue, @NonNull TextView tvRoute, @NonNull TextView tvTab30days,
      @NonNull TextView tvTab7days, @NonNull TextView tvTitle, @NonNull LinearLayout viewContent,
      @NonNull ConstraintLayout viewHeader, @NonNull LinearLayout viewTab,
      @NonNull LinearLayout viewTable) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnKnow = btnKnow;
    this.tvCargoInfo = tvCargoInfo;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvMinLabel = tvMinLabel;
    this.tvMinValue = tvMinValue;
    this.tvRoute = tvRoute;
    this.tvTab30days = tvTab30days;
    this.tvTab7days = tvTab7days;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewHeader = viewHeader;
    this.viewTab = viewTab;
    this.viewTable = viewTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderHistoryFreightDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach; the caller must add getRoot() to a container for the
    // views to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderHistoryFreightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only for
    // layout params and the add below happens once. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.deliver_order_history_freight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderHistoryFreightDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; lookups after that one are skipped.
    missingId: {
      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.tv_cargo_info;
      TextView tvCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_label;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_label;
      TextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_tab_30days;
      TextView tvTab30days = ViewBindings.findChildViewById(rootView, id);
      if (tvTab30days == null) {
        break missingId;
      }

      id = R.id.tv_tab_7days;
      TextView tvTab7days = ViewBindings.findChildViewById(rootView, id);
      if (tvTab7days == null) {
        break missingId;
      }

      // R.id.tv_title is also looked up by another binding in this package. The search here covers
      // only this rootView's children, so the same id in a different layout does not interfere.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Cast to ConstraintLayout at assignment, so a view_header of another class throws
      // ClassCastException instead of leading to the missing-id message.
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_table;
      LinearLayout viewTable = ViewBindings.findChildViewById(rootView, id);
      if (viewTable == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of rootView is checked last, so a
      // wrong root class is reported only once every id exists.
      return new DeliverOrderHistoryFreightDialogBinding((ConstraintLayout) rootView, btnFeedback,
          btnKnow, tvCargoInfo, tvMaxLabel, tvMaxValue, tvMinLabel, tvMinValue, tvRoute, tvTab30days,
          tvTab7days, tvTitle, viewContent, viewHeader, viewTab, viewTable);
    }
    // For example, if tv_tab_7days is the only absent view, the nine lookups before it succeed and
    // id holds R.id.tv_tab_7days. The message is then "Missing required view with ID: " followed
    // by the package name and ":id/tv_tab_7days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
