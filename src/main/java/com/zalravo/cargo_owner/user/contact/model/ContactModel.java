/*
 * Sends each contact request through the base view model's execute and turns the reply into an
 * event. A successful reply posts its data under a fixed string key with setValue, and a failed
 * one shows the server message in a dialog toast. Every method follows this one pattern; only the
 * request type, the reply type and the key differ. A view must observe exactly these key strings
 * to receive the results.
 */
package com.zalravo.cargo_owner.user.contact.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.cargo_owner.user.contact.model.req.ReqAddContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqDeleteContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqEditContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqQueryContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqTypeMap;
import com.zalravo.cargo_owner.user.contact.model.resp.RespAddContactData;
import com.zalravo.cargo_owner.user.contact.model.resp.RespContactListData;
import com.zalravo.cargo_owner.user.contact.model.resp.RespDeleteContactData;
import com.zalravo.cargo_owner.user.contact.model.resp.RespEditContactData;
import com.zalravo.cargo_owner.user.contact.model.resp.RespTypeMap;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ContactModel extends BaseViewModel {

    public void queryContactList(ReqQueryContact reqQueryContact) {
        execute(false, reqQueryContact, new IResultSuccess<BaseRsp<PageList<RespContactListData>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RespContactListData>> rsp) throws Exception {
                if (rsp.success()) {
                    // Posts the PageList of contacts under onQueryContactListSuccess; observers
                    // get the data object, not the whole reply.
                    setValue("onQueryContactListSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });

    }

    /**
     * Loads the contact type dictionary; unlike the contact list, its reply is parsed as a
     * CPageList whose records are RespTypeMap entries.
     */
    public void queryTypeMap(ReqTypeMap reqTypeMap) {
        execute(false, reqTypeMap, new IResultSuccess<BaseRsp<CPageList<RespTypeMap>>>() {
            @Override
            public void onSuccess(BaseRsp<CPageList<RespTypeMap>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryTypeMapSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
    public void addContact(ReqAddContact reqAddContact) {
        execute(false, reqAddContact, new IResultSuccess<BaseRsp<RespAddContactData>>() {
            @Override
            public void onSuccess(BaseRsp<RespAddContactData> rsp) throws Exception {
                if (rsp.success()) {
                    // RespAddContactData adds no fields of its own, so observers can treat the
                    // event itself as the sign that the add succeeded.
                    setValue("onAddContactSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
    /**
     * Updates an existing contact, which the request's id field identifies.
     */
    public void editContact(ReqEditContact eqEditContact) {
        execute(false, eqEditContact, new IResultSuccess<BaseRsp<RespEditContactData>>() {
            @Override
            public void onSuccess(BaseRsp<RespEditContactData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onEditContactSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Deletes by id; a failed delete only shows the toast and posts no event.
     */
    public void deleteContact(ReqDeleteContact reqDeleteContact) {
        execute(false, reqDeleteContact, new IResultSuccess<BaseRsp<RespDeleteContactData>>() {
            @Override
            public void onSuccess(BaseRsp<RespDeleteContactData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onDeleteContactSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
}
