/*
 * Shows the signed-in user's profile and lets the user change the head picture, phone and city.
 * onResume asks UserInfoModel to query the user, and the model posts the result to
 * onUserInfoSuccess. That method stores the user in mUser and mRelation, fills the views, and then
 * lets getAutohName, checkViewRank and hideUI set the role row, the verify label and the layout.
 * Picker and preview screens report back through onActivityResult by request code. Each successful
 * save re-queries the user, so the screen redraws from the fresh record.
 */
package com.zalravo.cargo_owner.user.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.city.ELocationCity;
import com.zalravo.cargo_owner.user.info.model.ReqUpdateUseInfo;
import com.zalravo.cargo_owner.user.info.model.UserInfoModel;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.widget.inputv2.InputViewClick;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends AbstractLifecycleActivity<UserInfoModel> {

    /**
     * Starts the screen from any Context with no extras, since all data is loaded in onResume.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    private View lyCity;
    private View lyIdentityAuto;
    private ImageView ivHead;
    private TextView tvName, tvPhone, tvCity, tvIdentityAuto;
    private InputViewClick inputViewRole;
    /**
     * Null until the first query returns, and onClickHeader does nothing while it is null.
     */
    private EUser mUser;
    /**
     * Taken from the user in onUserInfoSuccess and read by getAutohName and hideUI, so it must be
     * set before they run.
     */
    private IRelation mRelation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        UtilStatus.initStatus(this, -1);

        ivHead = (ImageView) findViewById(R.id.ivHead);

        tvName = (TextView) findViewById(R.id.tvName);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvCity = (TextView) findViewById(R.id.tvCity);
        tvIdentityAuto = (TextView) findViewById(R.id.tvIdentityAuto);

        inputViewRole = (InputViewClick) findViewById(R.id.input_view_role);

        lyCity = findViewById(R.id.lyCity);
        lyIdentityAuto = findViewById(R.id.lyIdentityAuto);

        // Every click on the role row starts the certification flow.
        inputViewRole.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick view, String content) {
                CertificationUtils.hzCertification(UserInfoActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume, not just in onCreate, refreshes the screen after returning
        // from the phone, certification or picker screens.
        getViewModel().queryInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the code passed to ImageSelector.open in onClickHeader, and only the first
        // returned path is saved.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            List<String> paths = ImageSelector.obtainPathResult(data);
            getViewModel().saveHead(paths.get(0));
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // The city result comes as a JSON string in the City extra. Its province, city and
            // area names and codes are copied into the request before buildCity adds the login
            // fields.
            ELocationCity locationCity = new Gson().fromJson(data.getStringExtra("City"), ELocationCity.class);
            ReqUpdateUseInfo req = new ReqUpdateUseInfo();
            req.setCityName(locationCity.getProNm(), locationCity.getCityNm(), locationCity.getAreaNm());
            req.setCityCode(locationCity.getProCode(), locationCity.getCityCode(), locationCity.getAreaCode());
            getViewModel().saveCity(req.buildCity());
        } else if (requestCode == 10009 && resultCode == Activity.RESULT_OK) {
            getViewModel().saveHead("");
        }
    }

    /**
     * With no head picture yet, camera and then album permission are requested before the selector
     * opens with request code 1000. With a picture, that picture is previewed alone at index 0
     * under code 10009.
     */
    public void onClickHeader(View view) {
        if (mUser == null) {
            return;
        }
        if (TextUtils.isEmpty(mUser.getUserHeadPic())) {
            CheckSelfPermissionDialog.cameraPermissionDialog(UserInfoActivity.this, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    PermissionUtil.openAlbum(UserInfoActivity.this, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            ImageSelector.open(UserInfoActivity.this, 1, true, 1000);
                        }
                    });
                }
            });
        } else {
            EImage eImage = new EImage();
            eImage.setImageId(mUser.getUserHeadPic());
            List<EImage> images = new ArrayList<>(1);
            images.add(eImage);
            ImagePreviewActivity.start(this, images, 0, true, 10009);
        }
    }

    public void onClickPhone(View view) {
        // The displayed text decides the branch. It equals this literal only when
        // onUserInfoSuccess found no mobile, so the user is sent to add a number instead of
        // editing one.
        if (TextUtils.equals("完善手机号", tvPhone.getText().toString())) {
            UserRefinePhoneActivity.jumpPage(this);
        } else {
            UserEditPhoneOneActivity.start(this);
        }
    }

    /**
     * Receives the user that the model posts under the key onUserInfoSuccess.
     */
    @LiveDataMatch
    public void onUserInfoSuccess(EUser user) {
        mUser = user;
        if (TextUtils.isEmpty(user.getUserHeadPic())) {
            ivHead.setImageResource(R.drawable.base_user_def);
        } else {
            ImgUtil.loadUrl(ivHead, HttpConfig.getUrlImage(user.getUserHeadPic()), Options.creator().setCircle(true).setError(R.drawable.base_user_def).setPlaceholder(R.drawable.base_user_def));
        }
        tvName.setText(user.getUserName());
        if (TextUtils.isEmpty(user.getMobile())) {
            tvPhone.setText("完善手机号");
        } else {
            // Masks the middle digits, so 13812345678 becomes 138****5678. The indices assume an
            // 11-character number.
            tvPhone.setText(user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7, 11));
        }
        tvCity.setText(user.getCity());
        mRelation = user.getRelation();

        getAutohName(user);
        checkViewRank(user);
        hideUI(user);
    }

    /**
     * Shows AutoHelper's status text on the role row. The CHECK, AUTOED, PERSON1 and PERSON4
     * states disable the row and hide its arrow, and any other state enables it again. The title
     * changes only for shippers; otherwise the layout's title stays.
     */
    private void getAutohName(EUser user) {
        ViewStatus confirmOwner = AutoHelper.checkViewStatus(user);
        inputViewRole.setContent(confirmOwner.toString());
        if (confirmOwner == ViewStatus.CHECK || confirmOwner == ViewStatus.AUTOED
                || confirmOwner == ViewStatus.PERSON1 || confirmOwner == ViewStatus.PERSON4) {
            inputViewRole.setEnabled(false);
            inputViewRole.setArrowVisible(false);
        } else {
            inputViewRole.setEnabled(true);
            inputViewRole.setArrowVisible(true);
        }
        if (mRelation.isShipper()) {
            inputViewRole.setTitle("货主认证");
        }
    }

    /**
     * Only non-child accounts get the role row, city row and identity row made visible. For child
     * accounts, their visibility is left as it was.
     */
    private void hideUI(EUser user) {
        if (!mRelation.isChildAccount()) {
            inputViewRole.setVisibility(View.VISIBLE);
            lyCity.setVisibility(View.VISIBLE);
            lyIdentityAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-senior members get a disabled label and the method stops. Otherwise, an empty or 0
     * verify status shows an enabled unverified label. 1 clears the drawables and disables the
     * label, and 2 adds warning and arrow drawables and enables it. Any other value leaves the
     * label from the previous call.
     */
    private void checkViewRank(EUser user) {
        if (!user.getRelation().isSeniorVip()) {
            tvIdentityAuto.setText("初级会员不可以认证");
            tvIdentityAuto.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(user.getVerifyStatus())) {
            tvIdentityAuto.setText("未认证");
            tvIdentityAuto.setEnabled(true);
            return;
        }
        if (TextUtils.equals("0", user.getVerifyStatus())) {
            tvIdentityAuto.setText("未认证");
            tvIdentityAuto.setEnabled(true);
        } else if (TextUtils.equals("1", user.getVerifyStatus())) {
            tvIdentityAuto.setText("已认证");
            tvIdentityAuto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvIdentityAuto.setEnabled(false);

        } else if (TextUtils.equals("2", user.getVerifyStatus())) {
            tvIdentityAuto.setText("未通过");
            tvIdentityAuto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_warning, 0, R.drawable.base_right_arrow_black, 0);
            tvIdentityAuto.setEnabled(true);
        }
    }
}
