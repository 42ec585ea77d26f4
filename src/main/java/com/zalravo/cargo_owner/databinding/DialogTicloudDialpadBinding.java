/*
 * Binds the dialog_ticloud_dialpad layout, rooted in a LinearLayout, to fifteen typed children.
 * These are the ImageViews ivDialpadDelete and ivDialpadHangup; twelve key TextViews, key0 to key9
 * plus keyHash and keyStar; and the TextView tvDialpadInput. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves all fifteen ids from this module's R in a fixed
 * order and builds the holder only when every one is found. If any is missing, it throws a
 * NullPointerException naming that id.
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

public final class DialogTicloudDialpadBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageViews are bound from iv_dialpad_delete and iv_dialpad_hangup, and the views with
   * those ids must be ImageViews.
   */
  @NonNull
  public final ImageView ivDialpadDelete;

  @NonNull
  public final ImageView ivDialpadHangup;

  /**
   * Keys key0 to key9 map one-to-one to ids key_0 to key_9. keyHash and keyStar map to key_hash
   * and key_star. All twelve must be TextViews in the layout.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView keyHash;

  @NonNull
  public final TextView keyStar;

  /**
   * Bound from tv_dialpad_input and looked up last, so it is searched only after all twelve keys
   * are found.
   */
  @NonNull
  public final TextView tvDialpadInput;

  /**
   * The constructor takes the fifteen children in the same order that bind finds them, after the
   * root.
   */
  private DialogTicloudDialpadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialpadDelete, @NonNull ImageView ivDialpadHangup,
      @NonNull TextView key0, @NonNull TextView key1, @NonNull TextView key2,
      @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView key5,
      @NonNull TextView key6, @NonNull TextView key7, @NonNull TextView key8,
      @NonNull TextView key9, @NonNull TextView keyHash, @NonNull TextView keyStar,
      @NonNull TextView tvDialpadInput) {
    this.rootView = rootView;
    this.ivDialpadDelete = ivDialpadDelete;
    this.ivDialpadHangup = ivDialpadHangup;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyHash = keyHash;
    this.keyStar = keyStar;
    this.tvDialpadInput = tvDialpadInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicloudDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicloudDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticloud_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicloudDialpadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in this order: iv_dialpad_delete, iv_dialpad_hangup, key_0 through key_9,
    // key_hash, key_star, tv_dialpad_input. A miss breaks out with id unchanged. For example, if
    // key_5 is absent, the two image views and key_0 to key_4 are found, the message names key_5,
    // and the remaining eight lookups from key_6 onward never run.
    missingId: {
      id = R.id.iv_dialpad_delete;
      ImageView ivDialpadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpadDelete == null) {
        break missingId;
      }

      id = R.id.iv_dialpad_hangup;
      ImageView ivDialpadHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpadHangup == null) {
        break missingId;
      }

      id = R.id.key_0;
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_hash;
      TextView keyHash = ViewBindings.findChildViewById(rootView, id);
      if (keyHash == null) {
        break missingId;
      }

      id = R.id.key_star;
      TextView keyStar = ViewBindings.findChildViewById(rootView, id);
      if (keyStar == null) {
        break missingId;
      }

      id = R.id.tv_dialpad_input;
      TextView tvDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDialpadInput == null) {
        break missingId;
      }

      return new DialogTicloudDialpadBinding((LinearLayout) rootView, ivDialpadDelete,
          ivDialpadHangup, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyHash,
          keyStar, tvDialpadInput);
    }
    // Resolves the failing id to its full resource name so the message identifies which of the
    // fifteen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
