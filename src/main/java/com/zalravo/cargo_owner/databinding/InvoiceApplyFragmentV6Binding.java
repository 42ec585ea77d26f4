/*
 * Holds typed references to the views of the invoice_apply_fragment_v6 layout, whose root must be
 * a LinearLayout. Both inflate overloads inflate that layout without attaching it and then pass
 * its root to bind. bind looks up thirty-three required children by id, in the same order as the
 * fields, and gives them with the root to the private constructor. The first lookup that returns
 * null ends binding with a NullPointerException carrying that id's resource name, so a returned
 * binding has no null field. Ids containing underscores are bound to fields whose names drop the
 * underscores.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding through getRoot, which returns the root LinearLayout; every child view is
 * a public final field set once in the constructor.
 */
public final class InvoiceApplyFragmentV6Binding implements ViewBinding {
  /**
   * Taken from bind's argument by a cast rather than by an id lookup, and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the net.cachapa expandablelayout library rather than the framework, so the layout
   * must declare that widget class for this id or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon3Step6;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckView;

  /**
   * The four tab containers are typed ConstraintLayout, so replacing one in the layout with
   * another ViewGroup makes bind throw a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout tabView1;

  @NonNull
  public final ConstraintLayout tabView2;

  @NonNull
  public final ConstraintLayout tabView3;

  @NonNull
  public final ConstraintLayout tabView4;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvExpand;

  /**
   * Field names drop the underscores of their ids: tvName11 is bound from R.id.tvName1_1, and
   * tvName21 through tvName41 map to tvName2_1 through tvName4_1 in the same way.
   */
  @NonNull
  public final TextView tvName11;

  @NonNull
  public final TextView tvName21;

  @NonNull
  public final TextView tvName31;

  @NonNull
  public final TextView tvName32;

  @NonNull
  public final TextView tvName33;

  @NonNull
  public final TextView tvName34;

  @NonNull
  public final TextView tvName41;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSortTab3;

  @NonNull
  public final LinearLayout view1;

  /**
   * Bound from R.id.view3_4; the failure message would show the underscore form.
   */
  @NonNull
  public final LinearLayout view34;

  /**
   * The eight viewLine fields are typed as plain View, so their lookups fail only when the id is
   * absent, never because of the class used in the layout; each maps to an id with an underscore,
   * such as viewLine1_1 for this one.
   */
  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine21;

  @NonNull
  public final View viewLine22;

  @NonNull
  public final View viewLine31;

  @NonNull
  public final View viewLine32;

  @NonNull
  public final View viewLine41;

  @NonNull
  public final View viewLine42;

  /**
   * Typed as the androidx ViewPager, so the layout must use that class for this id.
   */
  @NonNull
  public final ViewPager viewPager3;

