/*
 * A search-result row pairing a matched city node with the text shown for it.
 */
package com.zalravo.cargo_owner.user.city;

import com.zalravo.comm.data.entity.ECity;

public class ChooseCityData {

    /**
     * 城市
     */
    public ECity eCity;

    /**
     * 显示名称
     */
    public String showName;
}
