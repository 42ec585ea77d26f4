/*
 * Binds the views of the waybill_proveinfo_details_activity layout to typed, final fields so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up all twenty-eight child views in a fixed order and only then calls the private
 * constructor. If any lookup returns null, no binding is built and bind throws a
 * NullPointerException naming the resource of the first missing view. Every field is set once in
 * the constructor and never reassigned, so a binding stays tied to the view tree it was made from.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV2;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageVideoRecyclerView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class WaybillProveinfoDetailsActivityBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot; it is typed as LinearLayout because
     * bind casts the root view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null by construction: bind returns only after every lookup has succeeded, so none of
     * these public fields can hold null.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final ImageSelectViewV2 imageSelectView;

    @NonNull
    public final LinearLayout noteLayout;

    /**
     * Declared as EditText rather than TextView, matching the type bind looks it up as, so callers
     * get the editing API without a cast.
     */
    @NonNull
    public final EditText noteTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final InputViewClick tvCarrierName;

    @NonNull
    public final InputViewClick tvCarrierNumber;

    @NonNull
    public final InputViewClick tvEndAddress;

    @NonNull
    public final InputViewClick tvExceptionType;

    @NonNull
    public final InputViewClick tvGoodsNumber;

    @NonNull
    public final TextView tvHandlingOpinions;

    @NonNull
    public final TextView tvHandlingOpinionsTip;

    @NonNull
    public final InputViewClick tvMaterialSubmitParty;

    @NonNull
    public final InputViewClick tvPlateNumber;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final InputViewClick tvStartAddress;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvVerifyTip;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final ImageVideoRecyclerView videoSelectView;

    /**
     * view, view1 and views are plain View fields, so only View methods such as visibility changes
     * are available on them without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewIndicatorImage;

    @NonNull
    public final View viewIndicatorVideo;

    @NonNull
    public final RelativeLayout viewVideo;

    @NonNull
    public final RelativeLayout viewVideo1;

    @NonNull
    public final View views;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found;
     * the parameter order must match the argument order of the constructor call at the end of
     * bind, since many parameters share a type and a swap would still compile.
     */
    private WaybillProveinfoDetailsActivityBinding(@NonNull LinearLayout rootView,
                                                   @NonNull AppToolber appToolber, @NonNull ImageSelectViewV2 imageSelectView,
                                                   @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull TextView sizeTv,
                                                   @NonNull InputViewClick tvCarrierName, @NonNull InputViewClick tvCarrierNumber,
                                                   @NonNull InputViewClick tvEndAddress, @NonNull InputViewClick tvExceptionType,
                                                   @NonNull InputViewClick tvGoodsNumber, @NonNull TextView tvHandlingOpinions,
                                                   @NonNull TextView tvHandlingOpinionsTip, @NonNull InputViewClick tvMaterialSubmitParty,
                                                   @NonNull InputViewClick tvPlateNumber, @NonNull TextView tvReason,
                                                   @NonNull InputViewClick tvStartAddress, @NonNull TextView tvState,
                                                   @NonNull TextView tvSubmit, @NonNull TextView tvVerifyTip, @NonNull TextView tvVideo,
                                                   @NonNull ImageVideoRecyclerView videoSelectView, @NonNull View view,
                                                   @NonNull View view1, @NonNull View viewIndicatorImage, @NonNull View viewIndicatorVideo,
                                                   @NonNull RelativeLayout viewVideo, @NonNull RelativeLayout viewVideo1,
                                                   @NonNull View views) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.imageSelectView = imageSelectView;
        this.noteLayout = noteLayout;
        this.noteTv = noteTv;
        this.sizeTv = sizeTv;
        this.tvCarrierName = tvCarrierName;
        this.tvCarrierNumber = tvCarrierNumber;
        this.tvEndAddress = tvEndAddress;
        this.tvExceptionType = tvExceptionType;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvHandlingOpinions = tvHandlingOpinions;
        this.tvHandlingOpinionsTip = tvHandlingOpinionsTip;
        this.tvMaterialSubmitParty = tvMaterialSubmitParty;
        this.tvPlateNumber = tvPlateNumber;
        this.tvReason = tvReason;
        this.tvStartAddress = tvStartAddress;
        this.tvState = tvState;
        this.tvSubmit = tvSubmit;
        this.tvVerifyTip = tvVerifyTip;
        this.tvVideo = tvVideo;
        this.videoSelectView = videoSelectView;
        this.view = view;
        this.view1 = view1;
        this.viewIndicatorImage = viewIndicatorImage;
        this.viewIndicatorVideo = viewIndicatorVideo;
        this.viewVideo = viewVideo;
        this.viewVideo1 = viewVideo1;
        this.views = views;
    }

    /**
     * Returns the LinearLayout that bind received, which is the top of the bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; it is shorthand for inflate(inflater, null, false).
     */
    @NonNull
    public static WaybillProveinfoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and adding the root by hand makes the inflater return the
     * layout root itself rather than the parent, and bind needs that root as its starting point; a
     * given parent still supplies layout params for the root. When attachToParent is true, parent
     * must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static WaybillProveinfoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.waybill_proveinfo_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if a view is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Resolves every child view below rootView by id and stops at the first absent one. rootView
     * must be a LinearLayout; any other type makes the cast at the end throw a ClassCastException.
     */
    @NonNull
    public static WaybillProveinfoDetailsActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being attempted, so when a lookup fails, the code
        // after the block still knows which one it was.
        int id;
        // A labeled block: break missingId jumps past the return to the error path, while passing
        // every check reaches the return inside the block, so the code after the block runs only
        // after a break.
        missingId: {
            // This id is read from com.zalravo.rn.R rather than this module's R; whichever class
            // supplies the value, it has to match a view in this layout or the lookup fails.
            id = com.zalravo.rn.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.imageSelectView;
            ImageSelectViewV2 imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            // noteLayout, tv_carrier_name, tv_plate_number, tvSubmit and view are read from
            // com.zalravo.cargo_owner.deliver.R, and the same rule holds: the value must match a
            // view in this layout.
            id = com.zalravo.cargo_owner.deliver.R.id.noteLayout;
            LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noteLayout == null) {
                break missingId;
            }

            id = R.id.noteTv;
            EditText noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.sizeTv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            // Snake-case resource names still bind to camelCase fields, so tv_carrier_name fills
            // tvCarrierName.
            id = com.zalravo.cargo_owner.deliver.R.id.tv_carrier_name;
            InputViewClick tvCarrierName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarrierName == null) {
                break missingId;
            }

            id = R.id.tvCarrierNumber;
            InputViewClick tvCarrierNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarrierNumber == null) {
                break missingId;
            }

            id = R.id.tvEndAddress;
            InputViewClick tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tvExceptionType;
            InputViewClick tvExceptionType = ViewBindings.findChildViewById(rootView, id);
            if (tvExceptionType == null) {
                break missingId;
            }

            id = R.id.tvGoodsNumber;
            InputViewClick tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tvHandlingOpinions;
            TextView tvHandlingOpinions = ViewBindings.findChildViewById(rootView, id);
            if (tvHandlingOpinions == null) {
                break missingId;
            }

            id = R.id.tv_handling_opinions_tip;
            TextView tvHandlingOpinionsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHandlingOpinionsTip == null) {
                break missingId;
            }

            id = R.id.tvMaterialSubmitParty;
            InputViewClick tvMaterialSubmitParty = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialSubmitParty == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.deliver.R.id.tv_plate_number;
            InputViewClick tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvStartAddress;
            InputViewClick tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.deliver.R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_verify_tip;
            TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyTip == null) {
                break missingId;
            }

            id = R.id.tvVideo;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.videoSelectView;
            ImageVideoRecyclerView videoSelectView = ViewBindings.findChildViewById(rootView, id);
            if (videoSelectView == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.deliver.R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewIndicatorImage;
            View viewIndicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorImage == null) {
                break missingId;
            }

            id = R.id.viewIndicatorVideo;
            View viewIndicatorVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorVideo == null) {
                break missingId;
            }

            id = R.id.viewVideo;
            RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            id = R.id.viewVideo1;
            RelativeLayout viewVideo1 = ViewBindings.findChildViewById(rootView, id);
            if (viewVideo1 == null) {
                break missingId;
            }

            id = R.id.views;
            View views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned non-null; the cast requires
            // rootView to be a LinearLayout.
            return new WaybillProveinfoDetailsActivityBinding((LinearLayout) rootView, appToolber,
                    imageSelectView, noteLayout, noteTv, sizeTv, tvCarrierName, tvCarrierNumber,
                    tvEndAddress, tvExceptionType, tvGoodsNumber, tvHandlingOpinions,
                    tvHandlingOpinionsTip, tvMaterialSubmitParty, tvPlateNumber, tvReason,
                    tvStartAddress, tvState, tvSubmit, tvVerifyTip, tvVideo, videoSelectView, view,
                    view1, viewIndicatorImage, viewIndicatorVideo, viewVideo, viewVideo1, views);
        }
        // Example: if tvReason is absent, id still holds R.id.tvReason, so the message names that
        // resource; the lookups after it are never tried, so only the first missing view is
        // reported. getResourceName gives the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
