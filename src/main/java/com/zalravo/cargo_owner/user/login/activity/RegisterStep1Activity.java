/*
 * First step of a registration flow: it collects a phone number, an SMS or voice verification
 * code, a company name and a province, then asks the view model to check the code and, once that
 * succeeds, hands everything to RegisterStep2Activity. bindView wires the views and listeners, and
 * initData asks for a guide video path and the province list; each result comes back through the
 * @LiveDataMatch methods. Sending a code runs from VerificationCodeUtil's onClickCode to
 * showImageVerifyCode, then the ImageCodeDialog in onShowImageVerifyCode, then sendVerifyCode, and
 * finally onSendCodeRelust. The fields codeType and provinceCode are filled along the way and read
 * again when moving to step two.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.login.mode.RegisterMode;
import com.zalravo.cargo_owner.user.login.request.ReqRegisterCheckCode;
import com.zalravo.cargo_owner.user.setting.model.ReqGetVideoPath;
import com.zalravo.cargo_owner.user.setting.model.RespGetVideoPath;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.cargo_owner.wight.UserArgeementViewDialog;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.videoplayer.VideoPlayActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.rn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the TextWatcher for both the phone and code fields, so afterTextChanged has to tell
 * them apart.
 */
public class RegisterStep1Activity extends BaseActivity<RegisterMode> implements TextWatcher {
    private VerificationCodeUtil util;
    private LinearLayout lyVoice;
    private RxTimeCountView tvTime;
    private RxTimeCountView tvVoiceTime;
    private Button btNext;
    private EditText etCode;
    private EditText etPhone,etCompanyName;
    private String userType;
    private AgreementView agreementView;
    private ImageView imgCustomer;
    /**
     * Starts as "1" and is overwritten by the type of the most recent send-code request; it is
     * sent with the code check and forwarded to step two.
     */
    private String codeType = "1";
    private ImageView img_video_guide;
    private View view_line_guide;
    private RelativeLayout rl_tips;
    private TextView tv_province;
    private LinearLayout ly1;
    /**
     * Starts empty, so the province picker shows a toast until onCityInfoSuccess replaces this
     * list; the replacement may be null, which the picker also handles.
     */
    private List<ECity> originalData = new ArrayList<>();
    /**
     * Stays null until the user picks a province in the dialog; the Next check reads only
     * tv_province's text, not this field.
     */
    private String provinceCode;


    /**
     * Lets the caller choose the userType extra, which is forwarded to step two.
     */
    public static void start (Context context, String name, String phone) {
        Intent intent = new Intent(context, RegisterStep1Activity.class);
        intent.putExtra("userType", name);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, but userType is fixed to "6".
     */
    public static void start (Context context, String phone) {
        Intent intent = new Intent(context, RegisterStep1Activity.class);
        intent.putExtra("userType", "6");
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.user_register_step1_activity;
    }

    @Override
    protected void bindView(Bundle save_instance) {
        agreementView = findViewById(com.zalravo.cargo_owner.R.id.agreementView);
        etPhone = findViewById(com.zalravo.cargo_owner.R.id.etPhone);
        btNext = findViewById(com.zalravo.cargo_owner.R.id.btNext);
        etCode = findViewById(R.id.etCode);
        tvTime = findViewById(R.id.tvTime);
        lyVoice = findViewById(R.id.lyVoice);
        imgCustomer = findViewById(com.zalravo.cargo_owner.R.id.img_customer);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        img_video_guide = findViewById(com.zalravo.cargo_owner.R.id.img_video_guide);
        view_line_guide = findViewById(com.zalravo.cargo_owner.R.id.view_line_guide);
        rl_tips = findViewById(com.zalravo.cargo_owner.R.id.rl_tips);
        etCompanyName = findViewById(com.zalravo.cargo_owner.R.id.etCompanyName);
        ly1 = findViewById(com.zalravo.cargo_owner.R.id.ly1);
        tv_province = findViewById(com.zalravo.cargo_owner.R.id.tv_province);
        // One watcher serves both fields; afterTextChanged compares the Editable instance to find
        // out which field changed.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        setListener();
        userType = getIntent().getStringExtra("userType");
        String phone = getIntent().getStringExtra("phone");
        // Fills in the phone only when it is non-empty and passes UtilTool.isMobile; that setText
        // also fires afterTextChanged.
        if (!TextUtils.isEmpty(phone) && UtilTool.isMobile(phone)) {
            etPhone.setText(phone);
        }
        imgCustomer.setOnClickListener(v ->
                OnLineCallActivity.start(RegisterStep1Activity.this, "")
        );

        AppToolber appToolber = findViewById(R.id.appToolber);
        // Toolbar back goes through the same confirmation as the hardware back key in onKeyDown.
        appToolber.setLeftOnClickListener((view) -> {
            showExit();
        });

        findViewById(com.zalravo.cargo_owner.R.id.img_customer).setOnClickListener(v ->  OnLineCallActivity.start(RegisterStep1Activity.this, ""));



        // Every agreement URL carries sceneCode "133", its own plateType and the current time in
        // milliseconds, and all of them are built once, here in bindView.
        SparseArray<AgreementView.AgreementTxt> map = new SparseArray<>();
        String sceneCode = "133";
        // 协议名称及其网页地址
        map.put(-888623871, new AgreementView.AgreementTxt("示例物流平台服务协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=" + sceneCode + "&plateType=1&time=" + System.currentTimeMillis())));
        map.put(512660102, new AgreementView.AgreementTxt("示例物流网络货运平台交易规则", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=" + sceneCode + "&plateType=2&time=" + System.currentTimeMillis())));
        map.put(1179052776, new AgreementView.AgreementTxt("隐私政策", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=" + sceneCode + "&plateType=4&time=" + System.currentTimeMillis())));
        map.put(-2112502071, new AgreementView.AgreementTxt("用户授权协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=" + sceneCode + "&plateType=3&time=" + System.currentTimeMillis())));


        agreementView.newData(map);
        // Tapping the province row opens the bottom-sheet picker, which fills tv_province and
        // provinceCode.
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProvinceSelectDialog();
            }
        });
    }

