/*
 * Binds each image path string in the list to the row's ImageView, converting it to a full image
 * URL with HttpConfig.getUrlImage before handing it to ImgUtil for loading; the row layout is set
 * in the constructor.
 */
package com.zalravo.cargo_owner.tickling.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;

public class UserTicklingDetailImgAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public UserTicklingDetailImgAdapter(){
        super(R.layout.user_tickling_detail_img_recycle_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImgUtil.loadUrl((ImageView) holder.getView(R.id.img), HttpConfig.getUrlImage(url));
    }
}
