/*
 * Wraps the view tree of the activity_auiaicall_in_result layout, exposing its four required
 * children as final fields so callers can reach them without repeated lookups. Both inflate
 * methods build the tree and pass its root to bind. bind confirms that each child is present
 * before it creates the object, and the private constructor leaves it as the only way to get one.
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class ActivityAuiaicallInResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fyTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvOk;

  private ActivityAuiaicallInResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyTitle, @NonNull ImageView ivBack, @NonNull LinearLayout lyContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.fyTitle = fyTitle;
    this.ivBack = ivBack;
    this.lyContent = lyContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuiaicallInResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuiaicallInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, since attaching would make it return the
    // parent instead of the layout root that bind needs. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auiaicall_in_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuiaicallInResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a failed lookup that breaks out still leaves id
    // naming the missing view. For example, if fy_title is found but iv_back is not, the exception
    // names iv_back.
    missingId: {
      id = R.id.fy_title;
      FrameLayout fyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fyTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and it throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new ActivityAuiaicallInResultBinding((LinearLayout) rootView, fyTitle, ivBack,
          lyContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
