/*
 * Binds the freight_zs_access_activty layout to typed fields so callers never call findViewById
 * themselves. inflate builds the view tree from that layout and hands its root to bind. bind looks
 * up fifteen child views by id, casts each one to its widget type and passes them, with the root,
 * to the private constructor. The result holds the toolbar, the submit button and thirteen input
 * widgets as final fields. If any one of those children is absent, bind throws and no binding is
 * returned, so a caller either gets every view or none.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Each instance is immutable once built. All of its view references point into the single tree
 * passed to bind, so two bindings made from separate inflations never share views.
 */
public final class FreightZsAccessActivtyBinding implements ViewBinding {
    /**
     * Set from the child with id app_toolbar. Like every public field here, it is non-null on any
     * instance, because bind refuses to construct a binding with a missing child.
     */
    public final AppToolber appToolbar;
    public final Button btnSubmit;
    /**
     * The input fields use three widget classes: InputViewClick, InputViewEdit and InputViewImage.
     * The cast in bind must match the class declared in the layout for each id, or a
     * ClassCastException is raised before the null check.
     */
    public final InputViewClick inputTvAddress;
    public final InputViewEdit inputTvBusinessScope;
    public final InputViewClick inputTvCode;
    public final InputViewImage inputTvIdBack;
    public final InputViewImage inputTvIdFront;
    public final InputViewEdit inputTvIdNumber;
    public final InputViewClick inputTvIdType;
    public final InputViewEdit inputTvLegalRepresentative;
    public final InputViewClick inputTvOperatorIdExpiry;
    public final InputViewEdit inputTvOperatorIdNumber;
    public final InputViewClick inputTvOperatorIdType;
    public final InputViewEdit inputTvOperatorName;
    public final InputViewEdit inputTvOperatorPhone;
    /**
     * Private and exposed only through getRoot. The field keeps the concrete LinearLayout type, so
     * callers can use LinearLayout methods on the root without casting.
     */
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only way to build an instance, which keeps the all-non-null rule
     * for the fields.
     */
    private FreightZsAccessActivtyBinding(LinearLayout rootView, AppToolber appToolbar, Button btnSubmit, InputViewClick inputTvAddress, InputViewEdit inputTvBusinessScope, InputViewClick inputTvCode, InputViewImage inputTvIdBack, InputViewImage inputTvIdFront, InputViewEdit inputTvIdNumber, InputViewClick inputTvIdType, InputViewEdit inputTvLegalRepresentative, InputViewClick inputTvOperatorIdExpiry, InputViewEdit inputTvOperatorIdNumber, InputViewClick inputTvOperatorIdType, InputViewEdit inputTvOperatorName, InputViewEdit inputTvOperatorPhone) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnSubmit = btnSubmit;
        this.inputTvAddress = inputTvAddress;
        this.inputTvBusinessScope = inputTvBusinessScope;
        this.inputTvCode = inputTvCode;
        this.inputTvIdBack = inputTvIdBack;
        this.inputTvIdFront = inputTvIdFront;
        this.inputTvIdNumber = inputTvIdNumber;
        this.inputTvIdType = inputTvIdType;
        this.inputTvLegalRepresentative = inputTvLegalRepresentative;
        this.inputTvOperatorIdExpiry = inputTvOperatorIdExpiry;
        this.inputTvOperatorIdNumber = inputTvOperatorIdNumber;
        this.inputTvOperatorIdType = inputTvOperatorIdType;
        this.inputTvOperatorName = inputTvOperatorName;
        this.inputTvOperatorPhone = inputTvOperatorPhone;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, which is legal as a covariant
     * override.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams derived from a parent and stays detached. The
     * caller is expected to attach it, for example with setContentView(binding.getRoot()).
     */
    public static FreightZsAccessActivtyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. When attachToParent is true,
     * addView is called on viewGroup.
     */
    public static FreightZsAccessActivtyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is always passed to LayoutInflater, so viewGroup only supplies LayoutParams for
        // the root. Attaching is done separately below, so the returned View is the layout's own
        // root and not the parent. That is what bind needs to search from.
        View root = layoutInflater.inflate(R.layout.freight_zs_access_activty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional attach, so the lookups are the same whether or not the root
        // was added to a parent.
        return bind(root);
    }

