/*
 * Binds the satisfaction_evaluation_action_footer layout, giving typed access to its LinearLayout
 * root and six children: two ConstraintLayouts, an EditText, a TextView and two plain Views.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id and
 * either builds the immutable binding or throws naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SatisfactionEvaluationActionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl3;

  /**
   * Typed as EditText, so the assignment in bind casts the looked-up view. A view under note_tv
   * that is not an EditText throws ClassCastException there rather than the missing-view
   * exception.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * Plain View fields accept any view type, so only the id's presence is checked.
   */
  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance has passed bind's checks; the arguments follow bind's lookup order.
   */
  private SatisfactionEvaluationActionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl3, @NonNull EditText noteTv,
      @NonNull TextView sizeTv, @NonNull View vBottomEmpty, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl3 = cl3;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.vBottomEmpty = vBottomEmpty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the caller must
    // attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams while keeping the inflated
    // root as the return value. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.satisfaction_evaluation_action_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this labeled block to the throw, and only full success
    // returns from inside it.
    missingId: {
      // id is updated before each lookup so that at a break it names the failing child.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.note_tv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.v_bottom_empty;
      View vBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new SatisfactionEvaluationActionFooterBinding((LinearLayout) rootView, cl1, cl3,
          noteTv, sizeTv, vBottomEmpty, vLine);
    }
    // Example: if only v_line is absent, five lookups pass and the sixth breaks, producing a
    // message ending in package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
