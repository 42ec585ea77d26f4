/*
 * Binds the driver_oil_detail_activity layout to typed references. inflate builds the view tree
 * and hands it to bind. bind resolves each required child by id and returns an instance that holds
 * them in final public fields. Callers reach the ConstraintLayout root through getRoot and each
 * child through its field. bind stops at the first id it cannot find and throws, so an instance
 * exists only when every listed view was found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Each public field points at one child view of the inflated layout. They are set once, together
 * with the private root, in the private constructor, so the only way to get an instance is through
 * inflate or bind.
 */
public final class DriverOilDetailActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type must match the cast applied to rootView in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clDetailOil;

  @NonNull
  public final ConstraintLayout clPriceDesc;

  @NonNull
  public final ConstraintLayout clValueAdded;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llYouxuan;

  @NonNull
  public final LinearLayout lyKm;

  @NonNull
  public final LinearLayout lyNotice5;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout oilTypeCl;

  /**
   * This class sets no layout manager or adapter on the RecyclerView, so whoever uses the binding
   * must supply them before any rows can show.
   */
  @NonNull
  public final RecyclerView oilTypeRlv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4fou;

  @NonNull
  public final TextView tvActivityFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFastType;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceDescTitle;

  @NonNull
  public final TextView tvValueAdded;

  @NonNull
  public final TextView tvValueAddedTitle;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private DriverOilDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clDetailOil,
      @NonNull ConstraintLayout clPriceDesc, @NonNull ConstraintLayout clValueAdded,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull LinearLayout llDis,
      @NonNull LinearLayout llYouxuan, @NonNull LinearLayout lyKm, @NonNull LinearLayout lyNotice5,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout oilTypeCl,
      @NonNull RecyclerView oilTypeRlv, @NonNull TextView textView4,
      @NonNull TextView textView4fou, @NonNull TextView tvActivityFlag, @NonNull TextView tvAddress,
      @NonNull TextView tvBar, @NonNull TextView tvContent5, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvDistance,
      @NonNull TextView tvFastType, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceDescTitle,
      @NonNull TextView tvValueAdded, @NonNull TextView tvValueAddedTitle,
      @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clDetailOil = clDetailOil;
    this.clPriceDesc = clPriceDesc;
    this.clValueAdded = clValueAdded;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.llDis = llDis;
    this.llYouxuan = llYouxuan;
    this.lyKm = lyKm;
    this.lyNotice5 = lyNotice5;
    this.nestedScrollView = nestedScrollView;
    this.oilTypeCl = oilTypeCl;
    this.oilTypeRlv = oilTypeRlv;
    this.textView4 = textView4;
    this.textView4fou = textView4fou;
    this.tvActivityFlag = tvActivityFlag;
    this.tvAddress = tvAddress;
    this.tvBar = tvBar;
    this.tvContent5 = tvContent5;
    this.tvDescription = tvDescription;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDistance = tvDistance;
    this.tvFastType = tvFastType;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceDescTitle = tvPriceDescTitle;
    this.tvValueAdded = tvValueAdded;
    this.tvValueAddedTitle = tvValueAddedTitle;
    this.viewToolBar = viewToolBar;
  }

  /**
   * Returns the same view that bind received, which a caller can pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static DriverOilDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it; with attachToParent false a null parent is allowed.
   */
  @NonNull
  public static DriverOilDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater can still use parent to
    // build layout params, but it returns the layout root rather than parent, and bind needs that
    // root to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.driver_oil_detail_activity, parent, false);
    // Attaching by hand keeps the params built from parent; e.g. inflate(inflater, container,
    // true) leaves root as the last child of container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, and each step stores the id before searching, so the
   * error names the exact view that was absent. E.g. if clDetail exists but cl_detail_oil does
   * not, the second check breaks out with id equal to R.id.cl_detail_oil, and no later lookups
   * run.
   */
  @NonNull
  public static DriverOilDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clDetail;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type at assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail_oil;
      ConstraintLayout clDetailOil = ViewBindings.findChildViewById(rootView, id);
      if (clDetailOil == null) {
        break missingId;
      }

      id = R.id.clPriceDesc;
      ConstraintLayout clPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (clPriceDesc == null) {
        break missingId;
      }

      id = R.id.clValueAdded;
      ConstraintLayout clValueAdded = ViewBindings.findChildViewById(rootView, id);
      if (clValueAdded == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_dis;
      LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.ll_youxuan;
      LinearLayout llYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (llYouxuan == null) {
        break missingId;
      }

      id = R.id.ly_km;
      LinearLayout lyKm = ViewBindings.findChildViewById(rootView, id);
      if (lyKm == null) {
        break missingId;
      }

      id = R.id.ly_notice5;
      LinearLayout lyNotice5 = ViewBindings.findChildViewById(rootView, id);
      if (lyNotice5 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oil_type_cl;
      ConstraintLayout oilTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (oilTypeCl == null) {
        break missingId;
      }

      id = R.id.oil_type_rlv;
      RecyclerView oilTypeRlv = ViewBindings.findChildViewById(rootView, id);
      if (oilTypeRlv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4fou;
      TextView textView4fou = ViewBindings.findChildViewById(rootView, id);
      if (textView4fou == null) {
        break missingId;
      }

      id = R.id.tv_activity_flag;
      TextView tvActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFlag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fast_type;
      TextView tvFastType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastType == null) {
        break missingId;
      }

        id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

        // This id is taken from com.zalravo.rn.R, not the app's R. Renaming it in the layout without
        // matching that resource breaks the lookup.
        id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

        id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

        id = R.id.tvPriceDescTitle;
      TextView tvPriceDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescTitle == null) {
        break missingId;
      }

        id = R.id.tvValueAdded;
      TextView tvValueAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAdded == null) {
        break missingId;
      }

        id = R.id.tvValueAddedTitle;
      TextView tvValueAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedTitle == null) {
        break missingId;
      }

        id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout, which no null check above catches.
      return new DriverOilDetailActivityBinding((ConstraintLayout) rootView, clDetail, clDetailOil,
          clPriceDesc, clValueAdded, imageView, ivBack, llDis, llYouxuan, lyKm, lyNotice5,
          nestedScrollView, oilTypeCl, oilTypeRlv, textView4, textView4fou, tvActivityFlag,
          tvAddress, tvBar, tvContent5, tvDescription, tvDiscountPercent, tvDistance, tvFastType,
          tvLook, tvName, tvPriceDesc, tvPriceDescTitle, tvValueAdded, tvValueAddedTitle,
          viewToolBar);
    }
    // Runs only after a break and turns the numeric id into its full resource name of the form
    // package:id/name, e.g. ending in id/cl_detail_oil.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, and no instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