    /**
     * Checks children one at a time in a fixed order and stops at the first missing one. Views
     * after that one are never looked up. rootView must be the root of this layout, or at least
     * contain all fifteen ids.
     */
    public static FreightZsAccessActivtyBinding bind(View rootView) {
        // id always holds the resource id of the view currently being looked up. For example, if
        // app_toolbar is found but btn_submit is not, id still holds btn_submit's id when control
        // falls through to the throw, so the message names btn_submit.
        int id = R.id.app_toolbar;
        AppToolber appToolbar = (AppToolber) ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
        if (appToolbar != null) {
            // The id comes from the R class of the cargo_owner.deliver package rather than this
            // module's R. The lookup works as long as the inflated layout carries a view with that
            // int id.
            id = com.zalravo.cargo_owner.deliver.R.id.btn_submit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, com.zalravo.cargo_owner.deliver.R.id.btn_submit);
            if (btnSubmit != null) {
                id = R.id.input_tv_address;
                InputViewClick inputTvAddress = (InputViewClick) ViewBindings.findChildViewById(rootView, R.id.input_tv_address);
                if (inputTvAddress != null) {
                    id = R.id.input_tv_business_scope;
                    InputViewEdit inputTvBusinessScope = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_business_scope);
                    if (inputTvBusinessScope != null) {
                        id = R.id.input_tv_code;
                        InputViewClick inputTvCode = (InputViewClick) ViewBindings.findChildViewById(rootView, R.id.input_tv_code);
                        if (inputTvCode != null) {
                            id = R.id.input_tv_id_back;
                            InputViewImage inputTvIdBack = (InputViewImage) ViewBindings.findChildViewById(rootView, R.id.input_tv_id_back);
                            if (inputTvIdBack != null) {
                                id = R.id.input_tv_id_front;
                                InputViewImage inputTvIdFront = (InputViewImage) ViewBindings.findChildViewById(rootView, R.id.input_tv_id_front);
                                if (inputTvIdFront != null) {
                                    id = R.id.input_tv_id_number;
                                    InputViewEdit inputTvIdNumber = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_id_number);
                                    if (inputTvIdNumber != null) {
                                        id = R.id.input_tv_id_type;
                                        InputViewClick inputTvIdType = (InputViewClick) ViewBindings.findChildViewById(rootView, R.id.input_tv_id_type);
                                        if (inputTvIdType != null) {
                                            id = R.id.input_tv_legal_representative;
                                            InputViewEdit inputTvLegalRepresentative = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_legal_representative);
                                            if (inputTvLegalRepresentative != null) {
                                                id = R.id.input_tv_operator_id_expiry;
                                                InputViewClick inputTvOperatorIdExpiry = (InputViewClick) ViewBindings.findChildViewById(rootView, R.id.input_tv_operator_id_expiry);
                                                if (inputTvOperatorIdExpiry != null) {
                                                    id = R.id.input_tv_operator_id_number;
                                                    InputViewEdit inputTvOperatorIdNumber = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_operator_id_number);
                                                    if (inputTvOperatorIdNumber != null) {
                                                        id = R.id.input_tv_operator_id_type;
                                                        InputViewClick inputTvOperatorIdType = (InputViewClick) ViewBindings.findChildViewById(rootView, R.id.input_tv_operator_id_type);
                                                        if (inputTvOperatorIdType != null) {
                                                            id = R.id.input_tv_operator_name;
                                                            InputViewEdit inputTvOperatorName = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_operator_name);
                                                            if (inputTvOperatorName != null) {
                                                                id = R.id.input_tv_operator_phone;
                                                                InputViewEdit inputTvOperatorPhone = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.input_tv_operator_phone);
                                                                if (inputTvOperatorPhone != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The cast to LinearLayout requires that
                                                                    // the layout's root element is a LinearLayout.
                                                                    return new FreightZsAccessActivtyBinding((LinearLayout) rootView, appToolbar, btnSubmit, inputTvAddress, inputTvBusinessScope, inputTvCode, inputTvIdBack, inputTvIdFront, inputTvIdNumber, inputTvIdType, inputTvLegalRepresentative, inputTvOperatorIdExpiry, inputTvOperatorIdNumber, inputTvOperatorIdType, inputTvOperatorName, inputTvOperatorPhone);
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
        // Reached through any failed check, because each if only returns on success.
        // getResourceName turns the stored int back into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
