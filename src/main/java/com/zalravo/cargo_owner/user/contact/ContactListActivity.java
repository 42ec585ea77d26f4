/*
 * Lists a user's contacts page by page and opens AddContactActivity to add or edit one. The list
 * widget asks for each page through setOnLoadListener2, which sends a ReqQueryContact to the
 * model. The page comes back in onQueryContactListSuccess and goes to the widget. A RESULT_OK from
 * the edit screen starts another refresh.
 */
package com.zalravo.cargo_owner.user.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.contact.adapter.ContactAdapter;
import com.zalravo.cargo_owner.user.contact.model.ContactModel;
import com.zalravo.cargo_owner.user.contact.model.req.ReqQueryContact;
import com.zalravo.cargo_owner.user.contact.model.resp.RespContactListData;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * 联系人管理：货主的联系人列表
 */
public class ContactListActivity extends BaseActivity<ContactModel> {

    private static final String EXTRA_USER_ID = "userId";
    /**
     * One request code serves add and edit, since after either the list simply reloads.
     */
    private static final int REQUEST_EDIT = 1;
    private SwipeRefreshMoreLayout listContact;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, ContactListActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        listContact = findViewById(R.id.list_contact);
        ContactAdapter adapter = new ContactAdapter();
        listContact.setAdapter(adapter, true);
        listContact.addOnItemChildClickListener((a, view, position) ->
                AddContactActivity.start(this, userId(), adapter.getData().get(position), REQUEST_EDIT));
        // Passing null as the row opens the screen as an add form.
        findViewById(R.id.tv_add_contact).setOnClickListener(v -> AddContactActivity.start(this, userId(), null, REQUEST_EDIT));
        listContact.setEmptyView(CommEmptyView.creatorDef(this));
        listContact.setOnLoadListener2(nowPage -> {
            ReqQueryContact req = new ReqQueryContact();
            req.pageNum = nowPage;
            // Page size is fixed at 10; nowPage comes from the list widget.
            req.pageSize = 10;
            req.userId = userId();
            getViewModel().queryContactList(req);
        });
    }

    private long userId() {
        // Read from the intent on every call; a missing id gives 0.
        return getIntent().getLongExtra(EXTRA_USER_ID, 0L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A contact added, edited or deleted: the list is loaded again.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            listContact.onAutoRefresh();
        }
    }

    @Override
    protected void initData() {
        // The first load goes through the same refresh path used after an edit.
        listContact.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryContactListSuccess(PageList<RespContactListData> pageList) {
        // Every page result, whether from a refresh or a later page, goes through this one
        // callback to the list.
        listContact.onRefreshCompale(pageList);
    }
}
