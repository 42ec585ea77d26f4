/*
 * Recycler adapter for a list of image path strings, each shown in its item's image view after
 * HttpConfig.getUrlImage turns it into a loadable address.
 */
package com.zalravo.cargo_owner.order.overdue.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imgloader.ImgUtil;

public class OrderOverdueSubmitDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderOverdueSubmitDetailImgAdapter() {
        super(R.layout.order_overdue_submit_detail_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        // ImgUtil loads each item string after it passes through getUrlImage.
        ImgUtil.loadUrl(imageView, HttpConfig.getUrlImage(item));
    }
}
