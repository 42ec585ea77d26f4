/*
 * Holds typed references to the widgets of the order_loss_tonnage_calculator_drawer_v10 layout, so
 * callers can read and set them without looking up ids again. A caller gets an instance from
 * inflate, which builds the view tree from that layout, or from bind, which takes a tree that
 * already exists; both paths end in bind. bind finds each widget by its resource id in a fixed
 * order and passes them all to the private constructor, which stores them in final fields. If any
 * one id is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding. getRoot hands back the NestedScrollView at the top of the tree so a
 * caller can add it to a container.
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
 * Implements ViewBinding, whose only contract is getRoot. Everything else is a public final field
 * fixed at construction, so an instance never changes which views it points to, though the views
 * themselves stay mutable. Instances come only from inflate or bind, because the constructor is
 * private.
 */
public final class OrderLossTonnageCalculatorDrawerV10Binding implements ViewBinding {
    /**
     * Top of the bound tree. It is private and exposed only through getRoot to meet the
     * ViewBinding contract, and it is the same object passed to bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Button found under R.id.btnCloseDrawer. The binding only holds the reference, so any click
     * behaviour has to be attached by the code that owns this binding.
     */
    public final Button btnCloseDrawer;
    /**
     * Button found under R.id.btnReset. Like every field here, it is non-null in any instance,
     * because bind will not construct one while a lookup fails.
     */
    public final Button btnReset;
    /**
     * The eight EditText fields that follow are the inputs this binding exposes. Nothing in this
     * class parses, validates, fills or clears their text; all of that is left to callers.
     */
    public final EditText editAllowDeductibleDeductionFactor;
    public final EditText editAllowDeductibleDeductions;
    public final EditText editAllowableDeficitRate;
    public final EditText editAllowableLoss;
    public final EditText editExceedingTheDeductibleDeduction;
    public final EditText editExceedingTheDeductibleDeductionUnit;
    /**
     * The field name matches its R.id constant. If the id is renamed in the layout, the old
     * constant that bind reads no longer resolves.
     */
    public final EditText editReceiptTonnage;
    /**
     * editShippingTonnage is the last of the inputs. Like every field it is public and final, so
     * callers cannot reassign it but can change its text, listeners and visibility.
     */
    public final EditText editShippingTonnage;
    /**
     * Typed as a plain View rather than a subclass, so only View methods are available on it
     * without a cast. Its id is order_divider10; the underscore is dropped in the field name.
     */
    public final View orderDivider10;
    /**
     * ConstraintLayout Guideline under R.id.order_guideline. Holding the reference lets callers
     * move it at run time, for example through its guide percent or begin offset.
     */
    public final Guideline orderGuideline;
    /**
     * The orderTextview fields map to ids order_textview13 through order_textview52, with gaps in
     * the numbering. Only the numbers listed here are bound, so a view under any other such id
     * cannot be reached through this class.
     */
    public final TextView orderTextview13;
    public final TextView orderTextview14;
    public final TextView orderTextview27;
    public final TextView orderTextview29;
    public final TextView orderTextview31;
    public final TextView orderTextview32;
    public final TextView orderTextview34;
    public final TextView orderTextview35;
    public final TextView orderTextview36;
    public final TextView orderTextview37;
    public final TextView orderTextview38;
    public final TextView orderTextview39;
    public final TextView orderTextview40;
    public final TextView orderTextview41;
    public final TextView orderTextview42;
    public final TextView orderTextview43;
    public final TextView orderTextview44;
    public final TextView orderTextview45;
    public final TextView orderTextview46;
    public final TextView orderTextview47;
    public final TextView orderTextview48;
    public final TextView orderTextview49;
    public final TextView orderTextview50;
    public final TextView orderTextview51;
    public final TextView orderTextview52;
    /**
     * Bound from R.id.orderTxtLossTonCalcTips. Unlike the order_textview ids above, this id is in
     * camel case, and the field name copies it unchanged.
     */
    public final TextView orderTxtLossTonCalcTips;
    /**
     * The RadioGroup that holds rbIncludeTax and rbNoIncludeTax. bind checks only that the group
     * and both buttons exist somewhere under the root; it does not check that the buttons sit
     * inside the group.
     */
    public final RadioGroup radioGroup;
    /**
     * rbIncludeTax and rbNoIncludeTax are kept as separate fields. Callers can therefore check or
     * query either button directly, instead of mapping RadioGroup.getCheckedRadioButtonId back to
     * a view.
     */
    public final RadioButton rbIncludeTax;
    public final RadioButton rbNoIncludeTax;
    /**
     * The four tv fields that close the list are TextViews like the orderTextview ones. Their
     * different prefix comes from their ids and gives them no different handling here.
     */
    public final TextView tvExceedingTheAmountOfLoss;
    public final TextView tvPoundDifference;
    /**
     * tvPriceIncludeTax and tvPriceNoIncludeTax are two separate display fields. Nothing in this
     * class links them to the radio buttons, so any switching between them is done by callers.
     */
    public final TextView tvPriceIncludeTax;
    public final TextView tvPriceNoIncludeTax;

