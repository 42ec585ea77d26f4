/*
 * Binds layout freight_financing_application_view, a LinearLayout root holding one ImageView and
 * two TextViews whose ids differ only by the suffixes 1, 2 and 3. inflate creates the tree and
 * passes it to bind, which finds the three ids in order and throws naming the first missing one.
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

public final class FreightFinancingApplicationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freightFinancingApplicationView1;

  @NonNull
  public final TextView freightFinancingApplicationView2;

  @NonNull
  public final TextView freightFinancingApplicationView3;

  private FreightFinancingApplicationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView freightFinancingApplicationView1,
      @NonNull TextView freightFinancingApplicationView2,
      @NonNull TextView freightFinancingApplicationView3) {
    this.rootView = rootView;
    this.freightFinancingApplicationView1 = freightFinancingApplicationView1;
    this.freightFinancingApplicationView2 = freightFinancingApplicationView2;
    this.freightFinancingApplicationView3 = freightFinancingApplicationView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightFinancingApplicationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightFinancingApplicationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, so bind always receives the
    // LinearLayout; attaching is done below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.freight_financing_application_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightFinancingApplicationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check exits this block past the return with id still naming the lookup that failed;
    // if only view3 is missing, the first two succeed and the exception names
    // freight_financing_application_view3.
    missingId: {
      id = R.id.freight_financing_application_view1;
      // The first view is typed ImageView and the other two TextView; a layout that swaps these
      // classes under the same ids makes the assignment throw ClassCastException.
      ImageView freightFinancingApplicationView1 = ViewBindings.findChildViewById(rootView, id);
      if (freightFinancingApplicationView1 == null) {
        break missingId;
      }

      id = R.id.freight_financing_application_view2;
      TextView freightFinancingApplicationView2 = ViewBindings.findChildViewById(rootView, id);
      if (freightFinancingApplicationView2 == null) {
        break missingId;
      }

      id = R.id.freight_financing_application_view3;
      TextView freightFinancingApplicationView3 = ViewBindings.findChildViewById(rootView, id);
      if (freightFinancingApplicationView3 == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout or this cast
      // throws.
      return new FreightFinancingApplicationViewBinding((LinearLayout) rootView,
          freightFinancingApplicationView1, freightFinancingApplicationView2,
          freightFinancingApplicationView3);
    }
    // getResourceName supplies the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
