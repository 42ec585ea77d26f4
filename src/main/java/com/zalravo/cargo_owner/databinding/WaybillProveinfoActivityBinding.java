/*
 * Binds the waybill proof information screen to typed references. inflate builds the tree from
 * R.layout.waybill_proveinfo_activity and hands its root to bind, which resolves twenty-four child
 * views in a fixed order and passes them to the private constructor. The children are a toolbar,
 * an image picker, nine InputViewClick rows, a note EditText inside a LinearLayout, eight
 * TextViews and three plain Views. Any absent child stops construction with a NullPointerException
 * naming that child, so a caller either gets every field set or no binding at all.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class WaybillProveinfoActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;
    @NonNull
    public final ImageSelectViewV1 imageSelectView;
    @NonNull
    public final InputViewClick inputHandleType;
    /**
     * Looked up with an id from the com.zalravo.cargo_owner.deliver R class, as are tvCarrierName,
     * tvPlateNumber, tvSubmit and view; all other fields use this module's R.
     */
    @NonNull
    public final LinearLayout noteLayout;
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
    /**
     * view, view1 and views are typed only as View, so anything beyond generic View calls needs a
     * cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View views;

    /**
     * Arguments must arrive in the same order as the call at the end of bind. With nine
     * InputViewClick and eight TextView parameters, swapping two of the same type still compiles
     * but wires the wrong view to a field.
     */
    private WaybillProveinfoActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull ImageSelectViewV1 imageSelectView, @NonNull InputViewClick inputHandleType,
            @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull TextView sizeTv,
            @NonNull InputViewClick tvCarrierName, @NonNull InputViewClick tvCarrierNumber,
            @NonNull InputViewClick tvEndAddress, @NonNull InputViewClick tvExceptionType,
            @NonNull InputViewClick tvGoodsNumber, @NonNull TextView tvHandlingOpinions,
            @NonNull TextView tvHandlingOpinionsTip, @NonNull InputViewClick tvMaterialSubmitParty,
            @NonNull InputViewClick tvPlateNumber, @NonNull TextView tvReason,
            @NonNull InputViewClick tvStartAddress, @NonNull TextView tvState, @NonNull TextView tvSubmit,
            @NonNull TextView tvVerifyTip, @NonNull TextView tvVideo, @NonNull View view, @NonNull View view1,
            @NonNull View views) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.imageSelectView = imageSelectView;
        this.inputHandleType = inputHandleType;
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
        this.view = view;
        this.view1 = view1;
        this.views = views;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaybillProveinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaybillProveinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not parent, while still
        // using parent for layout params; attaching happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.waybill_proveinfo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaybillProveinfoActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, and the first null breaks out of the block, so later
        // children are not searched; if both noteTv and tvVideo are absent, only noteTv's name
        // appears in the message.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.imageSelectView;
            ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            id = R.id.inputHandleType;
            InputViewClick inputHandleType = ViewBindings.findChildViewById(rootView, id);
            if (inputHandleType == null) {
                break missingId;
            }

            // The id is read from com.zalravo.cargo_owner.deliver.R; the layout's note container
            // must carry that same id value or this lookup returns null and binding fails.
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

            // Here the id is snake_case while the field is camelCase, so renaming the XML id means
            // editing this line and not the field.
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

            // Taken from this module's R even though it is snake_case like the deliver ids above,
            // so the R class used does not follow the naming style.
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

            id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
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

            // view comes from the deliver R class, while view1 and views below come from this
            // module's R; moving any of them between modules changes which line must be edited.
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

            id = R.id.views;
            View views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new WaybillProveinfoActivityBinding((LinearLayout) rootView, appToolbar, imageSelectView,
                    inputHandleType, noteLayout, noteTv, sizeTv, tvCarrierName, tvCarrierNumber, tvEndAddress,
                    tvExceptionType, tvGoodsNumber, tvHandlingOpinions, tvHandlingOpinionsTip, tvMaterialSubmitParty,
                    tvPlateNumber, tvReason, tvStartAddress, tvState, tvSubmit, tvVerifyTip, tvVideo, view, view1,
                    views);
        }
        // Reached only through a break, with id naming the first absent child; for example, if
        // tvSubmit is missing, id holds the deliver R.id.tv_submit and the message ends with its
        // full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
