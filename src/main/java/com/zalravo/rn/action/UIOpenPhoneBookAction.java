/*
 * Lets React Native pick a phone contact and sends its name and number to a JS callback as a JSON
 * string. action() asks for contacts permission through a dialog, then opens the system picker on
 * the phone-data URI. The chosen entry comes back through onActivityResult and is read with
 * UriExKt.getPhoneContacts. A missing activity, refused permission, failed launch or cancel all
 * end in onResult, which invokes the callback once and then drops it.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.cargo_owner.libcomm.utils.UriExKt;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.zlog.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 要申请contact权限
 */
public class UIOpenPhoneBookAction extends UIAction {
    private static final int REQUEST_CODE_PHONE_BOOK = 10010;
    private Callback callback;

    public UIOpenPhoneBookAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_PHONE_BOOK);
    }

    public UIOpenPhoneBookAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        Activity currentActivity = getCurrentActivity();
        // Without an activity nothing can be launched, so the action stops listening for activity
        // results and reports an empty result at once.
        if (currentActivity == null) {
            context.removeActivityEventListener(this);
            onResult(null, null);
            return;
        }
        CheckSelfPermissionDialog.contactsPermissionDialog(currentActivity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // Read again because the permission callback may run after the activity has
                // changed.
                Activity currentActivity = getCurrentActivity();
                if (currentActivity == null) {
                    context.removeActivityEventListener(UIOpenPhoneBookAction.this);
                    onResult(null, null);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Launching can throw when nothing handles the pick intent; the error is logged
                // and an empty result is sent instead.
                try {
                    currentActivity.startActivityForResult(intent, REQUEST_CODE_PHONE_BOOK);
                } catch (Exception e) {
                    ZLog.i("", "打开通讯录失败 " + e.getMessage());
                    context.removeActivityEventListener(UIOpenPhoneBookAction.this);
                    onResult(null, null);
                }
            }

            @Override
            public void onFailedPermission() {
                onResult(null, null);
            }
        });
    }

    @Override
    protected void onActivityResult(Activity activity, int requestCode, Intent data) {
        // Only RESULT_OK with non-null data counts as a choice; any other value reports no name
        // and no number.
        if (requestCode == Activity.RESULT_OK && data != null) {// 选择联系人
            Uri uri = data.getData();
            if (uri == null) {
                onResult(null, null);
                return;
            }
            String[] phoneContacts = UriExKt.getPhoneContacts(uri, activity);
            // The helper's array is read as the name at index 0 and the number at index 1; fewer
            // than two entries counts as nothing picked.
            if (phoneContacts != null && phoneContacts.length >= 2) {
                onResult(phoneContacts[0], phoneContacts[1]);
            } else {
                onResult(null, null);
            }
        } else {
            onResult(null, null);
        }
    }

    private void onResult(String name, String phoneNumber) {
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        // Empty values are left out, so a failed pick serializes an empty map.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("phoneNumber", formatPhoneNum(phoneNumber));
        }
        callback.invoke(JsonUtil.toJson(params));
        // Cleared so that later onResult calls return early and the callback fires only once.
        callback = null;
    }

    /**
     * 手机号格式化<br/>
     * 去特殊字符 去+86
     */
    private static String formatPhoneNum(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        // Keeps digits only, then strips a leading 86 when more than 11 digits remain. For
        // example, "+86 123-4567-8901" becomes "8612345678901" (13 digits) and returns
        // "12345678901", while an 11-digit number starting with 86 is kept whole.
        String phone = phoneNumber.replaceAll("[^0-9]", "");
        if (phone.length() > 11 && phone.startsWith("86")) {
            return phone.substring(2);
        }
        return phone;
    }
}
