/*
 * Wraps one questionnaire_survey_item layout, rooted at a ConstraintLayout, exposing an arrow
 * ImageView and two TextViews. Both inflate overloads end in bind. bind requires all three
 * children and otherwise throws, naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class QuestionnaireSurveyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainContent;

  private QuestionnaireSurveyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTime, @NonNull TextView tvTrainContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTime = tvTime;
    this.tvTrainContent = tvTrainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_survey_item, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false, so the return value stays
    // the item root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireSurveyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivArrow, tvTime, tvTrainContent. id is overwritten before each lookup, so a
    // missing tvTime ends the block with id set to R.id.tv_time.
    missingId: {
      // The arrow id comes from the com.zalravo.cargo_owner.deliver R class while the two texts use
      // this module's R.
      id = com.zalravo.cargo_owner.deliver.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_train_content;
      TextView tvTrainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new QuestionnaireSurveyItemBinding((ConstraintLayout) rootView, ivArrow, tvTime,
          tvTrainContent);
    }
    // getResourceName converts the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
