/*
 * Inflates or wraps the deliver_batch_edit_activity layout and gives typed, non-null access to
 * every child view that the layout must contain. Callers either call inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a view they already have. bind
 * looks up each required child by resource ID in a fixed order and stops at the first one that is
 * missing. It then throws with that ID's resource name, so no binding object ever exists with a
 * null field. The returned object holds only references to views and nothing else.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView;
import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView;
import com.zalravo.comm.widget.AddOrderHumidityRangeView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Holds one final reference to each required view. The private constructor can only be reached
 * through bind, so every public field is set and non-null once a caller receives an instance.
 */
public final class DeliverBatchEditActivityBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts it to LinearLayout, so the layout's root element has
     * to be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Fields appear in the same order that bind looks them up and the constructor takes them. Keep
     * the three lists in step when adding or removing a view.
     */
    @NonNull
    public final AddOrderHumidityRangeView addBatchEditHumidityRangeView2;
    @NonNull
    public final AddOrderPolicyView addOrderPolicyView;
    @NonNull
    public final AddOrderWipeMoneyView addOrderWipeMoneyViewNormal;
    @NonNull
    public final InputViewClick basisForSettlement;
    /**
     * Ten BatchOrderEditView fields numbered 1 to 10 are declared in string order, so
     * batchOrderEditView10 comes right after batchOrderEditView1, before 2. Callers reach them by
     * name, so this order has no effect at run time.
     */
    @NonNull
    public final BatchOrderEditView batchOrderEditView1;
    @NonNull
    public final BatchOrderEditView batchOrderEditView10;
    @NonNull
    public final BatchOrderEditView batchOrderEditView2;
    @NonNull
    public final BatchOrderEditView batchOrderEditView3;
    @NonNull
    public final BatchOrderEditView batchOrderEditView4;
    @NonNull
    public final BatchOrderEditView batchOrderEditView5;
    @NonNull
    public final BatchOrderEditView batchOrderEditView6;
    @NonNull
    public final BatchOrderEditView batchOrderEditView7;
    @NonNull
    public final BatchOrderEditView batchOrderEditView8;
    @NonNull
    public final BatchOrderEditView batchOrderEditView9;
    /**
     * Declared as TextView rather than a button type. Any click handling the caller adds works on
     * a plain TextView.
     */
    @NonNull
    public final TextView btnCommit;
    /**
     * The EditText fields from here through editWarningWeight are text inputs. Their odd names
     * come from the layout IDs and are used as they stand.
     */
    @NonNull
    public final EditText editMchz;
    @NonNull
    public final EditText editMczdcysl;
    @NonNull
    public final EditText editOneCarMoney;
    @NonNull
    public final EditText editOneTonMoney;
    @NonNull
    public final EditText editRemainVehicleNum;
    @NonNull
    public final EditText editRemainWeight;
    @NonNull
    public final EditText editTotalMoney;
    @NonNull
    public final EditText editUnitMoney;
    @NonNull
    public final EditText editWarningWeight;
    /**
     * editWeight is a TextView despite its prefix, so EditText-only methods such as getText
     * returning Editable are not available without a cast.
     */
    @NonNull
    public final TextView editWeight;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final InputViewClick inputFreightCalculationBase;
    /**
     * The only InputViewCheckV2 in the binding; nearby input fields are InputViewClick or
     * InputViewClickNew, which are different types.
     */
    @NonNull
    public final InputViewCheckV2 inputNormalColdLuck;
    @NonNull
    public final InputViewClick inputNormalTemperatureControl;
    /**
     * InputViewClickNew is imported from a different package than the InputViewClick fields, so
     * the two are separate classes even though their names are close.
     */
    @NonNull
    public final InputViewClickNew inputRemainWeightPlan;
    @NonNull
    public final InputViewClick inputView3;
    @NonNull
    public final InputViewClick inputView4;
    /**
     * These two LinearLayout fields are containers. Callers usually toggle them as a group rather
     * than the single input inside.
     */
    @NonNull
    public final LinearLayout llRemainVehicleNum;
    @NonNull
    public final LinearLayout llRemainWeightEdit;
    @NonNull
    public final InputViewClick modifyPriceLoss;
    /**
     * The field type keeps the class name AppToolber as it is spelled in its own package.
     */
    @NonNull
    public final AppToolber toolbar;
    @NonNull
    public final TextView tvEnd;
    /**
     * tvEstimatedPriceMoney is an EditText even though its prefix matches the TextView title
     * fields around it.
     */
    @NonNull
    public final EditText tvEstimatedPriceMoney;
    @NonNull
    public final TextView tvEstimatedPriceTitle;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvMchzTitle;
    @NonNull
    public final TextView tvMczdcysl;
    @NonNull
    public final TextView tvOneCarMoneyTitle;
    @NonNull
    public final TextView tvOneTonMoneyTitle;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvRemainVehicleNumTitle;
    @NonNull
    public final TextView tvRemainWeightTitle;
    /**
     * tvTips, tvTips1 and tvTipsCar are ImageView fields despite their tv prefix. Set images on
     * them, not text.
     */
    @NonNull
    public final ImageView tvTips;
    @NonNull
    public final ImageView tvTips1;
    @NonNull
    public final ImageView tvTipsCar;
    @NonNull
    public final TextView tvTotalMoneyTitle;
    @NonNull
    public final TextView tvUnitMoneyTitle;
    @NonNull
    public final TextView tvVehicleInfo;
    @NonNull
    public final TextView tvWarningWeightTitle;
    @NonNull
    public final TextView tvWeightTitle;
    /**
     * Two fields share the DeliverAddressMobileVerifyView type and differ only by layout ID, so
     * each must be read through its own field.
     */
    @NonNull
    public final DeliverAddressMobileVerifyView viewDeliverMobileVerify;
    @NonNull
    public final DeliverAddressMobileVerifyView viewDespatchMobileVerify;
    /**
     * The LinearLayout fields from here to the end wrap rows of the form. Hiding one of them hides
     * every child it holds.
     */
    @NonNull
    public final LinearLayout viewEstimatedPrice;
    @NonNull
    public final LinearLayout viewMchz;
    @NonNull
    public final LinearLayout viewMczdcysl;
    @NonNull
    public final LinearLayout viewOneCarMoney;
    @NonNull
    public final LinearLayout viewOneTonMoney;
    @NonNull
    public final LinearLayout viewTotal;
    @NonNull
    public final LinearLayout viewUnitMoney;
    @NonNull
    public final LinearLayout viewWarningWeight;

    /**
     * Private, so the only way to get an instance is bind, which passes the views only after each
     * lookup has returned non-null.
     */
    private DeliverBatchEditActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AddOrderHumidityRangeView addBatchEditHumidityRangeView2,
            @NonNull AddOrderPolicyView addOrderPolicyView,
            @NonNull AddOrderWipeMoneyView addOrderWipeMoneyViewNormal,
            @NonNull InputViewClick basisForSettlement, @NonNull BatchOrderEditView batchOrderEditView1,
            @NonNull BatchOrderEditView batchOrderEditView10,
            @NonNull BatchOrderEditView batchOrderEditView2,
            @NonNull BatchOrderEditView batchOrderEditView3,
            @NonNull BatchOrderEditView batchOrderEditView4,
            @NonNull BatchOrderEditView batchOrderEditView5,
            @NonNull BatchOrderEditView batchOrderEditView6,
            @NonNull BatchOrderEditView batchOrderEditView7,
            @NonNull BatchOrderEditView batchOrderEditView8,
            @NonNull BatchOrderEditView batchOrderEditView9, @NonNull TextView btnCommit,
            @NonNull EditText editMchz, @NonNull EditText editMczdcysl,
            @NonNull EditText editOneCarMoney, @NonNull EditText editOneTonMoney,
            @NonNull EditText editRemainVehicleNum, @NonNull EditText editRemainWeight,
            @NonNull EditText editTotalMoney, @NonNull EditText editUnitMoney,
            @NonNull EditText editWarningWeight, @NonNull TextView editWeight,
            @NonNull ImageView imgArrow, @NonNull InputViewClick inputFreightCalculationBase,
            @NonNull InputViewCheckV2 inputNormalColdLuck,
            @NonNull InputViewClick inputNormalTemperatureControl,
            @NonNull InputViewClickNew inputRemainWeightPlan, @NonNull InputViewClick inputView3,
            @NonNull InputViewClick inputView4, @NonNull LinearLayout llRemainVehicleNum,
            @NonNull LinearLayout llRemainWeightEdit, @NonNull InputViewClick modifyPriceLoss,
            @NonNull AppToolber toolbar, @NonNull TextView tvEnd,
            @NonNull EditText tvEstimatedPriceMoney, @NonNull TextView tvEstimatedPriceTitle,
            @NonNull TextView tvFreight, @NonNull TextView tvMchzTitle,
            @NonNull TextView tvMczdcysl, @NonNull TextView tvOneCarMoneyTitle,
            @NonNull TextView tvOneTonMoneyTitle, @NonNull TextView tvOrigin,
            @NonNull TextView tvRemainVehicleNumTitle, @NonNull TextView tvRemainWeightTitle,
            @NonNull ImageView tvTips, @NonNull ImageView tvTips1, @NonNull ImageView tvTipsCar,
            @NonNull TextView tvTotalMoneyTitle, @NonNull TextView tvUnitMoneyTitle,
            @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarningWeightTitle,
            @NonNull TextView tvWeightTitle,
            @NonNull DeliverAddressMobileVerifyView viewDeliverMobileVerify,
            @NonNull DeliverAddressMobileVerifyView viewDespatchMobileVerify,
            @NonNull LinearLayout viewEstimatedPrice, @NonNull LinearLayout viewMchz,
            @NonNull LinearLayout viewMczdcysl, @NonNull LinearLayout viewOneCarMoney,
            @NonNull LinearLayout viewOneTonMoney, @NonNull LinearLayout viewTotal,
            @NonNull LinearLayout viewUnitMoney, @NonNull LinearLayout viewWarningWeight) {
        // Each argument is stored unchanged, with no copying or checks. The non-null guarantee
        // comes from bind, not from this constructor.
        this.rootView = rootView;
        this.addBatchEditHumidityRangeView2 = addBatchEditHumidityRangeView2;
        this.addOrderPolicyView = addOrderPolicyView;
        this.addOrderWipeMoneyViewNormal = addOrderWipeMoneyViewNormal;
        this.basisForSettlement = basisForSettlement;
        this.batchOrderEditView1 = batchOrderEditView1;
        this.batchOrderEditView10 = batchOrderEditView10;
        this.batchOrderEditView2 = batchOrderEditView2;
        this.batchOrderEditView3 = batchOrderEditView3;
        this.batchOrderEditView4 = batchOrderEditView4;
        this.batchOrderEditView5 = batchOrderEditView5;
        this.batchOrderEditView6 = batchOrderEditView6;
        this.batchOrderEditView7 = batchOrderEditView7;
        this.batchOrderEditView8 = batchOrderEditView8;
        this.batchOrderEditView9 = batchOrderEditView9;
        this.btnCommit = btnCommit;
        this.editMchz = editMchz;
        this.editMczdcysl = editMczdcysl;
        this.editOneCarMoney = editOneCarMoney;
        this.editOneTonMoney = editOneTonMoney;
        this.editRemainVehicleNum = editRemainVehicleNum;
        this.editRemainWeight = editRemainWeight;
        this.editTotalMoney = editTotalMoney;
        this.editUnitMoney = editUnitMoney;
        this.editWarningWeight = editWarningWeight;
        this.editWeight = editWeight;
        this.imgArrow = imgArrow;
        this.inputFreightCalculationBase = inputFreightCalculationBase;
        this.inputNormalColdLuck = inputNormalColdLuck;
        this.inputNormalTemperatureControl = inputNormalTemperatureControl;
        this.inputRemainWeightPlan = inputRemainWeightPlan;
        this.inputView3 = inputView3;
        this.inputView4 = inputView4;
        this.llRemainVehicleNum = llRemainVehicleNum;
        this.llRemainWeightEdit = llRemainWeightEdit;
        this.modifyPriceLoss = modifyPriceLoss;
        this.toolbar = toolbar;
        this.tvEnd = tvEnd;
        this.tvEstimatedPriceMoney = tvEstimatedPriceMoney;
        this.tvEstimatedPriceTitle = tvEstimatedPriceTitle;
        this.tvFreight = tvFreight;
        this.tvMchzTitle = tvMchzTitle;
        this.tvMczdcysl = tvMczdcysl;
        this.tvOneCarMoneyTitle = tvOneCarMoneyTitle;
        this.tvOneTonMoneyTitle = tvOneTonMoneyTitle;
        this.tvOrigin = tvOrigin;
        this.tvRemainVehicleNumTitle = tvRemainVehicleNumTitle;
        this.tvRemainWeightTitle = tvRemainWeightTitle;
        this.tvTips = tvTips;
        this.tvTips1 = tvTips1;
        this.tvTipsCar = tvTipsCar;
        this.tvTotalMoneyTitle = tvTotalMoneyTitle;
        this.tvUnitMoneyTitle = tvUnitMoneyTitle;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvWarningWeightTitle = tvWarningWeightTitle;
        this.tvWeightTitle = tvWeightTitle;
        this.viewDeliverMobileVerify = viewDeliverMobileVerify;
        this.viewDespatchMobileVerify = viewDespatchMobileVerify;
        this.viewEstimatedPrice = viewEstimatedPrice;
        this.viewMchz = viewMchz;
        this.viewMczdcysl = viewMczdcysl;
        this.viewOneCarMoney = viewOneCarMoney;
        this.viewOneTonMoney = viewOneTonMoney;
        this.viewTotal = viewTotal;
        this.viewUnitMoney = viewUnitMoney;
        this.viewWarningWeight = viewWarningWeight;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view passed to bind; inflate callers use it as the content view.
        return rootView;
    }

    /**
     * Convenience form for the case with no parent. The layout is inflated without parent-derived
     * layout params and is left unattached.
     */
    @NonNull
    public static DeliverBatchEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. The null parent is never
        // dereferenced because attaching is off.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced on the
     * addView call below.
     */
    @NonNull
    public static DeliverBatchEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, so inflate returns the layout's own root rather than
        // the parent. The root is what bind needs. Passing parent still lets LayoutInflater build
        // layout params suited to it.
        View root = inflater.inflate(R.layout.deliver_batch_edit_activity, parent, false);
        // Attaching is done here by hand, after inflation, so that the view kept for binding is
        // the layout root whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a complete binding or throws. A failed bind after addView leaves the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required IDs. A view inflated from a different
     * layout that lacks one of them makes this method throw.
     */
    @NonNull
    public static DeliverBatchEditActivityBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // exception code below. id then still holds the ID of the view that was missing.
        missingId: {
            // id is reassigned before every lookup, so at each break it names exactly the view
            // that just failed. Without this the exception would name the wrong view.
            id = R.id.addBatchEditHumidityRangeView2;
            // findChildViewById returns null when no view below rootView has this ID. Assigning
            // its result to a typed local casts it, so a view of the wrong class under this ID
            // throws ClassCastException instead of breaking.
            AddOrderHumidityRangeView addBatchEditHumidityRangeView2 = ViewBindings.findChildViewById(rootView, id);
            // The null check is the only way out to the error path. Each later lookup runs only
            // after every earlier one has succeeded.
            if (addBatchEditHumidityRangeView2 == null) {
                break missingId;
            }

            id = R.id.add_order_policy_view;
            AddOrderPolicyView addOrderPolicyView = ViewBindings.findChildViewById(rootView, id);
            if (addOrderPolicyView == null) {
                break missingId;
            }

            id = R.id.addOrderWipeMoneyViewNormal;
            AddOrderWipeMoneyView addOrderWipeMoneyViewNormal = ViewBindings.findChildViewById(rootView, id);
            if (addOrderWipeMoneyViewNormal == null) {
                break missingId;
            }

            id = R.id.basisForSettlement;
            InputViewClick basisForSettlement = ViewBindings.findChildViewById(rootView, id);
            if (basisForSettlement == null) {
                break missingId;
            }

            // The ten batch rows are checked in the same string order as the fields, 1 then 10
            // then 2 through 9. If both batchOrderEditView10 and batchOrderEditView2 were missing,
            // the error names batchOrderEditView10.
            id = R.id.batchOrderEditView1;
            BatchOrderEditView batchOrderEditView1 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView1 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView10;
            BatchOrderEditView batchOrderEditView10 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView10 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView2;
            BatchOrderEditView batchOrderEditView2 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView2 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView3;
            BatchOrderEditView batchOrderEditView3 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView3 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView4;
            BatchOrderEditView batchOrderEditView4 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView4 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView5;
            BatchOrderEditView batchOrderEditView5 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView5 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView6;
            BatchOrderEditView batchOrderEditView6 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView6 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView7;
            BatchOrderEditView batchOrderEditView7 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView7 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView8;
            BatchOrderEditView batchOrderEditView8 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView8 == null) {
                break missingId;
            }

            id = R.id.batchOrderEditView9;
            BatchOrderEditView batchOrderEditView9 = ViewBindings.findChildViewById(rootView, id);
            if (batchOrderEditView9 == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported. If btn_commit and toolbar were both
            // absent, the message names btn_commit, because it is checked here before toolbar is.
            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.edit_mchz;
            EditText editMchz = ViewBindings.findChildViewById(rootView, id);
            if (editMchz == null) {
                break missingId;
            }

            id = R.id.edit_mczdcysl;
            EditText editMczdcysl = ViewBindings.findChildViewById(rootView, id);
            if (editMczdcysl == null) {
                break missingId;
            }

            id = R.id.edit_one_car_money;
            EditText editOneCarMoney = ViewBindings.findChildViewById(rootView, id);
            if (editOneCarMoney == null) {
                break missingId;
            }

            id = R.id.edit_one_ton_money;
            EditText editOneTonMoney = ViewBindings.findChildViewById(rootView, id);
            if (editOneTonMoney == null) {
                break missingId;
            }

            id = R.id.edit_remainVehicleNum;
            EditText editRemainVehicleNum = ViewBindings.findChildViewById(rootView, id);
            if (editRemainVehicleNum == null) {
                break missingId;
            }

            id = R.id.edit_remain_weight;
            EditText editRemainWeight = ViewBindings.findChildViewById(rootView, id);
            if (editRemainWeight == null) {
                break missingId;
            }

            id = R.id.edit_total_money;
            EditText editTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (editTotalMoney == null) {
                break missingId;
            }

            id = R.id.edit_unit_money;
            EditText editUnitMoney = ViewBindings.findChildViewById(rootView, id);
            if (editUnitMoney == null) {
                break missingId;
            }

            id = R.id.edit_warning_weight;
            EditText editWarningWeight = ViewBindings.findChildViewById(rootView, id);
            if (editWarningWeight == null) {
                break missingId;
            }

            // The resource ID edit_weight is bound as a TextView, so the layout may declare it as
            // any TextView subclass, EditText included.
            id = R.id.edit_weight;
            TextView editWeight = ViewBindings.findChildViewById(rootView, id);
            if (editWeight == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.inputFreightCalculationBase;
            InputViewClick inputFreightCalculationBase = ViewBindings.findChildViewById(rootView, id);
            if (inputFreightCalculationBase == null) {
                break missingId;
            }

            // This ID must resolve to an InputViewCheckV2 or a subclass of it; a view of another
            // class causes a cast failure at this assignment.
            id = R.id.input_normal_cold_luck;
            InputViewCheckV2 inputNormalColdLuck = ViewBindings.findChildViewById(rootView, id);
            if (inputNormalColdLuck == null) {
                break missingId;
            }

            id = R.id.input_normal_temperature_control;
            InputViewClick inputNormalTemperatureControl = ViewBindings.findChildViewById(rootView, id);
            if (inputNormalTemperatureControl == null) {
                break missingId;
            }

            id = R.id.input_remain_weight_plan;
            InputViewClickNew inputRemainWeightPlan = ViewBindings.findChildViewById(rootView, id);
            if (inputRemainWeightPlan == null) {
                break missingId;
            }

            id = R.id.inputView3;
            InputViewClick inputView3 = ViewBindings.findChildViewById(rootView, id);
            if (inputView3 == null) {
                break missingId;
            }

            id = R.id.inputView4;
            InputViewClick inputView4 = ViewBindings.findChildViewById(rootView, id);
            if (inputView4 == null) {
                break missingId;
            }

            id = R.id.ll_remainVehicleNum;
            LinearLayout llRemainVehicleNum = ViewBindings.findChildViewById(rootView, id);
            if (llRemainVehicleNum == null) {
                break missingId;
            }

            id = R.id.ll_remain_weight_edit;
            LinearLayout llRemainWeightEdit = ViewBindings.findChildViewById(rootView, id);
            if (llRemainWeightEdit == null) {
                break missingId;
            }

            id = R.id.modify_price_loss;
            InputViewClick modifyPriceLoss = ViewBindings.findChildViewById(rootView, id);
            if (modifyPriceLoss == null) {
                break missingId;
            }

            // The toolbar is a required child like any other. A layout without it fails here, even
            // though later views may all be present.
            id = R.id.toolbar;
            AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            // The layout must declare this ID as an EditText or subclass, matching the field,
            // despite its text-label prefix.
            id = R.id.tvEstimatedPriceMoney;
            EditText tvEstimatedPriceMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedPriceMoney == null) {
                break missingId;
            }

            id = R.id.tvEstimatedPriceTitle;
            TextView tvEstimatedPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvFreight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_mchz_title;
            TextView tvMchzTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMchzTitle == null) {
                break missingId;
            }

            id = R.id.tv_mczdcysl;
            TextView tvMczdcysl = ViewBindings.findChildViewById(rootView, id);
            if (tvMczdcysl == null) {
                break missingId;
            }

            id = R.id.tv_one_car_money_title;
            TextView tvOneCarMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOneCarMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_one_ton_money_title;
            TextView tvOneTonMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTonMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_remainVehicleNum_title;
            TextView tvRemainVehicleNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainVehicleNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_remain_weight_title;
            TextView tvRemainWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainWeightTitle == null) {
                break missingId;
            }

            // These three tip IDs must resolve to ImageView instances; a TextView under any of
            // them would fail the cast at its assignment.
            id = R.id.tv_tips;
            ImageView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTips1;
            ImageView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tv_tips_car;
            ImageView tvTipsCar = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsCar == null) {
                break missingId;
            }

            id = R.id.tv_total_money_title;
            TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit_money_title;
            TextView tvUnitMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_info;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tv_warning_weight_title;
            TextView tvWarningWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_weight_title;
            TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightTitle == null) {
                break missingId;
            }

            // The two mobile-verify views use the same class but separate IDs, each checked on its
            // own, so either one can be the one reported missing.
            id = R.id.view_deliver_mobile_verify;
            DeliverAddressMobileVerifyView viewDeliverMobileVerify = ViewBindings.findChildViewById(rootView, id);
            if (viewDeliverMobileVerify == null) {
                break missingId;
            }

            id = R.id.view_despatch_mobile_verify;
            DeliverAddressMobileVerifyView viewDespatchMobileVerify = ViewBindings.findChildViewById(rootView, id);
            if (viewDespatchMobileVerify == null) {
                break missingId;
            }

            id = R.id.viewEstimatedPrice;
            LinearLayout viewEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewEstimatedPrice == null) {
                break missingId;
            }

            id = R.id.view_mchz;
            LinearLayout viewMchz = ViewBindings.findChildViewById(rootView, id);
            if (viewMchz == null) {
                break missingId;
            }

            id = R.id.view_mczdcysl;
            LinearLayout viewMczdcysl = ViewBindings.findChildViewById(rootView, id);
            if (viewMczdcysl == null) {
                break missingId;
            }

            id = R.id.view_one_car_money;
            LinearLayout viewOneCarMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewOneCarMoney == null) {
                break missingId;
            }

            id = R.id.view_one_ton_money;
            LinearLayout viewOneTonMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewOneTonMoney == null) {
                break missingId;
            }

            id = R.id.view_total;
            LinearLayout viewTotal = ViewBindings.findChildViewById(rootView, id);
            if (viewTotal == null) {
                break missingId;
            }

            id = R.id.view_unit_money;
            LinearLayout viewUnitMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewUnitMoney == null) {
                break missingId;
            }

            // The final lookup. Reaching the next statement means all required views were found,
            // so none of the constructor arguments is null.
            id = R.id.view_warning_weight;
            LinearLayout viewWarningWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewWarningWeight == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after every child lookup has
            // passed. A wrong root type is therefore reported only when all children exist.
            return new DeliverBatchEditActivityBinding((LinearLayout) rootView,
                    addBatchEditHumidityRangeView2, addOrderPolicyView, addOrderWipeMoneyViewNormal,
                    basisForSettlement, batchOrderEditView1, batchOrderEditView10,
                    batchOrderEditView2, batchOrderEditView3, batchOrderEditView4,
                    batchOrderEditView5, batchOrderEditView6, batchOrderEditView7,
                    batchOrderEditView8, batchOrderEditView9, btnCommit, editMchz, editMczdcysl,
                    editOneCarMoney, editOneTonMoney, editRemainVehicleNum, editRemainWeight,
                    editTotalMoney, editUnitMoney, editWarningWeight, editWeight, imgArrow,
                    inputFreightCalculationBase, inputNormalColdLuck, inputNormalTemperatureControl,
                    inputRemainWeightPlan, inputView3, inputView4, llRemainVehicleNum,
                    llRemainWeightEdit, modifyPriceLoss, toolbar, tvEnd, tvEstimatedPriceMoney,
                    tvEstimatedPriceTitle, tvFreight, tvMchzTitle, tvMczdcysl, tvOneCarMoneyTitle,
                    tvOneTonMoneyTitle, tvOrigin, tvRemainVehicleNumTitle, tvRemainWeightTitle,
                    tvTips, tvTips1, tvTipsCar, tvTotalMoneyTitle, tvUnitMoneyTitle,
                    tvVehicleInfo, tvWarningWeightTitle, tvWeightTitle, viewDeliverMobileVerify,
                    viewDespatchMobileVerify, viewEstimatedPrice, viewMchz, viewMczdcysl,
                    viewOneCarMoney, viewOneTonMoney, viewTotal, viewUnitMoney, viewWarningWeight);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, in the form package:type/entry, so the message points at the layout entry
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch that type will also catch a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
