/*
 * Holds direct, typed references to the child views of the waybill_tracking_activity_new layout,
 * so screen code can use fields instead of repeated id lookups. The two-argument inflate delegates
 * to the three-argument one. That inflates the layout, adds it to the parent if asked, and hands
 * the root to bind. bind looks up every required child by id in a fixed order. It either builds an
 * instance holding all of them, or stops at the first absent id and throws an exception naming it.
 * The instance has no state beyond its final view references, which stay valid for as long as the
 * inflated hierarchy they came from.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.order.R;

/**
 * Instances come only from bind, through the private constructor, so every field of an existing
 * instance is non-null and points into the same inflated tree.
 */
public final class WaybillTrackingActivityNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor; reassigning a view means re-binding,
   * not mutating this object.
   */
  @NonNull
  public final ConstraintLayout addressView;

  /**
   * Typed TextView, so click handling is whatever the caller attaches; the binding sets no
   * listeners on any view.
   */
  @NonNull
  public final TextView btnSettingQuery;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ConstraintLayout clCenterContent;

  @NonNull
  public final ConstraintLayout clDriverBlock;

  @NonNull
  public final ConstraintLayout clStartPlay;

  @NonNull
  public final ConstraintLayout clStayTimeBlock;

  @NonNull
  public final ConstraintLayout clTopInfo;

  /**
   * The only editable input among the bound views; reading its text is left entirely to the
   * caller.
   */
  @NonNull
  public final EditText etCustomStayValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseStopDetail;

  @NonNull
  public final ImageView ivCustomStayClear;

  /**
   * Declared as a TextView, not an ImageView, and bind finds it with that type, so code using it
   * must treat it as text.
   */
  @NonNull
  public final TextView ivCustomerService;

  @NonNull
  public final ImageView ivEndIcon;

  /**
   * Bound from the snake_case id iv_multiy_switch; the field name is the camelCase form, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView ivMultiySwitch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingClockSwitch;

  @NonNull
  public final ImageView ivSettingStaySwitch;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSwitchOld;

  @NonNull
  public final LinearLayout llCustomStayBlock;

  @NonNull
  public final LinearLayout llCustomStayInput;

  /**
   * A ConstraintLayout despite its ll prefix; bind looks it up with this same type.
   */
  @NonNull
  public final ConstraintLayout llStateCard;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout lyMulti;

  /**
   * Two RecyclerViews are bound, this one and rvStopDetail; neither gets an adapter or layout
   * manager here, so the caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding only stores the map view reference and forwards no lifecycle calls to it; any
   * lifecycle forwarding the map needs must come from the owning screen.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final RecyclerView rvStopDetail;

  @NonNull
  public final ConstraintLayout settingView;

  @NonNull
  public final ConstraintLayout stateView;

  @NonNull
  public final ConstraintLayout stopDetailView;

  /**
   * The field name matches the layout id tv6 exactly.
   */
  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCallDriverBottom;

  @NonNull
  public final TextView tvCopyBottom;

  @NonNull
  public final TextView tvCustomStayLabel;

  @NonNull
  public final TextView tvCustomStayRequired;

  @NonNull
  public final TextView tvCustomStayUnit;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDriverInfoBottom;

  @NonNull
  public final TextView tvEndAddressTop;

  @NonNull
  public final TextView tvFilterCarLocation;

  @NonNull
  public final TextView tvFilterDriverLocation;

  @NonNull
  public final TextView tvFilterPlatformTrack;

  @NonNull
  public final TextView tvNoTrackingTips;

  @NonNull
  public final TextView tvOrderIdBottom;

  @NonNull
  public final TextView tvPickTimeBottom;

  @NonNull
  public final TextView tvPlateNumberBottom;

  @NonNull
  public final TextView tvSettingClock;

  @NonNull
  public final TextView tvSettingStay;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAddressTop;

  @NonNull
  public final TextView tvStateTitleBottom;

  @NonNull
  public final TextView tvStopDetailNoMore;

  @NonNull
  public final TextView tvStopDetailTitle;

  @NonNull
  public final TextView tvSwitchOld;

  /**
   * The four time views are separate fields with no array or list over them, so code treating them
   * as a group must list all four itself.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Bound from the snake_case id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackInfoBottom;

  @NonNull
  public final TextView tvTrackingTime;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded. Most parameters are adjacent TextViews, so two of them can be swapped
   * without any compile error. Keep the argument order in bind identical to this list.
   */
  private WaybillTrackingActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressView, @NonNull TextView btnSettingQuery,
      @NonNull TextView btnViewMore, @NonNull ConstraintLayout clCenterContent,
      @NonNull ConstraintLayout clDriverBlock, @NonNull ConstraintLayout clStartPlay,
      @NonNull ConstraintLayout clStayTimeBlock, @NonNull ConstraintLayout clTopInfo,
      @NonNull EditText etCustomStayValue, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseStopDetail, @NonNull ImageView ivCustomStayClear,
      @NonNull TextView ivCustomerService, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivMultiySwitch, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingClockSwitch, @NonNull ImageView ivSettingStaySwitch,
      @NonNull ImageView ivStartIcon, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutSwitchOld, @NonNull LinearLayout llCustomStayBlock,
      @NonNull LinearLayout llCustomStayInput, @NonNull ConstraintLayout llStateCard,
      @NonNull LinearLayout llTime, @NonNull LinearLayout lyMulti,
      @NonNull RecyclerView recyclerView, @NonNull MapView routeMap,
      @NonNull RecyclerView rvStopDetail, @NonNull ConstraintLayout settingView,
      @NonNull ConstraintLayout stateView, @NonNull ConstraintLayout stopDetailView,
      @NonNull TextView tv6, @NonNull TextView tvCallDriverBottom, @NonNull TextView tvCopyBottom,
      @NonNull TextView tvCustomStayLabel, @NonNull TextView tvCustomStayRequired,
      @NonNull TextView tvCustomStayUnit, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDriverInfoBottom, @NonNull TextView tvEndAddressTop,
      @NonNull TextView tvFilterCarLocation, @NonNull TextView tvFilterDriverLocation,
      @NonNull TextView tvFilterPlatformTrack, @NonNull TextView tvNoTrackingTips,
      @NonNull TextView tvOrderIdBottom, @NonNull TextView tvPickTimeBottom,
      @NonNull TextView tvPlateNumberBottom, @NonNull TextView tvSettingClock,
      @NonNull TextView tvSettingStay, @NonNull TextView tvSettingTitle, @NonNull TextView tvStart,
      @NonNull TextView tvStartAddressTop, @NonNull TextView tvStateTitleBottom,
      @NonNull TextView tvStopDetailNoMore, @NonNull TextView tvStopDetailTitle,
      @NonNull TextView tvSwitchOld, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull TextView tvTitle,
      @NonNull TextView tvTrackInfoBottom, @NonNull TextView tvTrackingTime) {
    // Each assignment stores the reference passed in, so the fields and the inflated view tree
    // share the same view objects.
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnSettingQuery = btnSettingQuery;
    this.btnViewMore = btnViewMore;
    this.clCenterContent = clCenterContent;
    this.clDriverBlock = clDriverBlock;
    this.clStartPlay = clStartPlay;
    this.clStayTimeBlock = clStayTimeBlock;
    this.clTopInfo = clTopInfo;
    this.etCustomStayValue = etCustomStayValue;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseStopDetail = ivCloseStopDetail;
    this.ivCustomStayClear = ivCustomStayClear;
    this.ivCustomerService = ivCustomerService;
    this.ivEndIcon = ivEndIcon;
    this.ivMultiySwitch = ivMultiySwitch;
    this.ivSetting = ivSetting;
    this.ivSettingClockSwitch = ivSettingClockSwitch;
    this.ivSettingStaySwitch = ivSettingStaySwitch;
    this.ivStartIcon = ivStartIcon;
    this.layoutFilter = layoutFilter;
    this.layoutSwitchOld = layoutSwitchOld;
    this.llCustomStayBlock = llCustomStayBlock;
    this.llCustomStayInput = llCustomStayInput;
    this.llStateCard = llStateCard;
    this.llTime = llTime;
    this.lyMulti = lyMulti;
    this.recyclerView = recyclerView;
    this.routeMap = routeMap;
    this.rvStopDetail = rvStopDetail;
    this.settingView = settingView;
    this.stateView = stateView;
    this.stopDetailView = stopDetailView;
    this.tv6 = tv6;
    this.tvCallDriverBottom = tvCallDriverBottom;
    this.tvCopyBottom = tvCopyBottom;
    this.tvCustomStayLabel = tvCustomStayLabel;
    this.tvCustomStayRequired = tvCustomStayRequired;
    this.tvCustomStayUnit = tvCustomStayUnit;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDriverInfoBottom = tvDriverInfoBottom;
    this.tvEndAddressTop = tvEndAddressTop;
    this.tvFilterCarLocation = tvFilterCarLocation;
    this.tvFilterDriverLocation = tvFilterDriverLocation;
    this.tvFilterPlatformTrack = tvFilterPlatformTrack;
    this.tvNoTrackingTips = tvNoTrackingTips;
    this.tvOrderIdBottom = tvOrderIdBottom;
    this.tvPickTimeBottom = tvPickTimeBottom;
    this.tvPlateNumberBottom = tvPlateNumberBottom;
    this.tvSettingClock = tvSettingClock;
    this.tvSettingStay = tvSettingStay;
    this.tvSettingTitle = tvSettingTitle;
    this.tvStart = tvStart;
    this.tvStartAddressTop = tvStartAddressTop;
    this.tvStateTitleBottom = tvStateTitleBottom;
    this.tvStopDetailNoMore = tvStopDetailNoMore;
    this.tvStopDetailTitle = tvStopDetailTitle;
    this.tvSwitchOld = tvSwitchOld;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.tvTrackInfoBottom = tvTrackInfoBottom;
    this.tvTrackingTime = tvTrackingTime;
  }

  /**
   * Returns the same root on every call, the view to pass to setContentView or to add into a
   * parent hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build the root's layout params from, which
   * suits uses like setContentView where the window supplies them.
   */
  @NonNull
  public static WaybillTrackingActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the three-argument overload from calling addView on
    // the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static WaybillTrackingActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the inflated root, and bind would then search from the wrong view. The parent is
    // still passed so the root's layout params are built for the parent's type.
    View root = inflater.inflate(R.layout.waybill_tracking_activity_new, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as letting the inflater
    // attach, while root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top view of this layout, and a ConstraintLayout. If every
   * lookup succeeds but rootView has another type, the cast at construction throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static WaybillTrackingActivityNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path with one break. Lookups run in order and stop at the first null, so when several
    // views are absent only the earliest one in this order is reported. For example, if
    // addressView and btnSettingQuery are found but btnViewMore is not, the loop breaks with id
    // set to btnViewMore's id, and the views after it are never searched.
    missingId: {
      id = R.id.addressView;
      // The lookup searches the views under rootView for the id; a view with that id under a
      // different type would fail the assignment's implicit cast rather than return null.
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btnSettingQuery;
      TextView btnSettingQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingQuery == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.clCenterContent;
      ConstraintLayout clCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (clCenterContent == null) {
        break missingId;
      }

      id = R.id.clDriverBlock;
      ConstraintLayout clDriverBlock = ViewBindings.findChildViewById(rootView, id);
      if (clDriverBlock == null) {
        break missingId;
      }

      id = R.id.clStartPlay;
      ConstraintLayout clStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (clStartPlay == null) {
        break missingId;
      }

      id = R.id.clStayTimeBlock;
      ConstraintLayout clStayTimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (clStayTimeBlock == null) {
        break missingId;
      }

      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.etCustomStayValue;
      EditText etCustomStayValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomStayValue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseStopDetail;
      ImageView ivCloseStopDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStopDetail == null) {
        break missingId;
      }

      id = R.id.ivCustomStayClear;
      ImageView ivCustomStayClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomStayClear == null) {
        break missingId;
      }

      // Looked up as a TextView to match the field type, even though the id and field start with
      // iv.
      id = R.id.ivCustomerService;
      TextView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      // One of several snake_case ids here, along with iv_setting, ly_multi, route_map and
      // tv_title. Renaming one in the layout changes the R constant this line refers to, and the
      // lookup must change with it.
      id = R.id.iv_multiy_switch;
      ImageView ivMultiySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiySwitch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingClockSwitch;
      ImageView ivSettingClockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingClockSwitch == null) {
        break missingId;
      }

      id = R.id.ivSettingStaySwitch;
      ImageView ivSettingStaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingStaySwitch == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutSwitchOld;
      LinearLayout layoutSwitchOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchOld == null) {
        break missingId;
      }

      id = R.id.llCustomStayBlock;
      LinearLayout llCustomStayBlock = ViewBindings.findChildViewById(rootView, id);
      if (llCustomStayBlock == null) {
        break missingId;
      }

      id = R.id.llCustomStayInput;
      LinearLayout llCustomStayInput = ViewBindings.findChildViewById(rootView, id);
      if (llCustomStayInput == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, which must match the element type in the layout for the
      // cast to succeed.
      id = R.id.llStateCard;
      ConstraintLayout llStateCard = ViewBindings.findChildViewById(rootView, id);
      if (llStateCard == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ly_multi;
      LinearLayout lyMulti = ViewBindings.findChildViewById(rootView, id);
      if (lyMulti == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The map view is looked up like any other child, with no extra setup; a missing route_map
      // id breaks out like the rest.
      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      // Second RecyclerView lookup; it uses its own id, so the two lists can never resolve to the
      // same view.
      id = R.id.rvStopDetail;
      RecyclerView rvStopDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStopDetail == null) {
        break missingId;
      }

      id = R.id.settingView;
      ConstraintLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.stateView;
      ConstraintLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stopDetailView;
      ConstraintLayout stopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailView == null) {
        break missingId;
      }

      // The lookup order follows the field order, not screen position. Inserting a new view
      // anywhere here changes which missing id is reported first when several are absent.
      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvCallDriverBottom;
      TextView tvCallDriverBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDriverBottom == null) {
        break missingId;
      }

      id = R.id.tvCopyBottom;
      TextView tvCopyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBottom == null) {
        break missingId;
      }

      id = R.id.tvCustomStayLabel;
      TextView tvCustomStayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStayLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomStayRequired;
      TextView tvCustomStayRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStayRequired == null) {
        break missingId;
      }

      id = R.id.tvCustomStayUnit;
      TextView tvCustomStayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStayUnit == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverInfoBottom;
      TextView tvDriverInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfoBottom == null) {
        break missingId;
      }

      id = R.id.tvEndAddressTop;
      TextView tvEndAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressTop == null) {
        break missingId;
      }

      id = R.id.tvFilterCarLocation;
      TextView tvFilterCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCarLocation == null) {
        break missingId;
      }

      id = R.id.tvFilterDriverLocation;
      TextView tvFilterDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDriverLocation == null) {
        break missingId;
      }

      id = R.id.tvFilterPlatformTrack;
      TextView tvFilterPlatformTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPlatformTrack == null) {
        break missingId;
      }

      id = R.id.tvNoTrackingTips;
      TextView tvNoTrackingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrackingTips == null) {
        break missingId;
      }

      id = R.id.tvOrderIdBottom;
      TextView tvOrderIdBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdBottom == null) {
        break missingId;
      }

      id = R.id.tvPickTimeBottom;
      TextView tvPickTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeBottom == null) {
        break missingId;
      }

      id = R.id.tvPlateNumberBottom;
      TextView tvPlateNumberBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberBottom == null) {
        break missingId;
      }

      id = R.id.tvSettingClock;
      TextView tvSettingClock = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingClock == null) {
        break missingId;
      }

      id = R.id.tvSettingStay;
      TextView tvSettingStay = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingStay == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartAddressTop;
      TextView tvStartAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressTop == null) {
        break missingId;
      }

      id = R.id.tvStateTitleBottom;
      TextView tvStateTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvStopDetailNoMore;
      TextView tvStopDetailNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDetailNoMore == null) {
        break missingId;
      }

      id = R.id.tvStopDetailTitle;
      TextView tvStopDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchOld;
      TextView tvSwitchOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOld == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Bound into the tvTitle field from the id tv_title, the last snake_case id in the sequence.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackInfoBottom;
      TextView tvTrackInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackInfoBottom == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required ids resolved to non-null views.
      id = R.id.tvTrackingTime;
      TextView tvTrackingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingTime == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. The argument order must match
      // the constructor's parameter order exactly, because many neighbours share the TextView type
      // and a swap would still compile.
      return new WaybillTrackingActivityNewBinding((ConstraintLayout) rootView, addressView,
          btnSettingQuery, btnViewMore, clCenterContent, clDriverBlock, clStartPlay,
          clStayTimeBlock, clTopInfo, etCustomStayValue, ivBack, ivClose, ivCloseStopDetail,
          ivCustomStayClear, ivCustomerService, ivEndIcon, ivMultiySwitch, ivSetting,
          ivSettingClockSwitch, ivSettingStaySwitch, ivStartIcon, layoutFilter, layoutSwitchOld,
          llCustomStayBlock, llCustomStayInput, llStateCard, llTime, lyMulti, recyclerView, routeMap,
          rvStopDetail, settingView, stateView, stopDetailView, tv6, tvCallDriverBottom,
          tvCopyBottom, tvCustomStayLabel, tvCustomStayRequired, tvCustomStayUnit, tvDetailTitle,
          tvDriverInfoBottom, tvEndAddressTop, tvFilterCarLocation, tvFilterDriverLocation,
          tvFilterPlatformTrack, tvNoTrackingTips, tvOrderIdBottom, tvPickTimeBottom,
          tvPlateNumberBottom, tvSettingClock, tvSettingStay, tvSettingTitle, tvStart,
          tvStartAddressTop, tvStateTitleBottom, tvStopDetailNoMore, tvStopDetailTitle,
          tvSwitchOld, tvTime1, tvTime2, tvTime3, tvTime4, tvTitle, tvTrackInfoBottom,
          tvTrackingTime);
    }
    // Reached only by a break out of the block, so id holds the id of the first view that was not
    // found. getResourceName turns it into the full resource name, with package, type and entry,
    // so for btnViewMore it ends in id/btnViewMore. An id unknown to these resources would make
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, with the view's name surfaces a layout that lacks a required id
    // at once, rather than as a later null field access; callers get a NullPointerException whose
    // message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
