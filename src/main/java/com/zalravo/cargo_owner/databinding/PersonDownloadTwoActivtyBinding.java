/*
 * Wraps an inflated person_download_two_activty layout, whose root is a LinearLayout, and exposes
 * its six required child views as final fields. Both inflate overloads end in bind. bind finds
 * each child by id and constructs the object only if every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The private constructor sets the fields once, and nothing
 * reassigns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class PersonDownloadTwoActivtyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final InputViewEdit inputNameProducer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView userMobileTv;

  @NonNull
  public final TextView userNameTv;

  private PersonDownloadTwoActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull InputViewEdit inputNameProducer,
      @NonNull ImageView ivHead, @NonNull TextView tvCommit, @NonNull TextView userMobileTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.inputNameProducer = inputNameProducer;
    this.ivHead = ivHead;
    this.tvCommit = tvCommit;
    this.userMobileTv = userMobileTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent only supplies layout params here. When attachToParent
    // is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.person_download_two_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is reassigned
    // before each lookup, so after a break it names the view that failed: a missing ivHead leaves
    // id at R.id.ivHead, and the three later lookups never run.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.input_name_producer;
      InputViewEdit inputNameProducer = ViewBindings.findChildViewById(rootView, id);
      if (inputNameProducer == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.userMobileTv;
      TextView userMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PersonDownloadTwoActivtyBinding((LinearLayout) rootView, contentTv,
          inputNameProducer, ivHead, tvCommit, userMobileTv, userNameTv);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
