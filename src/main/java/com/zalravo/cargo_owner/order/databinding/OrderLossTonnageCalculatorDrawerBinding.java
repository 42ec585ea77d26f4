/*
 * Binds the widgets of the order_loss_tonnage_calculator_drawer layout to typed, final fields so
 * that callers can use them without their own id lookups. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by resource id in a fixed
 * order and passes them all to the private constructor. If any lookup comes back null, bind builds
 * no binding and throws instead, naming the id it could not find. A binding keeps only references
 * to views that belong to the inflated tree, and it never changes them after construction.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the class is final, so the set of fields cannot be extended by subclassing.
 */
public final class OrderLossTonnageCalculatorDrawerBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind, already cast to NestedScrollView, and is returned
     * unchanged by getRoot; the child fields below all refer to views inside this tree.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is assigned once by the constructor, and bind calls the constructor only
     * after every lookup has returned non-null, so no field of a constructed binding is null.
     */
    @NonNull
    public final Button btnCloseDrawer;

    @NonNull
    public final Button btnReset;

    /**
     * The EditText fields refer to views in the inflated tree, not copies, so text typed into them
     * or set through them is the text shown on screen.
     */
    @NonNull
    public final EditText editAllowDeductibleDeductionFactor;

    @NonNull
    public final EditText editAllowDeductibleDeductions;

    @NonNull
    public final EditText editAllowableDeficitRate;

    @NonNull
    public final EditText editAllowableLoss;

    @NonNull
    public final EditText editExceedingTheDeductibleDeduction;

    @NonNull
    public final EditText editExceedingTheDeductibleDeductionUnit;

    @NonNull
    public final EditText editReceiptTonnage;

    @NonNull
    public final EditText editShippingTonnage;

    /**
     * Typed as plain View, so the lookup for this id accepts a view of any class, while the typed
     * fields fail with a ClassCastException when the view found has an incompatible class.
     */
    @NonNull
    public final View orderDivider10;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views; it is bound like any
     * other child, and a binding cannot be built without it.
     */
    @NonNull
    public final Guideline orderGuideline;

    /**
     * The numbered TextView fields are bound by id only; their names say nothing about their
     * content, so check the layout before relying on what any of them shows.
     */
    @NonNull
    public final TextView orderTextview13;

    @NonNull
    public final TextView orderTextview14;

    @NonNull
    public final TextView orderTextview27;

    @NonNull
    public final TextView orderTextview29;

    @NonNull
    public final TextView orderTextview31;

    @NonNull
    public final TextView orderTextview32;

    @NonNull
    public final TextView orderTextview34;

    @NonNull
    public final TextView orderTextview35;

    @NonNull
    public final TextView orderTextview36;

    @NonNull
    public final TextView orderTextview37;

    @NonNull
    public final TextView orderTextview38;

    @NonNull
    public final TextView orderTextview39;

    @NonNull
    public final TextView orderTextview40;

    @NonNull
    public final TextView orderTextview41;

    @NonNull
    public final TextView orderTextview42;

    @NonNull
    public final TextView orderTextview43;

    @NonNull
    public final TextView orderTextview44;

    @NonNull
    public final TextView orderTextview45;

    @NonNull
    public final TextView orderTextview46;

    @NonNull
    public final TextView orderTextview47;

    @NonNull
    public final TextView orderTextview48;

    @NonNull
    public final TextView orderTextview49;

    @NonNull
    public final TextView orderTextview50;

    @NonNull
    public final TextView orderTextview51;

    @NonNull
    public final TextView orderTextview52;

    /**
     * Bound like the numbered TextViews, even though this name is descriptive rather than
     * numbered.
     */
    @NonNull
    public final TextView orderTxtLossTonCalcTips;

    /**
     * RadioGroup enforces single selection among its RadioButton children, so in the layout the
     * two tax buttons below are presumably its members; reading the checked id through this field
     * reflects that choice.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The two RadioButton fields let callers set or test each option directly, without going
     * through radioGroup's checked id.
     */
    @NonNull
    public final RadioButton rbIncludeTax;

    @NonNull
    public final RadioButton rbNoIncludeTax;

    /**
     * The four tv fields are TextViews just like the numbered ones; showing or updating values in
     * them is left to the code that uses this binding.
     */
    @NonNull
    public final TextView tvExceedingTheAmountOfLoss;

    @NonNull
    public final TextView tvPoundDifference;

    @NonNull
    public final TextView tvPriceIncludeTax;

    @NonNull
    public final TextView tvPriceNoIncludeTax;

    /**
     * Takes every view already resolved by bind, in the same order in which bind looks them up,
     * and only stores the references; it does no lookups and no checks of its own.
     */
    private OrderLossTonnageCalculatorDrawerBinding(@NonNull NestedScrollView rootView,
                                                    @NonNull Button btnCloseDrawer, @NonNull Button btnReset,
                                                    @NonNull EditText editAllowDeductibleDeductionFactor,
                                                    @NonNull EditText editAllowDeductibleDeductions,
                                                    @NonNull EditText editAllowableDeficitRate,
                                                    @NonNull EditText editAllowableLoss,
                                                    @NonNull EditText editExceedingTheDeductibleDeduction,
                                                    @NonNull EditText editExceedingTheDeductibleDeductionUnit,
                                                    @NonNull EditText editReceiptTonnage,
                                                    @NonNull EditText editShippingTonnage,
                                                    @NonNull View orderDivider10, @NonNull Guideline orderGuideline,
                                                    @NonNull TextView orderTextview13, @NonNull TextView orderTextview14,
                                                    @NonNull TextView orderTextview27, @NonNull TextView orderTextview29,
                                                    @NonNull TextView orderTextview31, @NonNull TextView orderTextview32,
                                                    @NonNull TextView orderTextview34, @NonNull TextView orderTextview35,
                                                    @NonNull TextView orderTextview36, @NonNull TextView orderTextview37,
                                                    @NonNull TextView orderTextview38, @NonNull TextView orderTextview39,
                                                    @NonNull TextView orderTextview40, @NonNull TextView orderTextview41,
                                                    @NonNull TextView orderTextview42, @NonNull TextView orderTextview43,
                                                    @NonNull TextView orderTextview44, @NonNull TextView orderTextview45,
                                                    @NonNull TextView orderTextview46, @NonNull TextView orderTextview47,
                                                    @NonNull TextView orderTextview48, @NonNull TextView orderTextview49,
                                                    @NonNull TextView orderTextview50, @NonNull TextView orderTextview51,
                                                    @NonNull TextView orderTextview52,
                                                    @NonNull TextView orderTxtLossTonCalcTips,
                                                    @NonNull RadioGroup radioGroup, @NonNull RadioButton rbIncludeTax,
                                                    @NonNull RadioButton rbNoIncludeTax,
                                                    @NonNull TextView tvExceedingTheAmountOfLoss,
                                                    @NonNull TextView tvPoundDifference,
                                                    @NonNull TextView tvPriceIncludeTax,
                                                    @NonNull TextView tvPriceNoIncludeTax) {
        // Plain field assignments, so their order has no effect; a field added to this class needs
        // a matching parameter here, a lookup in bind and an argument in bind's constructor call.
        this.rootView = rootView;
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnReset = btnReset;
        this.editAllowDeductibleDeductionFactor = editAllowDeductibleDeductionFactor;
        this.editAllowDeductibleDeductions = editAllowDeductibleDeductions;
        this.editAllowableDeficitRate = editAllowableDeficitRate;
        this.editAllowableLoss = editAllowableLoss;
        this.editExceedingTheDeductibleDeduction = editExceedingTheDeductibleDeduction;
        this.editExceedingTheDeductibleDeductionUnit = editExceedingTheDeductibleDeductionUnit;
        this.editReceiptTonnage = editReceiptTonnage;
        this.editShippingTonnage = editShippingTonnage;
        this.orderDivider10 = orderDivider10;
        this.orderGuideline = orderGuideline;
        this.orderTextview13 = orderTextview13;
        this.orderTextview14 = orderTextview14;
        this.orderTextview27 = orderTextview27;
        this.orderTextview29 = orderTextview29;
        this.orderTextview31 = orderTextview31;
        this.orderTextview32 = orderTextview32;
        this.orderTextview34 = orderTextview34;
        this.orderTextview35 = orderTextview35;
        this.orderTextview36 = orderTextview36;
        this.orderTextview37 = orderTextview37;
        this.orderTextview38 = orderTextview38;
        this.orderTextview39 = orderTextview39;
        this.orderTextview40 = orderTextview40;
        this.orderTextview41 = orderTextview41;
        this.orderTextview42 = orderTextview42;
        this.orderTextview43 = orderTextview43;
        this.orderTextview44 = orderTextview44;
        this.orderTextview45 = orderTextview45;
        this.orderTextview46 = orderTextview46;
        this.orderTextview47 = orderTextview47;
        this.orderTextview48 = orderTextview48;
        this.orderTextview49 = orderTextview49;
        this.orderTextview50 = orderTextview50;
        this.orderTextview51 = orderTextview51;
        this.orderTextview52 = orderTextview52;
        this.orderTxtLossTonCalcTips = orderTxtLossTonCalcTips;
        this.radioGroup = radioGroup;
        this.rbIncludeTax = rbIncludeTax;
        this.rbNoIncludeTax = rbNoIncludeTax;
        this.tvExceedingTheAmountOfLoss = tvExceedingTheAmountOfLoss;
        this.tvPoundDifference = tvPoundDifference;
        this.tvPriceIncludeTax = tvPriceIncludeTax;
        this.tvPriceNoIncludeTax = tvPriceNoIncludeTax;
    }

    /**
     * Implements ViewBinding, so generic code that knows only the interface can still reach the
     * root view, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // This is the same object bind received, so it is attached to a parent only if the caller
        // or inflate attached it.
        return rootView;
    }

    /**
     * Shortcut for callers that have no container yet: it inflates with a null parent and no
     * attachment, so the root's XML layout parameters are not resolved against any container.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here means the three-argument overload never dereferences the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
     * non-null, because the method calls addView on it.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // rather than parent; bind depends on this, because its cast and lookups expect the layout
        // root.
        View root = inflater.inflate(R.layout.order_loss_tonnage_calculator_drawer, parent, false);
        // Attaching is done here by hand rather than by LayoutInflater, so the value passed to
        // bind stays the layout root even when the view ends up inside parent.
        if (attachToParent) {
            // addView uses the layout parameters that inflate generated from parent, because
            // parent was passed to inflate even though attachToRoot was false.
            parent.addView(root);
        }
        // Binding runs after any attachment, but the lookups depend only on the inflated tree, so
        // a missing child fails the same way whether or not the root was attached.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose tree should match this layout, such as a view
     * inflated elsewhere or included in another layout; rootView must be a NestedScrollView, or
     * the final cast throws ClassCastException.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump with break past the return statement
        // straight to the code that builds the error, so a single throw serves every view.
        missingId:
        {
            // id is set before each lookup so that a break leaves it holding the id that failed;
            // for example, if btnCloseDrawer is found but btnReset is not, the break at the second
            // check leaves id equal to R.id.btnReset, and the exception names that id.
            id = R.id.btnCloseDrawer;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no match is found; its result is cast to the declared type, so a
            // view with the right id but an incompatible class throws ClassCastException rather
            // than reaching the null check.
            Button btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDrawer == null) {
                // Stops at the first missing view, so the ids later in the sequence are never
                // looked up, and the exception reports only the earliest one in this order.
                break missingId;
            }

            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.editAllowDeductibleDeductionFactor;
            EditText editAllowDeductibleDeductionFactor = ViewBindings.findChildViewById(rootView, id);
            if (editAllowDeductibleDeductionFactor == null) {
                break missingId;
            }

            id = R.id.editAllowDeductibleDeductions;
            EditText editAllowDeductibleDeductions = ViewBindings.findChildViewById(rootView, id);
            if (editAllowDeductibleDeductions == null) {
                break missingId;
            }

            id = R.id.editAllowableDeficitRate;
            EditText editAllowableDeficitRate = ViewBindings.findChildViewById(rootView, id);
            if (editAllowableDeficitRate == null) {
                break missingId;
            }

            id = R.id.editAllowableLoss;
            EditText editAllowableLoss = ViewBindings.findChildViewById(rootView, id);
            if (editAllowableLoss == null) {
                break missingId;
            }

            id = R.id.editExceedingTheDeductibleDeduction;
            EditText editExceedingTheDeductibleDeduction = ViewBindings.findChildViewById(rootView, id);
            if (editExceedingTheDeductibleDeduction == null) {
                break missingId;
            }

            id = R.id.editExceedingTheDeductibleDeductionUnit;
            EditText editExceedingTheDeductibleDeductionUnit = ViewBindings.findChildViewById(rootView, id);
            if (editExceedingTheDeductibleDeductionUnit == null) {
                break missingId;
            }

            id = R.id.editReceiptTonnage;
            EditText editReceiptTonnage = ViewBindings.findChildViewById(rootView, id);
            if (editReceiptTonnage == null) {
                break missingId;
            }

            id = R.id.editShippingTonnage;
            EditText editShippingTonnage = ViewBindings.findChildViewById(rootView, id);
            if (editShippingTonnage == null) {
                break missingId;
            }

            // Resource ids such as order_divider10 use underscores, while the matching fields use
            // camelCase, so search the layout by the id and the Java code by the field name.
            id = R.id.order_divider10;
            View orderDivider10 = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider10 == null) {
                break missingId;
            }

            // As a View subclass, a Guideline can be found by id like any widget, even though it
            // draws nothing.
            id = R.id.order_guideline;
            Guideline orderGuideline = ViewBindings.findChildViewById(rootView, id);
            if (orderGuideline == null) {
                break missingId;
            }

            id = R.id.order_textview13;
            TextView orderTextview13 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview13 == null) {
                break missingId;
            }

            id = R.id.order_textview14;
            TextView orderTextview14 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview14 == null) {
                break missingId;
            }

            id = R.id.order_textview27;
            TextView orderTextview27 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview27 == null) {
                break missingId;
            }

            id = R.id.order_textview29;
            TextView orderTextview29 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview29 == null) {
                break missingId;
            }

            id = R.id.order_textview31;
            TextView orderTextview31 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview31 == null) {
                break missingId;
            }

            id = R.id.order_textview32;
            TextView orderTextview32 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview32 == null) {
                break missingId;
            }

            id = R.id.order_textview34;
            TextView orderTextview34 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview34 == null) {
                break missingId;
            }

            id = R.id.order_textview35;
            TextView orderTextview35 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview35 == null) {
                break missingId;
            }

            id = R.id.order_textview36;
            TextView orderTextview36 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview36 == null) {
                break missingId;
            }

            id = R.id.order_textview37;
            TextView orderTextview37 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview37 == null) {
                break missingId;
            }

            // The fully qualified R names the same class as the imported R, so these ids come from
            // the same resource table as the lookups above.
            id = com.zalravo.cargo_owner.order.R.id.order_textview38;
            TextView orderTextview38 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview38 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview39;
            TextView orderTextview39 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview39 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview40;
            TextView orderTextview40 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview40 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview41;
            TextView orderTextview41 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview41 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview42;
            TextView orderTextview42 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview42 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview43;
            TextView orderTextview43 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview43 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview44;
            TextView orderTextview44 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview44 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview45;
            TextView orderTextview45 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview45 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview46;
            TextView orderTextview46 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview46 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview47;
            TextView orderTextview47 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview47 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview48;
            TextView orderTextview48 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview48 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview49;
            TextView orderTextview49 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview49 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview50;
            TextView orderTextview50 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview50 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview51;
            TextView orderTextview51 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview51 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.order_textview52;
            TextView orderTextview52 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview52 == null) {
                break missingId;
            }

            // The descriptive ids at the end follow the same pattern: set id, look up, break on
            // null.
            id = com.zalravo.cargo_owner.order.R.id.orderTxtLossTonCalcTips;
            TextView orderTxtLossTonCalcTips = ViewBindings.findChildViewById(rootView, id);
            if (orderTxtLossTonCalcTips == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.rbIncludeTax;
            RadioButton rbIncludeTax = ViewBindings.findChildViewById(rootView, id);
            if (rbIncludeTax == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.rbNoIncludeTax;
            RadioButton rbNoIncludeTax = ViewBindings.findChildViewById(rootView, id);
            if (rbNoIncludeTax == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.tvExceedingTheAmountOfLoss;
            TextView tvExceedingTheAmountOfLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvExceedingTheAmountOfLoss == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.tvPoundDifference;
            TextView tvPoundDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvPoundDifference == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.order.R.id.tvPriceIncludeTax;
            TextView tvPriceIncludeTax = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceIncludeTax == null) {
                break missingId;
            }

            // This is the last lookup; when it succeeds, every required view is available and
            // control reaches the return below.
            id = com.zalravo.cargo_owner.order.R.id.tvPriceNoIncludeTax;
            TextView tvPriceNoIncludeTax = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNoIncludeTax == null) {
                break missingId;
            }

            // The cast is unchecked until run time, so binding a tree whose root is not a
            // NestedScrollView fails here with ClassCastException even though every child was
            // found.
            return new OrderLossTonnageCalculatorDrawerBinding((NestedScrollView) rootView,
                    btnCloseDrawer, btnReset, editAllowDeductibleDeductionFactor, editAllowDeductibleDeductions,
                    editAllowableDeficitRate, editAllowableLoss, editExceedingTheDeductibleDeduction,
                    editExceedingTheDeductibleDeductionUnit, editReceiptTonnage, editShippingTonnage,
                    orderDivider10, orderGuideline, orderTextview13, orderTextview14, orderTextview27,
                    orderTextview29, orderTextview31, orderTextview32, orderTextview34, orderTextview35,
                    orderTextview36, orderTextview37, orderTextview38, orderTextview39, orderTextview40,
                    orderTextview41, orderTextview42, orderTextview43, orderTextview44, orderTextview45,
                    orderTextview46, orderTextview47, orderTextview48, orderTextview49, orderTextview50,
                    orderTextview51, orderTextview52, orderTxtLossTonCalcTips, radioGroup, rbIncludeTax,
                    rbNoIncludeTax, tvExceedingTheAmountOfLoss, tvPoundDifference, tvPriceIncludeTax,
                    tvPriceNoIncludeTax);
        }
        // Reached only through a break, so id holds the failed lookup's id; getResourceName turns
        // it into a readable package:type/entry name and throws Resources.NotFoundException if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with an exception means callers never receive a partly filled binding; the
        // message names the first missing id so that it can be matched against the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