    @Override
    protected void initData() {
        ReqGetVideoPath request = new ReqGetVideoPath();
        request.showPosition=0;
        request.targetScope=1;
        // The response is delivered to ongetVideoPathSuccess.
        getViewModel(RegisterMode.class).getVideoPath(request);
        // The province list is delivered to onCityInfoSuccess and stored in originalData.
        getViewModel(RegisterMode.class).getCityInfo();
    }

    private void setListener() {
        // build links the SMS and voice countdown views and the voice layout to the util; its
        // send-code callbacks below start the image-code path.
        util = new VerificationCodeUtil("1", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                // Remembers whether this request was for an SMS or a voice code, so the later
                // check uses the matching type.
                codeType = reqSendCode.getType();
                reqSendCode.setPlateFormType("0");
                getViewModel(RegisterMode.class).showImageVerifyCode(reqSendCode);
            }

            @Override
            public void showToast(CharSequence msg) {
                DialogBuilder toast = new DialogBuilder();
                toast.setMessage("提示");
                toast.setMessage(msg);
                toast.setHideCancel(true);
                showDialog(toast);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);
        // throttleFirst drops any further taps within one second of the first one, so a double tap
        // sends only one check request.
        putDisposable(RxView.clicks(btNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->{
                    String phone = etPhone.getText().toString();
                    String code = etCode.getText().toString();
                    String companyName = etCompanyName.getText().toString();
                    String provinceName = tv_province.getText().toString();
                    // Inputs are checked in order, and the first missing one shows a toast and
                    // stops the submit.
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        return;
                    }
                    if(TextUtils.isEmpty(companyName)) {
                        showToast("请输入公司名称");
                        return;
                    }
                    // Province presence is judged from the displayed text, which only the picker's
                    // item click sets here.
                    if(TextUtils.isEmpty(provinceName)) {
                        showToast("请选择省份");
                        return;
                    }
                    // With the agreement unchecked, a dialog is shown whose confirm action only
                    // ticks the box; the user must tap Next again to submit.
                    if (!agreementView.getCheckBox().isChecked()) {
                        UserArgeementViewDialog.showDialogUI(this, agreementView.getData(), (view) -> {
                            agreementView.getCheckBox().setChecked(true);
                        });
                        return;
                    }
                    ReqRegisterCheckCode checkCode = new ReqRegisterCheckCode();
                    checkCode.setMobile(phone);
                    checkCode.setModuleType("1");
                    checkCode.setVerifyCode(code);
                    checkCode.setVerifyCodeType(codeType);
                    // userType is sent as "6" here whatever the userType extra was.
                    checkCode.setUserType("6");
                    // A successful check comes back through onCheckVerifyCodeSuccess.
                    getViewModel(RegisterMode.class).checkVerifyCode(checkCode);

                }));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (true is returned) so that leaving needs confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Only the OK action finishes the activity; dismissing the dialog any other way keeps the user
     * on this step.
     */
    private void showExit(){
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("返回后注册将中断,是否确认返回？");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void ongetVideoPathSuccess(final RespGetVideoPath respGetVideoPath) {
        // When there is no response, no data or empty content, the tip, the guide icon and its
        // divider are all hidden.
        if (respGetVideoPath == null || respGetVideoPath.data == null||TextUtils.isEmpty(respGetVideoPath.data.content)) {
            rl_tips.setVisibility(View.GONE);
            img_video_guide.setVisibility(View.GONE);
            view_line_guide.setVisibility(View.GONE);
        } else {
            rl_tips.setVisibility(View.VISIBLE);
            img_video_guide.setVisibility(View.VISIBLE);
            view_line_guide.setVisibility(View.VISIBLE);
            // The cache key defaults to "1", so the tip shows until it is tapped; the tap writes
            // "0", and later visits then keep the tip hidden for as long as the cache returns that
            // value.
            if (AppCacheManager.getCache("register_show_popu", String.class, "1").equals("1")) {
                rl_tips.setVisibility(View.VISIBLE);
            } else {
                rl_tips.setVisibility(View.GONE);
            }
            img_video_guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RegisterStep1Activity.this, VideoPlayActivity.class);
                    // The video URI comes from this response, captured by the listener.
                    intent.putExtra("videoUri", respGetVideoPath.data.content);
                    startActivity(intent);
                }
            });
            rl_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rl_tips.setVisibility(View.GONE);
                    AppCacheManager.putCache("register_show_popu", "0");
                }
            });
        }
    }

    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean isSucc, String msg) {
        // Forwards the send result to the util created in setListener.
        util.onSendCodeResult(isSucc, msg);
    }

    @LiveDataMatch(tag = "验证码验证结果")
    public void onCheckVerifyCodeSuccess() {
        // The fields are read again at callback time, so whatever is on screen when the check
        // returns is what goes to step two.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String companyName = etCompanyName.getText().toString();
        String provinceName = tv_province.getText().toString();
        // The invitation code is passed as empty, and provinceCode is whatever the last picker
        // selection set.
        RegisterStep2Activity.start(this, phone, userType, "", codeType, code,companyName,provinceName,provinceCode);
        finish();
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        String mobile = etPhone.getText().toString();
        // On confirm, the image code is put into the same request object that the view model
        // supplied, and that request is sent for the SMS or voice code.
        new ImageCodeDialog(this, mobile, (dialog, imageCode) -> {
            reqSendCode.setImageCode(imageCode);
            getViewModel(RegisterMode.class).sendVerifyCode(reqSendCode);
        }).show();
    }

    @LiveDataMatch(tag = "获取省市区")
    public void onCityInfoSuccess(List<ECity> cityList) {
        // Stores the list reference; the picker binds its adapter straight to it, without copying.
        originalData = cityList;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence cs, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Identity comparison: only the phone field's own Editable takes this branch.
        if (editable == etPhone.getText()) {
            String phone = editable.toString();
            // Once the phone has 11 or more characters, focus moves to the code field and code
            // sending is enabled; shorter or empty input disables it.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                String text = etCode.getText().toString();
                etCode.requestFocus();
                // The cursor goes before the last existing character, for example index 3 for
                // "1234", and to 0 when the code field is empty.
                etCode.setSelection(TextUtils.isEmpty(text) ? 0 : (text.length() - 1));
                util.setAbled(true);
            } else {
                util.setAbled(false);
            }
        }

        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Next is enabled only when both phone and code are non-empty; company name and province
        // are checked only when Next is tapped.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    @LiveDataMatch(tag = "提示")
    public void onPhoneExist(String message) {
        // Opens the phone-exists screen with the server message and closes this step.
        UserRegisterPhoneExitActivity.start(this, message);
        finish();
    }

    /**
     * 显示省份选择弹窗
     */
    private void showProvinceSelectDialog() {
        // A null or empty list, which is the state before onCityInfoSuccess has run, shows a toast
        // instead of an empty sheet.
        if (originalData == null || originalData.isEmpty()) {
            showToast("暂无省份数据");
            return;
        }

        Dialog dialog = new Dialog(this, com.zalravo.cargo_owner.R.style.BottomDialogStyle);

        View dialogView = LayoutInflater.from(this).inflate(com.zalravo.cargo_owner.R.layout.dialog_province_select, null);
        dialog.setContentView(dialogView);

        // 设置Dialog属性
        Window window = dialog.getWindow();
        // Makes the dialog a full-width, content-height sheet anchored to the bottom with a
        // transparent window background.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // 初始化控件
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        tvTitle.setText("选择省份");

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares originalData directly, without a copy.
        ProvinceAdapter adapter = new ProvinceAdapter(originalData);
        adapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ECity eCity) {
                // Selecting a row sets both the visible name and provinceCode, then closes the
                // dialog.
                tv_province.setText(eCity.getAreaName());
                provinceCode = eCity.getAreaCode();
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * 省份选择适配器
     */
    private static class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

        /**
         * Holds the caller's list as is; a null list gives zero items.
         */
        private List<ECity> data;
        private OnItemClickListener listener;

        public ProvinceAdapter(List<ECity> data) {
            this.data = data;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.zalravo.cargo_owner.R.layout.item_province, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ECity province = data.get(position);
            holder.tvProvinceName.setText(province.getAreaName());

            // Each bound row captures its own ECity, so a click reports the province shown in that
            // row.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(province);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvProvinceName;

            public ViewHolder(View itemView) {
                super(itemView);
                tvProvinceName = itemView.findViewById(com.zalravo.cargo_owner.R.id.tv_province_name);
            }
        }

        interface OnItemClickListener {
            void onItemClick(ECity province);
        }
    }
}
