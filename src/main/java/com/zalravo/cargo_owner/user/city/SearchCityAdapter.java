/*
 * Binds each search result to a list row, showing its display name.
 */
package com.zalravo.cargo_owner.user.city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.R;

public class SearchCityAdapter extends BaseQuickAdapter<ChooseCityData, BaseViewHolder> {


    public SearchCityAdapter() {
        super(R.layout.user_city_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityData item) {
        // Every space becomes "-", so a showName of "P C" is shown as "P-C". The layout comes from
        // the cargo_owner resources and the view id from the rn resources.
        helper.setText(com.zalravo.rn.R.id.tv_name, item.showName.replace(" ", "-"));
    }

}
