/*
 * Binds a dialog layout under a LinearLayout root with three EditText inputs, a clear and an OK
 * text view, a content text view and an ImageView named tvCancel. The inflate overloads create the
 * root and pass it to bind, which checks all seven children in order and throws naming the first
 * one it cannot find.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderHuowuGuigeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText edChang;

  @NonNull
  public final EditText edGao;

  @NonNull
  public final EditText edKuan;

  /**
   * Held as an ImageView; the field's type, not its prefix, decides which methods callers get.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DeliverAddOrderHuowuGuigeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClear, @NonNull EditText edChang, @NonNull EditText edGao,
      @NonNull EditText edKuan, @NonNull ImageView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edChang = edChang;
    this.edGao = edGao;
    this.edKuan = edKuan;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderHuowuGuigeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot() into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderHuowuGuigeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.deliver_add_order_huowu_guige_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderHuowuGuigeDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the code after the labeled block can report which
    // child was missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ed_chang;
      EditText edChang = ViewBindings.findChildViewById(rootView, id);
      if (edChang == null) {
        break missingId;
      }

      id = R.id.ed_gao;
      EditText edGao = ViewBindings.findChildViewById(rootView, id);
      if (edGao == null) {
        break missingId;
      }

      id = R.id.ed_kuan;
      EditText edKuan = ViewBindings.findChildViewById(rootView, id);
      if (edKuan == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // A view with this id that is not an ImageView would fail with ClassCastException rather
      // than the missing-id message.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new DeliverAddOrderHuowuGuigeDialogBinding((LinearLayout) rootView, btnClear, edChang,
          edGao, edKuan, tvCancel, tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
