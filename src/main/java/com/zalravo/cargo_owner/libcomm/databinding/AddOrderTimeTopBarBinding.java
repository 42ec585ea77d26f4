/*
 * Binds the add_order_time_top_bar layout. inflate builds it, and bind collects eleven required
 * children under a LinearLayout root: cancel and confirm texts, two alert icons, title and message
 * texts, four numbered texts and an alert ConstraintLayout. The lookups run one after another, and
 * the first absent id ends binding with a NullPointerException that names it. A binding object
 * therefore exists only when all eleven were found.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class AddOrderTimeTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivShowAlert;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Declared as ConstraintLayout, so the view with this id must be that class or a subclass for
   * binding to succeed.
   */
  @NonNull
  public final ConstraintLayout viewAlert;

  private AddOrderTimeTopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView ivCloseAlert, @NonNull ImageView ivShowAlert,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvView1,
      @NonNull TextView tvView2, @NonNull TextView tvView3, @NonNull TextView tvView4,
      @NonNull ConstraintLayout viewAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCloseAlert = ivCloseAlert;
    this.ivShowAlert = ivShowAlert;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.viewAlert = viewAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrderTimeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderTimeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by hand
    // below, so the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.add_order_time_top_bar, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrderTimeTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding exactly
    // the id that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // Returns null when no view beneath rootView carries this id.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.ivShowAlert;
      ImageView ivShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAlert == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      id = R.id.tvView4;
      TextView tvView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvView4 == null) {
        break missingId;
      }

      // This is the last lookup. Because the search stops at the first null, an early absent view
      // hides any later ones from the message.
      id = R.id.viewAlert;
      ConstraintLayout viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different top-level element throws
      // ClassCastException.
      return new AddOrderTimeTopBarBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivCloseAlert, ivShowAlert, tvMessage, tvTitle, tvView1, tvView2, tvView3, tvView4,
          viewAlert);
    }
    // getResourceName gives the package, type and entry name of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
