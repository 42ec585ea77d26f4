package com.zalravo.cargo_owner.deliver.batch.model;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * Snapshot of a plan before editing; all flags are strings, so compare against "0" or "1".
 */
public class EBeforeModifyPlan extends ResultData {
    public String cargoCategory;//货种
    public String planType;//合理拆单 0不开启 1开启
    public String lastTime;//最后修改时间,
    public String limitWeigt;//货种修改上限
    public List<EModifyPlan> list;//明细数据集合
}
