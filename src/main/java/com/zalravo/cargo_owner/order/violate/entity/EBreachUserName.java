/*
 * Response payload holding one breach party, two lists of violation types and a show-money flag
 * string, and deriving whether a personal accident policy amount applies.
 */
package com.zalravo.cargo_owner.order.violate.entity;

import com.zalravo.cargo_owner.order.violate.req.EViolateType;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class EBreachUserName extends ResultData {

    EViolateUser person;
    List<EViolateType> type;
    List<EViolateType> typeOwner;
    String isShowMoney;

    /**
     * False when person is null; otherwise delegates to EViolateUser.isPersonalAccidentPolicy,
     * which parses the amount string.
     */
    public boolean isPersonalAccidentPolicyMoney() {
        return person != null && person.isPersonalAccidentPolicy();
    }

    public EViolateUser getPerson() {
        return person;
    }

    public List<EViolateType> getType() {
        return type;
    }

    public List<EViolateType> getTypeOwner() {
        return typeOwner;
    }

    public String getIsShowMoney() {
        return isShowMoney;
    }
}
