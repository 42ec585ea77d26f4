/*
 * Response wrapper whose data field carries the plan that the beforeModifyPlan request returns.
 */
package com.zalravo.cargo_owner.deliver.batch.model;

import com.zalravo.comm.http.entity.ResultData;

public class EBeforeModifyPlanData extends ResultData {
    public EBeforeModifyPlan data;
}
