/*
 * Runs the personal news list request and reports the result to the screen through named LiveData
 * keys. A page list goes out under "onQueryPersonalNewsList", and every failure goes out under
 * "onQueryPersonalNewsListError".
 */
package com.zalravo.cargo_owner.user.announcement.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.announcement.req.AnnouncementPageList
import com.zalravo.cargo_owner.user.announcement.req.ReqQueryPersonalNewsList
import com.zalravo.cargo_owner.user.announcement.req.RspQueryPersonalNewsList
import com.zalravo.comm.http.entity.BaseRsp

class AnnouncementModel: BaseViewModel() {

    /**
     * @description 消息列表
     */
    fun queryPersonalNewsList(req: ReqQueryPersonalNewsList) {
        // p0.data is passed on unchecked, so a successful reply without data reaches the screen as
        // is.
        execute(req, object : IResult<BaseRsp<AnnouncementPageList<RspQueryPersonalNewsList>>> {
            override fun onSuccess(p0: BaseRsp<AnnouncementPageList<RspQueryPersonalNewsList>>) {
                if (p0.success()) {
                    setValue("onQueryPersonalNewsList", p0.data)
                } else {
                    // A server-side failure shows its message first, then takes the same error
                    // path as a network failure.
                    showDialogToast(p0.msg)
                    setValue("onQueryPersonalNewsListError")
                }
            }

            override fun onFail(p0: HandleException?) {
                // p0 may be null, in which case the toast gets a null message.
                showDialogToast(p0?.msg)
                setValue("onQueryPersonalNewsListError")
            }

        })
    }
}
