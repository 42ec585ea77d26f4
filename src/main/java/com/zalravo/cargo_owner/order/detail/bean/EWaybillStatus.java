/*
 * Holds one step of a waybill's status history and turns it into display values for a timeline
 * row. Beans made with the no-argument constructor keep isOK true and carry the timestamps and
 * party details. The two-argument constructor makes a placeholder step with isOK false. stateType,
 * a string code from "1" to "9", picks which timestamp, icon and label the getters return.
 */
package com.zalravo.cargo_owner.order.detail.bean;

import android.text.TextUtils;

import com.zalravo.cargo_owner.order.R;

public class EWaybillStatus {

    String stateType;//8=货主打回 9=平台打回
    String text;
    String createdTime, delistTime, startTime, endTime, backTime, rejectBackTime, carrierCustomerName, driverUserName, driverMobile, plateNumber, backRejectReason, settleApplyTime, finishTime;
    boolean isOK = true;

    public EWaybillStatus() {

    }

    public String getDriverMobile() {
        return driverMobile;
    }

    /**
     * Placeholder for a step not reached yet. It has no timestamps or names, so getTime and
     * getLable return empty strings and getIcon picks the _need drawable.
     */
    public EWaybillStatus(String stateType, String text) {
        isOK = false;
        this.text = text;
        this.stateType = stateType;
    }

    public String getStateType() {
        return stateType;
    }

    /**
     * Maps stateType to its timestamp field; for example "3" returns startTime. Both "8" and "9"
     * use rejectBackTime, and unknown codes or placeholders give an empty string.
     */
    public String getTime() {
        if (isOK) {
            switch (stateType) {
                case "1":
                    return createdTime;
                case "2":
                    return delistTime;
                case "3":
                    return startTime;
                case "4":
                    return endTime;
                case "5":
                    return backTime;
                case "8":
                    return rejectBackTime;
                case "9":
                    return rejectBackTime;
                case "6":
                    return settleApplyTime;
                case "7":
                    return finishTime;
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * Placeholders get the _need variant of the icon for steps 1 to 7. "8" and "9" share one icon
     * whatever isOK is, and unknown codes fall back to the step 7 icon.
     */
    public int getIcon() {
        switch (stateType) {
            case "1":
                return isOK ? R.drawable.order_waybill_status_1 : R.drawable.order_waybill_status_1_need;
            case "2":
                return isOK ? R.drawable.order_waybill_status_2 : R.drawable.order_waybill_status_2_need;
            case "3":
                return isOK ? R.drawable.order_waybill_status_3 : R.drawable.order_waybill_status_3_need;
            case "4":
                return isOK ? R.drawable.order_waybill_status_4 : R.drawable.order_waybill_status_4_need;
            case "5":
                return isOK ? R.drawable.order_waybill_status_5 : R.drawable.order_waybill_status_5_need;
            case "6":
                return isOK ? R.drawable.order_waybill_status_6 : R.drawable.order_waybill_status_6_need;
            case "7":
                return isOK ? R.drawable.order_waybill_status_7 : R.drawable.order_waybill_status_7_need;
            case "8":
            case "9":
                return R.drawable.order_waybill_status_11;
            default:
                return R.drawable.order_waybill_status_7;

        }
    }


    /**
     * Only reached steps 2, 3, 4, 8 and 9 have a label. Step 3 spans two lines with the driver
     * name and plate number, and steps 8 and 9 append backRejectReason.
     */
    public CharSequence getLable() {
        if (isOK) {
            if (TextUtils.equals("2", stateType)) {
                return "承运方：" + carrierCustomerName;
            } else if (TextUtils.equals("3", stateType)) {
                return "司机：" + driverUserName + "  联系司机" + "\n车牌号：" + plateNumber;
            } else if (TextUtils.equals("4", stateType)) {
                return "去审核回单";
            } else if (TextUtils.equals("8", stateType)) {
                return "货主打回 打回原因：" + backRejectReason;
            } else if (TextUtils.equals("9", stateType)) {
                return "平台打回 打回原因：" + backRejectReason;
            }
        }
        return "";
    }


    public String getText() {
        return text;
    }

    public boolean isOK() {
        return isOK;
    }
}
