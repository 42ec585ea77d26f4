/*
 * Binds the bill_nps_research_select_content layout, which is inflated directly into a required
 * parent instead of under a root of its own. inflate attaches the layout's views to that parent
 * and passes the parent to bind. bind finds five descendants by id: an EditText, a FrameLayout, an
 * AutoFlowLayout and two TextViews. It returns a binding whose root is the parent, or throws
 * NullPointerException naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;
import com.zalravo.cargo_owner.R;

public final class BillNpsResearchSelectContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fyEdit;

  @NonNull
  public final AutoFlowLayout historyFlexboxLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSize;

  private BillNpsResearchSelectContentBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull FrameLayout fyEdit, @NonNull AutoFlowLayout historyFlexboxLayout,
      @NonNull TextView tvContent, @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fyEdit = fyEdit;
    this.historyFlexboxLayout = historyFlexboxLayout;
    this.tvContent = tvContent;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null; a null one is rejected with NullPointerException before any
   * inflation, because the layout has no root to stand alone.
   */
  @NonNull
  public static BillNpsResearchSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another copy of the layout's views to parent, next to any children it
    // already has.
    inflater.inflate(R.layout.bill_nps_research_select_content, parent);
    return bind(parent);
  }

  @NonNull
  public static BillNpsResearchSelectContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view, so the
    // exception names only the earliest missing one.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fy_edit;
      FrameLayout fyEdit = ViewBindings.findChildViewById(rootView, id);
      if (fyEdit == null) {
        break missingId;
      }

      id = R.id.history_flexboxLayout;
      AutoFlowLayout historyFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlexboxLayout == null) {
        break missingId;
      }

      // tv_content comes from com.zalravo.rn.R, while the other ids come from this module's R.
      id = com.zalravo.rn.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View that contains the five ids.
      return new BillNpsResearchSelectContentBinding(rootView, etContent, fyEdit,
          historyFlexboxLayout, tvContent, tvContentSize);
    }
    // Turns the failing int id into its resource name for the message; this call throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