  /**
   * Private and reached only from bind, which passes the 33 children after the root in field
   * order. Many adjacent parameters share a type, such as the seven TextView names or the eight
   * View lines, so swapping two of them would still compile and silently bind the wrong views; any
   * reordering here must be mirrored in bind's call.
   */
  private InvoiceApplyFragmentV6Binding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivExpand, @NonNull ImageView ivIcon3Step6,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckView,
      @NonNull ConstraintLayout tabView1, @NonNull ConstraintLayout tabView2,
      @NonNull ConstraintLayout tabView3, @NonNull ConstraintLayout tabView4,
      @NonNull TextView tvCheckCount, @NonNull TextView tvExpand, @NonNull TextView tvName11,
      @NonNull TextView tvName21, @NonNull TextView tvName31, @NonNull TextView tvName32,
      @NonNull TextView tvName33, @NonNull TextView tvName34, @NonNull TextView tvName41,
      @NonNull TextView tvRight, @NonNull TextView tvSortTab3, @NonNull LinearLayout view1,
      @NonNull LinearLayout view34, @NonNull View viewLine11, @NonNull View viewLine12,
      @NonNull View viewLine21, @NonNull View viewLine22, @NonNull View viewLine31,
      @NonNull View viewLine32, @NonNull View viewLine41, @NonNull View viewLine42,
      @NonNull ViewPager viewPager3) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivExpand = ivExpand;
    this.ivIcon3Step6 = ivIcon3Step6;
    this.llBottom = llBottom;
    this.llCheckView = llCheckView;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.tabView3 = tabView3;
    this.tabView4 = tabView4;
    this.tvCheckCount = tvCheckCount;
    this.tvExpand = tvExpand;
    this.tvName11 = tvName11;
    this.tvName21 = tvName21;
    this.tvName31 = tvName31;
    this.tvName32 = tvName32;
    this.tvName33 = tvName33;
    this.tvName34 = tvName34;
    this.tvName41 = tvName41;
    this.tvRight = tvRight;
    this.tvSortTab3 = tvSortTab3;
    this.view1 = view1;
    this.view34 = view34;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine21 = viewLine21;
    this.viewLine22 = viewLine22;
    this.viewLine31 = viewLine31;
    this.viewLine32 = viewLine32;
    this.viewLine41 = viewLine41;
    this.viewLine42 = viewLine42;
    this.viewPager3 = viewPager3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static InvoiceApplyFragmentV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used directly for addView.
   */
  @NonNull
  public static InvoiceApplyFragmentV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs; the
    // optional attach to parent happens afterwards.
    View root = inflater.inflate(R.layout.invoice_apply_fragment_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the exception names the first of
   * them in that order; for example, with both ivCheck2 and tvRight absent, it names ivCheck2.
   */
  @NonNull
  public static InvoiceApplyFragmentV6Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block with id left at the failing lookup. The return is
    // reached only when all 33 lookups succeed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivIcon3Step6;
      ImageView ivIcon3Step6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3Step6 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheckView;
      LinearLayout llCheckView = ViewBindings.findChildViewById(rootView, id);
      if (llCheckView == null) {
        break missingId;
      }

      id = R.id.tabView1;
      ConstraintLayout tabView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tabView2;
      ConstraintLayout tabView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabView2 == null) {
        break missingId;
      }

      id = R.id.tabView3;
      ConstraintLayout tabView3 = ViewBindings.findChildViewById(rootView, id);
      if (tabView3 == null) {
        break missingId;
      }

      id = R.id.tabView4;
      ConstraintLayout tabView4 = ViewBindings.findChildViewById(rootView, id);
      if (tabView4 == null) {
        break missingId;
      }

      id = R.id.tvCheckCount;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvName1_1;
      TextView tvName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvName11 == null) {
        break missingId;
      }

      id = R.id.tvName2_1;
      TextView tvName21 = ViewBindings.findChildViewById(rootView, id);
      if (tvName21 == null) {
        break missingId;
      }

      id = R.id.tvName3_1;
      TextView tvName31 = ViewBindings.findChildViewById(rootView, id);
      if (tvName31 == null) {
        break missingId;
      }

      id = R.id.tvName3_2;
      TextView tvName32 = ViewBindings.findChildViewById(rootView, id);
      if (tvName32 == null) {
        break missingId;
      }

      id = R.id.tvName3_3;
      TextView tvName33 = ViewBindings.findChildViewById(rootView, id);
      if (tvName33 == null) {
        break missingId;
      }

      id = R.id.tvName3_4;
      TextView tvName34 = ViewBindings.findChildViewById(rootView, id);
      if (tvName34 == null) {
        break missingId;
      }

      id = R.id.tvName4_1;
      TextView tvName41 = ViewBindings.findChildViewById(rootView, id);
      if (tvName41 == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSortTab3;
      TextView tvSortTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTab3 == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The lookup uses the underscore form view3_4 while the local and field names use view34.
      id = R.id.view3_4;
      LinearLayout view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.viewLine1_1;
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      id = R.id.viewLine1_2;
      View viewLine12 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine12 == null) {
        break missingId;
      }

      id = R.id.viewLine2_1;
      View viewLine21 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine21 == null) {
        break missingId;
      }

      id = R.id.viewLine2_2;
      View viewLine22 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine22 == null) {
        break missingId;
      }

      id = R.id.viewLine3_1;
      View viewLine31 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine31 == null) {
        break missingId;
      }

      id = R.id.viewLine3_2;
      View viewLine32 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine32 == null) {
        break missingId;
      }

      id = R.id.viewLine4_1;
      View viewLine41 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine41 == null) {
        break missingId;
      }

      id = R.id.viewLine4_2;
      View viewLine42 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine42 == null) {
        break missingId;
      }

      id = R.id.viewPager3;
      ViewPager viewPager3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout and
      // also lacks a child reports the missing id rather than a ClassCastException.
      return new InvoiceApplyFragmentV6Binding((LinearLayout) rootView, expandableLayout, ivCheck1,
          ivCheck2, ivExpand, ivIcon3Step6, llBottom, llCheckView, tabView1, tabView2, tabView3,
          tabView4, tvCheckCount, tvExpand, tvName11, tvName21, tvName31, tvName32, tvName33,
          tvName34, tvName41, tvRight, tvSortTab3, view1, view34, viewLine11, viewLine12, viewLine21,
          viewLine22, viewLine31, viewLine32, viewLine41, viewLine42, viewPager3);
    }
    // getResourceName gives the full resource name of the failing id, so the message can be
    // matched directly against the layout's id declarations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
