/*
 * Adds a contact for a user, or edits or deletes one. When start passes a row, the form is filled
 * from it and the toolbar gets delete and save actions; otherwise the form starts empty. Contact
 * types load from the model when the screen opens and fill the type menu. save checks the name,
 * phone and type, then sends an add or edit request. Each success callback shows a toast, returns
 * RESULT_OK and finishes, and the list screen reloads on that result.
 */
package com.zalravo.cargo_owner.user.contact;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.utils.UtilTool;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.databinding.ActivityAddContactBinding;
import com.zalravo.cargo_owner.user.contact.model.CPageList;
import com.zalravo.cargo_owner.user.contact.model.ContactModel;
import com.zalravo.cargo_owner.user.contact.model.req.ReqAddContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqDeleteContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqEditContact;
import com.zalravo.cargo_owner.user.contact.model.req.ReqTypeMap;
import com.zalravo.cargo_owner.user.contact.model.resp.RespContactListData;
import com.zalravo.cargo_owner.user.contact.model.resp.RespTypeMap;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.dialog.MenuDialogV1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 联系人管理：添加联系人，或编辑、删除列表中的一个联系人（列表行传入时为编辑）。
 */
public class AddContactActivity extends BaseActivity<ContactModel> {

    /**
     * Holds the same "userId" text as the key ContactListActivity uses.
     */
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_CONTACT = "contact";
    private static final int MARK_MAX = 100;
    /**
     * Request code for the system contact picker; onActivityResult ignores every other code.
     */
    private static final int PICK_PHONE_CONTACT = 1001;

    private ActivityAddContactBinding binding;
    /** The row being edited; null when a new contact is added. */
    private RespContactListData contact;
    /**
     * dictKey of the chosen type. It is set from the edited row or from the type menu, and save
     * requires it.
     */
    private String contactsType;
    /**
     * Types from the last load, shown in the type menu; empty until onQueryTypeMapSuccess delivers
     * records.
     */
    private final List<RespTypeMap> types = new ArrayList<>();

