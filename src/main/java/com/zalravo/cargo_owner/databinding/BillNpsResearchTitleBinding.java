/*
 * Binds the bill_nps_research_title layout, which is inflated directly into a parent supplied by
 * the caller; that parent then serves as the binding's root. inflate attaches the layout's views
 * to the parent and hands the parent to bind. bind looks up a LinearLayout and four TextViews by
 * id and throws NullPointerException naming the first one it cannot find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class BillNpsResearchTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, and only after all five lookups succeed.
   */
  private BillNpsResearchTitleBinding(@NonNull View rootView, @NonNull LinearLayout ly,
      @NonNull TextView tv, @NonNull TextView tvLeftTxt, @NonNull TextView tvRightTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ly = ly;
    this.tv = tv;
    this.tvLeftTxt = tvLeftTxt;
    this.tvRightTxt = tvRightTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and always receives the layout's views; the result's getRoot returns that
   * parent.
   */
  @NonNull
  public static BillNpsResearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, using the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bill_nps_research_title, parent);
    return bind(parent);
  }

  @NonNull
  public static BillNpsResearchTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ly is found but tv is not, id is R.id.tv at the break and the message names tv, whatever
    // the later lookups would have returned.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      // tv_title is taken from com.zalravo.rn.R, while the other four ids come from this module.
      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains these five ids can be bound.
      return new BillNpsResearchTitleBinding(rootView, ly, tv, tvLeftTxt, tvRightTxt, tvTitle);
    }
    // id names the lookup that failed; getResourceName converts it for the message before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
