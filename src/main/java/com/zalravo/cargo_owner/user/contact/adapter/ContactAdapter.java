/*
 * Binds one contact record into each contact_item row: name, type label, phone, an optional remark
 * line, an optional date range, and an avatar text cut from the end of the name. Clicks on the
 * edit button are registered as child clicks, so the list's child-click listener handles editing.
 */
package com.zalravo.cargo_owner.user.contact.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.contact.model.resp.RespContactListData;

public class ContactAdapter extends BaseQuickAdapter<RespContactListData, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.contact_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespContactListData item) {

        switch (item.contactsType){

        }

        helper.setText(R.id.tv_name,item.fullName);
        helper.setText(R.id.tv_type,item.contactsTypeDesc);
        helper.setText(R.id.tv_phone,item.mobile);
        helper.setText(R.id.tv_notice,"备注："+item.remark);
        // setGone shows the view when its flag is true, so the remark line appears only when
        // remark is non-empty.
        helper.setGone(R.id.tv_notice,!TextUtils.isEmpty(item.remark));
        helper.setText(R.id.tv_date,item.contactStartTime+" 至 "+item.contactEndTime);
        // The date line is hidden only when both the start and the end time are empty.
        helper.setGone(R.id.tv_date,!(TextUtils.isEmpty(item.contactStartTime)&&TextUtils.isEmpty(item.contactEndTime)));
        String name = item.fullName;
        int lengthName = item.fullName.length();
        int startIndex;
        // The avatar shows the last two characters of the name, or the whole name when it has one
        // character; an empty name shows nothing.
        if(lengthName>=2){
            // For example, "张三丰" has length 3, so startIndex is 1 and the avatar reads "三丰".
            startIndex = item.fullName.length()-2;
        }else{
            startIndex = 0;
        }

        helper.setText(R.id.tv_head,name.substring(startIndex));
        helper.addOnClickListener(R.id.tv_edit);
    }
}