    private OrderLossTonnageCalculatorDrawerV10Binding(@NonNull NestedScrollView rootView,
            @NonNull Button btnCloseDrawer,
            @NonNull Button btnReset,
            @NonNull EditText editAllowDeductibleDeductionFactor,
            @NonNull EditText editAllowDeductibleDeductions,
            @NonNull EditText editAllowableDeficitRate,
            @NonNull EditText editAllowableLoss,
            @NonNull EditText editExceedingTheDeductibleDeduction,
            @NonNull EditText editExceedingTheDeductibleDeductionUnit,
            @NonNull EditText editReceiptTonnage,
            @NonNull EditText editShippingTonnage,
            @NonNull View orderDivider10,
            @NonNull Guideline orderGuideline,
            @NonNull TextView orderTextview13,
            @NonNull TextView orderTextview14,
            @NonNull TextView orderTextview27,
            @NonNull TextView orderTextview29,
            @NonNull TextView orderTextview31,
            @NonNull TextView orderTextview32,
            @NonNull TextView orderTextview34,
            @NonNull TextView orderTextview35,
            @NonNull TextView orderTextview36,
            @NonNull TextView orderTextview37,
            @NonNull TextView orderTextview38,
            @NonNull TextView orderTextview39,
            @NonNull TextView orderTextview40,
            @NonNull TextView orderTextview41,
            @NonNull TextView orderTextview42,
            @NonNull TextView orderTextview43,
            @NonNull TextView orderTextview44,
            @NonNull TextView orderTextview45,
            @NonNull TextView orderTextview46,
            @NonNull TextView orderTextview47,
            @NonNull TextView orderTextview48,
            @NonNull TextView orderTextview49,
            @NonNull TextView orderTextview50,
            @NonNull TextView orderTextview51,
            @NonNull TextView orderTextview52,
            @NonNull TextView orderTxtLossTonCalcTips,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbIncludeTax,
            @NonNull RadioButton rbNoIncludeTax,
            @NonNull TextView tvExceedingTheAmountOfLoss,
            @NonNull TextView tvPoundDifference,
            @NonNull TextView tvPriceIncludeTax,
            @NonNull TextView tvPriceNoIncludeTax) {
        // Assignments only. No view is touched, listened to or changed, so construction has no
        // effect on the tree.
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
        // The parameters are assigned in the same order as they are declared, and that order
        // matches the argument list in bind. Adding a view needs a field, a parameter and an
        // assignment here, kept in step.
        this.tvPriceNoIncludeTax = tvPriceNoIncludeTax;
    }

