/*
 * Connects the deliver_order_rule_special_fragment layout to typed view references. inflate builds
 * the tree and passes its root to bind. bind finds twelve required children in a fixed order and
 * passes them, together with the LinearLayout root, to the private constructor. The views include
 * the ImageSelectViewV1 picker, the bottom bar and file-section containers, and the status, banner
 * and tip TextViews. A missing child or a root that is not a LinearLayout makes bind throw, so an
 * instance never holds a null field.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

/**
 * All fields are final and set once in the constructor; the binding adds no behaviour beyond
 * holding the looked-up views.
 */
public final class DeliverOrderRuleSpecialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutDownloadTemplate;

  @NonNull
  public final LinearLayout layoutFileSection;

  @NonNull
  public final TextView tvApprovedBanner;

  @NonNull
  public final TextView tvImportantContent;

  @NonNull
  public final TextView tvImportantTitle;

  @NonNull
  public final TextView tvRejectBanner;

  @NonNull
  public final TextView tvSafeSameMobile;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Private so that instances only come from bind after every view has been checked.
   */
  private DeliverOrderRuleSpecialFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageSelectViewV1 imageSelectView,
      @NonNull LinearLayout layoutBottomBar, @NonNull LinearLayout layoutDownloadTemplate,
      @NonNull LinearLayout layoutFileSection, @NonNull TextView tvApprovedBanner,
      @NonNull TextView tvImportantContent, @NonNull TextView tvImportantTitle,
      @NonNull TextView tvRejectBanner, @NonNull TextView tvSafeSameMobile,
      @NonNull TextView tvStatusTag, @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageSelectView = imageSelectView;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutDownloadTemplate = layoutDownloadTemplate;
    this.layoutFileSection = layoutFileSection;
    this.tvApprovedBanner = tvApprovedBanner;
    this.tvImportantContent = tvImportantContent;
    this.tvImportantTitle = tvImportantTitle;
    this.tvRejectBanner = tvRejectBanner;
    this.tvSafeSameMobile = tvSafeSameMobile;
    this.tvStatusTag = tvStatusTag;
    this.tvUploadTips = tvUploadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the root's XML layout params are ignored until the caller adds
   * it with params of its own.
   */
  @NonNull
  public static DeliverOrderRuleSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderRuleSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is added separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.deliver_order_rule_special_fragment, parent, false);
    // When attachToParent is true, a null parent throws a NullPointerException here before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree with these ids; lookups stop at the first missing one, so
   * when several are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static DeliverOrderRuleSpecialFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      // The result is cast to ImageSelectViewV1, so a different view class registered under
      // image_select_view throws ClassCastException instead of being treated as missing.
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_download_template;
      LinearLayout layoutDownloadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadTemplate == null) {
        break missingId;
      }

      id = R.id.layout_file_section;
      LinearLayout layoutFileSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileSection == null) {
        break missingId;
      }

      id = R.id.tv_approved_banner;
      TextView tvApprovedBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedBanner == null) {
        break missingId;
      }

      id = R.id.tv_important_content;
      TextView tvImportantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantContent == null) {
        break missingId;
      }

      id = R.id.tv_important_title;
      TextView tvImportantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTitle == null) {
        break missingId;
      }

      id = R.id.tv_reject_banner;
      TextView tvRejectBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectBanner == null) {
        break missingId;
      }

      // The lookup uses R.id.tvSafeSameMobile exactly as declared; the message would name that id
      // if it were absent.
      id = R.id.tvSafeSameMobile;
      TextView tvSafeSameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSameMobile == null) {
        break missingId;
      }

      id = R.id.tv_status_tag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new DeliverOrderRuleSpecialFragmentBinding((LinearLayout) rootView, btnAction,
          imageSelectView, layoutBottomBar, layoutDownloadTemplate, layoutFileSection,
          tvApprovedBanner, tvImportantContent, tvImportantTitle, tvRejectBanner, tvSafeSameMobile,
          tvStatusTag, tvUploadTips);
    }
    // The int id still holds the value of the failed lookup, so the resolved package:type/name
    // identifies exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
