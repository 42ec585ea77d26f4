/*
 * Binds the select_area_province_item layout, whose root is itself a TextView, so getRoot and
 * tvName return the same object. Callers either inflate, which defers to bind, or call bind on a
 * view that is already inflated.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class SelectAreaProvinceItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvName;

  private SelectAreaProvinceItemBinding(TextView rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SelectAreaProvinceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectAreaProvinceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it on the next line,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_area_province_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectAreaProvinceItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the text view, and the cast throws ClassCastException
    // if it is not a TextView.
    TextView tvName = (TextView) rootView;

    return new SelectAreaProvinceItemBinding((TextView) rootView, tvName);
  }
}