    /**
     * Returns the NestedScrollView that bind received. The override narrows ViewBinding's View
     * return type, which Java allows as a covariant return, so callers get NestedScrollView
     * methods without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // No copy and no lookup happen here; every call returns the same root object.
        return rootView;
    }

    /**
     * Short form for a caller that has no parent yet and will add the view by hand. It delegates
     * with a null parent and attachToParent set to false.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerV10Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_ attributes are dropped. The caller should set params when it adds the
        // root.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflate form. When attachToParent is true, parent must be non-null: the code calls
     * parent.addView on it, and a null parent raises a NullPointerException there.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerV10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // returned view is the layout's root and not the parent. With attachToRoot true,
        // LayoutInflater would return the parent, and bind would then search and cast the wrong
        // object. The parent is still passed so LayoutInflater can build layout params of the
        // parent's type from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.order_loss_tonnage_calculator_drawer_v10, parent, false);
        // Attachment is done here by hand after inflation. The root ends up in the parent, as it
        // would with attachToRoot true, while the returned view is still the root itself.
        if (attachToParent) {
            // addView uses the layout params that inflation produced against this same parent, so
            // the root's layout_ attributes take effect. It adds the root after the parent's
            // existing children.
            parent.addView(root);
        }
        // Hands the new root to bind. If the layout lacks any required id, the exception surfaces
        // from here; when attachToParent was true, the root has already been added to the parent
        // by then.
        return bind(root);
    }

    /**
     * Builds a binding over a tree that already exists. rootView must be a NestedScrollView whose
     * descendants include every id below. Otherwise a NullPointerException or ClassCastException
     * is thrown and no binding is returned.
     */
    @NonNull
    public static OrderLossTonnageCalculatorDrawerV10Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nested ifs, id still holds the id that failed, so the final throw can name it.
        int id = R.id.btnCloseDrawer;
        // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
        // has the id. Its generic result is cast to the declared type, so a view of another class
        // under this id fails with a ClassCastException at this assignment instead of returning
        // null.
        Button btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
        // Each null check wraps the next lookup, so lookups stop at the first missing view. The
        // later lookups are never attempted, and the exception reports only that first id.
        if (btnCloseDrawer != null) {
            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset != null) {
                // Example: if editAllowDeductibleDeductionFactor is absent, id is
                // R.id.editAllowDeductibleDeductionFactor at this point. This if fails, every
                // enclosing block falls through to the throw, and the message names that id.
                id = R.id.editAllowDeductibleDeductionFactor;
                EditText editAllowDeductibleDeductionFactor = ViewBindings.findChildViewById(rootView, id);
                if (editAllowDeductibleDeductionFactor != null) {
                    id = R.id.editAllowDeductibleDeductions;
                    EditText editAllowDeductibleDeductions = ViewBindings.findChildViewById(rootView, id);
                    if (editAllowDeductibleDeductions != null) {
                        id = R.id.editAllowableDeficitRate;
                        EditText editAllowableDeficitRate = ViewBindings.findChildViewById(rootView, id);
                        if (editAllowableDeficitRate != null) {
                            id = R.id.editAllowableLoss;
                            EditText editAllowableLoss = ViewBindings.findChildViewById(rootView, id);
                            if (editAllowableLoss != null) {
                                id = R.id.editExceedingTheDeductibleDeduction;
                                EditText editExceedingTheDeductibleDeduction = ViewBindings.findChildViewById(rootView, id);
                                if (editExceedingTheDeductibleDeduction != null) {
                                    id = R.id.editExceedingTheDeductibleDeductionUnit;
                                    EditText editExceedingTheDeductibleDeductionUnit = ViewBindings.findChildViewById(rootView, id);
                                    if (editExceedingTheDeductibleDeductionUnit != null) {
                                        // The constructor call at the innermost level passes these
                                        // locals by position. A new view therefore needs a lookup
                                        // level here plus a parameter and a field, and the
                                        // argument order must match the parameter order.
                                        id = R.id.editReceiptTonnage;
                                        EditText editReceiptTonnage = ViewBindings.findChildViewById(rootView, id);
                                        if (editReceiptTonnage != null) {
                                            id = R.id.editShippingTonnage;
                                            EditText editShippingTonnage = ViewBindings.findChildViewById(rootView, id);
                                            if (editShippingTonnage != null) {
                                                // The divider is typed as View, so a widget of any
                                                // class under order_divider10 passes this lookup;
                                                // only its presence is checked.
                                                id = R.id.order_divider10;
                                                View orderDivider10 = ViewBindings.findChildViewById(rootView, id);
                                                if (orderDivider10 != null) {
                                                    // The local is declared as a ConstraintLayout
                                                    // Guideline. A view of another class under
                                                    // order_guideline would fail at this assignment
                                                    // rather than at the null check.
                                                    id = R.id.order_guideline;
                                                    Guideline orderGuideline = ViewBindings.findChildViewById(rootView, id);
                                                    if (orderGuideline != null) {
                                                        // From here to order_textview52 the same check
                                                        // repeats for each numbered TextView id. A missing
                                                        // one stops the chain in the same way as the widgets
                                                        // above.
                                                        id = R.id.order_textview13;
                                                        TextView orderTextview13 = ViewBindings.findChildViewById(rootView, id);
                                                        if (orderTextview13 != null) {
                                                            id = R.id.order_textview14;
                                                            TextView orderTextview14 = ViewBindings.findChildViewById(rootView, id);
                                                            if (orderTextview14 != null) {
                                                                id = R.id.order_textview27;
                                                                TextView orderTextview27 = ViewBindings.findChildViewById(rootView, id);
                                                                if (orderTextview27 != null) {
                                                                    id = R.id.order_textview29;
                                                                    TextView orderTextview29 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (orderTextview29 != null) {
                                                                        id = R.id.order_textview31;
                                                                        TextView orderTextview31 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (orderTextview31 != null) {
                                                                            id = R.id.order_textview32;
                                                                            TextView orderTextview32 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (orderTextview32 != null) {
                                                                                id = R.id.order_textview34;
                                                                                TextView orderTextview34 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (orderTextview34 != null) {
                                                                                    id = R.id.order_textview35;
                                                                                    TextView orderTextview35 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (orderTextview35 != null) {
                                                                                        id = R.id.order_textview36;
                                                                                        TextView orderTextview36 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (orderTextview36 != null) {
                                                                                            id = R.id.order_textview37;
                                                                                            TextView orderTextview37 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (orderTextview37 != null) {
                                                                                                id = R.id.order_textview38;
                                                                                                TextView orderTextview38 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (orderTextview38 != null) {
                                                                                                    id = R.id.order_textview39;
                                                                                                    TextView orderTextview39 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (orderTextview39 != null) {
                                                                                                        id = R.id.order_textview40;
                                                                                                        TextView orderTextview40 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (orderTextview40 != null) {
                                                                                                            id = R.id.order_textview41;
                                                                                                            TextView orderTextview41 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (orderTextview41 != null) {
                                                                                                                id = R.id.order_textview42;
                                                                                                                TextView orderTextview42 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (orderTextview42 != null) {
                                                                                                                    id = R.id.order_textview43;
                                                                                                                    TextView orderTextview43 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (orderTextview43 != null) {
                                                                                                                        id = R.id.order_textview44;
                                                                                                                        TextView orderTextview44 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (orderTextview44 != null) {
                                                                                                                            id = R.id.order_textview45;
                                                                                                                            TextView orderTextview45 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (orderTextview45 != null) {
                                                                                                                                id = R.id.order_textview46;
                                                                                                                                TextView orderTextview46 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (orderTextview46 != null) {
                                                                                                                                    id = R.id.order_textview47;
                                                                                                                                    TextView orderTextview47 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (orderTextview47 != null) {
                                                                                                                                        id = R.id.order_textview48;
                                                                                                                                        TextView orderTextview48 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (orderTextview48 != null) {
                                                                                                                                            id = R.id.order_textview49;
                                                                                                                                            TextView orderTextview49 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (orderTextview49 != null) {
                                                                                                                                                id = R.id.order_textview50;
                                                                                                                                                TextView orderTextview50 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (orderTextview50 != null) {
                                                                                                                                                    id = R.id.order_textview51;
                                                                                                                                                    TextView orderTextview51 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (orderTextview51 != null) {
                                                                                                                                                        id = R.id.order_textview52;
                                                                                                                                                        TextView orderTextview52 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (orderTextview52 != null) {
                                                                                                                                                            // The tips TextView is required like every other
                                                                                                                                                            // view. A tree without this id cannot be bound by
                                                                                                                                                            // this class, even though the view only shows text.
                                                                                                                                                            id = R.id.orderTxtLossTonCalcTips;
                                                                                                                                                            TextView orderTxtLossTonCalcTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (orderTxtLossTonCalcTips != null) {
                                                                                                                                                                // The RadioGroup and its two buttons are each looked
                                                                                                                                                                // up from rootView. The check therefore passes
                                                                                                                                                                // whether or not the buttons are children of the
                                                                                                                                                                // group.
                                                                                                                                                                id = R.id.radioGroup;
                                                                                                                                                                RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (radioGroup != null) {
                                                                                                                                                                    id = R.id.rbIncludeTax;
                                                                                                                                                                    RadioButton rbIncludeTax = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rbIncludeTax != null) {
                                                                                                                                                                        // rbNoIncludeTax is required separately from
                                                                                                                                                                        // rbIncludeTax; a tree with only one of the two
                                                                                                                                                                        // buttons fails bind.
                                                                                                                                                                        id = R.id.rbNoIncludeTax;
                                                                                                                                                                        RadioButton rbNoIncludeTax = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (rbNoIncludeTax != null) {
                                                                                                                                                                            // The last four lookups cover the tv views.
                                                                                                                                                                            // tvPriceNoIncludeTax is the final required id, so
                                                                                                                                                                            // reaching its non-null branch means every field can
                                                                                                                                                                            // be filled.
                                                                                                                                                                            id = R.id.tvExceedingTheAmountOfLoss;
                                                                                                                                                                            TextView tvExceedingTheAmountOfLoss = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvExceedingTheAmountOfLoss != null) {
                                                                                                                                                                                id = R.id.tvPoundDifference;
                                                                                                                                                                                TextView tvPoundDifference = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvPoundDifference != null) {
                                                                                                                                                                                    id = R.id.tvPriceIncludeTax;
                                                                                                                                                                                    TextView tvPriceIncludeTax = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvPriceIncludeTax != null) {
                                                                                                                                                                                        id = R.id.tvPriceNoIncludeTax;
                                                                                                                                                                                        TextView tvPriceNoIncludeTax = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvPriceNoIncludeTax != null) {
                                                                                                                                                                                            // The only place in the class that constructs a
                                                                                                                                                                                            // binding. rootView is cast to NestedScrollView only
                                                                                                                                                                                            // after all lookups succeed, so a root of another
                                                                                                                                                                                            // type passes every lookup and then fails with a
                                                                                                                                                                                            // ClassCastException at this cast.
                                                                                                                                                                                            return new OrderLossTonnageCalculatorDrawerV10Binding((NestedScrollView) rootView,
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
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the innermost branch returns.
        // getResourceName gives the id in package:type/entry form, so a missing reset button
        // produces a message ending in :id/btnReset.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
