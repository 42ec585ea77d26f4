/*
 * Binds the hz_legalauth_file_activity layout. inflate builds it and passes the root to bind,
 * which looks up four child views by id in declaration order and builds the binding only when all
 * of them are found. The first missing view ends the search and becomes a NullPointerException
 * naming that view's resource. The layout's root must be a LinearLayout, because bind casts to
 * that type.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class HzLegalauthFileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, after each of the four lookups has succeeded, so every public field
   * is non-null.
   */
  private HzLegalauthFileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView,
      @NonNull TextView tvRejectReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView = comCertificationUploadImgView;
    this.tvRejectReason = tvRejectReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzLegalauthFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzLegalauthFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand so that bind receives root, not parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.hz_legalauth_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzLegalauthFileActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The view is matched by the id of the same name. If the view under that id has another
      // class, this assignment throws ClassCastException.
      id = R.id.comCertificationUploadImgView;
      ComCertificationUploadImgView comCertificationUploadImgView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new HzLegalauthFileActivityBinding((LinearLayout) rootView, appToolbar,
          comCertificationUploadImgView, tvRejectReason, tvSubmit);
    }
    // The missing view is reported by resource name. For example, if tv_reject_reason is missing,
    // tvSubmit is never looked up and the message ends in id/tv_reject_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
