/*
 * Has the same read-only shape as EWaybillButton, but for the TMS flags: 14 private booleans with
 * is-getters only, filled by reflection if at all. A missing flag reads false and hides its
 * button.
 */
package com.zalravo.cargo_owner.order.entity;

/**
 * The actions a TMS waybill row offers (tmsButtonDto of a waybill): each flag shows one button.
 */
public class TMSEWaybillButton {

    /**
     * Some names match EWaybillButton (breachApply, cancelRelease, contactDriver,
     * estimatedTimeButton), but the two classes are separate objects with separate values.
     */
    private boolean applyInvoice;
    private boolean breachApply;
    private boolean canChange;
    private boolean cancelRelease;
    private boolean carryAgain;
    private boolean contactDriver;
    private boolean estimatedTimeButton;
    private boolean handleBreach;
    private boolean handleChange;
    private boolean modifyBestOrderPrice;
    private boolean modifyFreightRate;
    private boolean payFee;
    private boolean receiveGoods;
    private boolean signAgreement;

    /**
     * Getters only return their field; none reads another.
     */
    public boolean isApplyInvoice() {
        return applyInvoice;
    }

    public boolean isBreachApply() {
        return breachApply;
    }

    /**
     * canChange already starts with can, so its getter is isCanChange.
     */
    public boolean isCanChange() {
        return canChange;
    }

    public boolean isCancelRelease() {
        return cancelRelease;
    }

    public boolean isCarryAgain() {
        return carryAgain;
    }

    public boolean isContactDriver() {
        return contactDriver;
    }

    public boolean isEstimatedTimeButton() {
        return estimatedTimeButton;
    }

    public boolean isHandleBreach() {
        return handleBreach;
    }

    public boolean isHandleChange() {
        return handleChange;
    }

    public boolean isModifyBestOrderPrice() {
        return modifyBestOrderPrice;
    }

    public boolean isModifyFreightRate() {
        return modifyFreightRate;
    }

    public boolean isPayFee() {
        return payFee;
    }

    public boolean isReceiveGoods() {
        return receiveGoods;
    }

    public boolean isSignAgreement() {
        return signAgreement;
    }
}