    /**
     * contact is null for a new contact. Otherwise it travels in the intent as a Serializable and
     * is read back in bindView.
     */
    public static void start(Activity activity, long userId, RespContactListData contact, int requestCode) {
        Intent intent = new Intent(activity, AddContactActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_CONTACT, contact);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // getLayout has already inflated the layout, so the binding attaches to the content view's
        // first child instead of inflating a second copy.
        binding = ActivityAddContactBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        contact = (RespContactListData) getIntent().getSerializableExtra(EXTRA_CONTACT);
        binding.appToolber.setTitle(contact == null ? "添加联系人" : "编辑联系人");
        binding.appToolber.setRightOnClickListener(v -> save());
        // Remarks are cut at MARK_MAX characters, and the counter shows the length, for example
        // "37/100".
        binding.etMark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MARK_MAX)});
        // The watcher is added before the edit prefill, so the counter also shows the length of a
        // prefilled remark.
        binding.etMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvMarkCount.setText(s.length() + "/" + MARK_MAX);
            }
        });
        binding.tvChooseType.setOnClickListener(v -> chooseType());
        binding.tvTimeStart.setOnClickListener(v -> chooseTime(binding.tvTimeStart));
        binding.tvTimeEnd.setOnClickListener(v -> chooseTime(binding.tvTimeEnd));
        // Opens the system picker limited to phone entries; the chosen entry comes back in
        // onActivityResult.
        binding.ivPhoneContact.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_PHONE_CONTACT));
        if (contact != null) {
            binding.etInputName.setText(contact.fullName);
            binding.etInputPhone.setText(contact.mobile);
            binding.etMark.setText(contact.remark);
            binding.tvTimeStart.setText(contact.contactStartTime);
            binding.tvTimeEnd.setText(contact.contactEndTime);
            binding.tvChooseType.setText(contact.contactsTypeDesc);
            // The type key is taken from the row, so save passes its type check even if the menu
            // is never opened.
            contactsType = contact.contactsType;
            binding.appToolber.addRightCustomizeLayout(editActions());
        }
    }

    /** Editing offers 删除 beside 保存 at the toolbar's right. */
    private LinearLayout editActions() {
        LinearLayout actions = new LinearLayout(this);
        for (String word : new String[]{"删除", "保存"}) {
            TextView action = new TextView(this);
            action.setText(word);
            action.setPadding(24, 12, 24, 12);
            action.setOnClickListener(v -> {
                // The label decides the action, so both views share one listener body.
                if ("删除".equals(word)) {
                    confirmDelete();
                } else {
                    save();
                }
            });
            actions.addView(action);
        }
        return actions;
    }

    @Override
    protected void initData() {
        // Types are fetched at once so the menu is ready on the first tap.
        getViewModel().queryTypeMap(new ReqTypeMap());
    }

    @LiveDataMatch
    public void onQueryTypeMapSuccess(CPageList<RespTypeMap> page) {
        // The list is replaced rather than appended, so a repeated load never duplicates entries;
        // a null page or null records leaves it empty.
        types.clear();
        if (page != null && page.records != null) {
            types.addAll(page.records);
        }
    }

    private void chooseType() {
        // With nothing loaded, a tap only starts another load, and the user must tap again once it
        // arrives.
        if (types.isEmpty()) {
            getViewModel().queryTypeMap(new ReqTypeMap());
            return;
        }
        // The menu shows each type's value; a choice stores dictKey for the request and shows
        // value in the field.
        MenuDialogV1.instance(types).setFlatMap(type -> type.value).setClick((type, index) -> {
            contactsType = type.dictKey;
            binding.tvChooseType.setText(type.value);
            return null;
        }).show(this);
    }

    private void chooseTime(TextView view) {
        // Only hours and minutes are picked and written as HH:mm, for example 09:05. Both time
        // fields share this picker.
        new TimePickerBuilder(this, (date, v) -> view.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(date)))
                .setType(new boolean[]{false, false, false, true, true, false})
                .build()
                .show();
    }

    private void save() {
        String name = binding.etInputName.getText().toString().trim();
        String phone = binding.etInputPhone.getText().toString().trim();
        // Checks run in order and stop at the first failure: name, then phone, then type. Times
        // and remark are optional and are sent as shown, possibly empty.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联系人姓名");
            return;
        }
        if (!UtilTool.isMobile(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(contactsType)) {
            showToast("请选择联系人类型");
            return;
        }
        String start = binding.tvTimeStart.getText().toString();
        String end = binding.tvTimeEnd.getText().toString();
        String remark = binding.etMark.getText().toString().trim();
        if (contact == null) {
            ReqAddContact req = new ReqAddContact();
            // A missing user id is sent as 0.
            req.userId = getIntent().getLongExtra(EXTRA_USER_ID, 0L);
            req.fullName = name;
            req.mobile = phone;
            req.contactsType = contactsType;
            req.contactStartTime = start;
            req.contactEndTime = end;
            req.remark = remark;
            getViewModel().addContact(req);
        } else {
            ReqEditContact req = new ReqEditContact();
            // An edit is keyed by the row's id; no user id is sent.
            req.id = contact.id;
            req.fullName = name;
            req.mobile = phone;
            req.contactsType = contactsType;
            req.contactStartTime = start;
            req.contactEndTime = end;
            req.remark = remark;
            getViewModel().editContact(req);
        }
    }

    /**
     * Reached only from the edit actions, where contact is set.
     */
    private void confirmDelete() {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage("确定删除联系人" + contact.fullName + "吗？");
        // The dialog closes before the delete is sent, and the outcome arrives in
        // onDeleteContactSuccess.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            ReqDeleteContact req = new ReqDeleteContact();
            req.id = contact.id;
            getViewModel().deleteContact(req);
        });
        showDialog(builder);
    }

    @LiveDataMatch
    public void onAddContactSuccess(Object data) {
        done("添加成功");
    }

    @LiveDataMatch
    public void onEditContactSuccess(Object data) {
        done("保存成功");
    }

    @LiveDataMatch
    public void onDeleteContactSuccess(Object data) {
        done("删除成功");
    }

    /**
     * RESULT_OK is what makes ContactListActivity refresh its list.
     */
    private void done(String toast) {
        showToast(toast);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancel, or a result with no uri is ignored.
        if (requestCode != PICK_PHONE_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A name the user already typed is kept; the phone field is replaced.
                if (TextUtils.isEmpty(binding.etInputName.getText())) {
                    binding.etInputName.setText(cursor.getString(0));
                }
                // Non-digits are stripped, so "138 0000-0000" becomes "13800000000".
                binding.etInputPhone.setText(cursor.getString(1).replaceAll("[^0-9]", ""));
            }
        }
    }
}
