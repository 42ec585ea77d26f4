/*
 * Binds the wisdom_preferential_dialog layout, a LinearLayout root whose five required children
 * are three TextViews and two ConstraintLayouts, each exposed as a final field. inflate builds the
 * tree and passes its root to bind, and bind is the only way to reach the private constructor.
 * bind resolves btn_right, tv_content_1, tv_title, view_btn and view_content in that order. The
 * first id it cannot find aborts with a NullPointerException naming that resource, so a returned
 * binding never has a null field.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

public final class WisdomPreferentialDialogBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Called only by bind, with views already checked for null.
   */
  private WisdomPreferentialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull TextView tvContent1, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBtn, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPreferentialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPreferentialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.wisdom_preferential_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomPreferentialDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The container lookups come after the three TextViews, so a missing TextView is reported
      // even if a container is also absent.
      id = R.id.view_btn;
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // All five children were found; casting rootView to LinearLayout is the last step.
      return new WisdomPreferentialDialogBinding((LinearLayout) rootView, btnRight, tvContent1,
          tvTitle, viewBtn, viewContent);
    }
    // Example: if btn_right and tv_content_1 resolve but tv_title does not, the message names
    // tv_title, and view_btn and view_content are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
