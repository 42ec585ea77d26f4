/*
 * Runs a feedback form that collects a contact name and phone, an order id, an optional problem
 * category, a description and images, then submits them through UserTicklingAddViewModel. The
 * launch helpers put extras that initData reads, and the "from" extra decides whether the order
 * field is locked and the category field shown. Images are uploaded through the view model as soon
 * as they are picked, and its results come back through the LiveDataMatch-annotated methods, which
 * update the image grid or close the screen. commit sends the uploaded image paths, not local
 * files, so it depends on those uploads having reported back first.
 */
package com.zalravo.cargo_owner.tickling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust;
import com.zalravo.cargo_owner.tickling.model.UserTicklingAddViewModel;
import com.zalravo.cargo_owner.tickling.req.Req2AddProblemFeedback;
import com.zalravo.cargo_owner.tickling.req.ReqQueryProblemFeedbackProblemTypeEnum;
import com.zalravo.cargo_owner.tickling.req.RspQueryProblemFeedbackProblemTypeEnum;
import com.zalravo.cargo_owner.tickling.req.RspQueryProblemFeedbackProblemTypeEnumList;
import com.zalravo.cargo_owner.tickling.req.RspQueryPromblemFeedbackOrderList;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ex.CollectionUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.dialog.ChooseDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 问题反馈提交页面
 */
public class UserTicklingAddActivity extends BaseActivity<UserTicklingAddViewModel> implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the image picker's result from the order
     * chooser's.
     */
    private static final int REQUEST_PHOTO = 50;
    private static final int REQUEST_ORDER = 51;

    private InputViewEdit inputName;
    private InputViewEdit inputPhone;
    private InputViewClick inputOrder;
    private InputViewClick input_question_type;
    private ImageSelectProgressView imageSelectView;
    private EditText edDescription;
    private Button btnCommit;

    private TextView tvTitleNote;
    private TextView tvSize;
    private TextView tvCall;
    /**
     * Last order returned by the chooser. It is handed back to the chooser each time it opens and
     * replaced only by a non-null result.
     */
    private RspQueryPromblemFeedbackOrderList mOrder = null;
    /**
     * Source code from the extras, sent as the request's source. "2" and "3" lock the order field
     * and require a category, and startWithScreenshot sets "4".
     */
    private String from = null;
    private String orderId = null;
    private String name = null;
    private String phone = null;
    /**
     * Passed through unchanged as the request's tagged value.
     */
    private String label;
    /**
     * Key of the category picked in the dialog. It stays null until a pick is made and is sent as
     * is.
     */
    private String problemType = null;

    /**
     * Result goes to the caller's onActivityResult under requestCode. No name or phone extras are
     * set, so the logged-in user's values stay in the form.
     */
    public static void start(Activity context, String orderId, String label, String from, int requestCode) {
        Intent intent = new Intent(context, UserTicklingAddActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("label", label);
        intent.putExtra("from", from);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result returns to the fragment. The key argument is
     * stored under the "orderId" extra, and name and phone override the login values.
     */
    public static void start(Fragment fragment, String name, String phone, String key, String label, String from, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), UserTicklingAddActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("orderId", key);
        intent.putExtra("label", label);
        intent.putExtra("from", from);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses startActivity, so no result comes back. With source "4" the order stays editable and
     * the category stays hidden, and initData uploads the screenshot right away.
     */
    public static void startWithScreenshot(Activity context, String path) {
        Intent intent = new Intent(context, UserTicklingAddActivity.class);
        intent.putExtra("screenshotPath", path);
        intent.putExtra("from", "4");
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.user_tickling_add_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        inputName = findViewById(R.id.input_name);
        inputPhone = findViewById(R.id.input_phone);
        inputOrder = findViewById(R.id.input_order);
        imageSelectView = findViewById(R.id.imageSelectView);
        tvTitleNote = findViewById(R.id.tv_title_note);
        edDescription = findViewById(R.id.ed_description);
        tvSize = findViewById(R.id.tv_more_size);
        tvCall = findViewById(R.id.tv_call);
        btnCommit = findViewById(R.id.btn_commit);
        input_question_type = findViewById(R.id.input_question_type);
        inputOrder.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int pos, InputViewClick inputViewClick, String title) {
                // Passes the current mOrder so the chooser can start from the previous pick; the
                // result arrives under REQUEST_ORDER.
                UserTicklingChooseOrderActivity.start(UserTicklingAddActivity.this, mOrder, REQUEST_ORDER);
            }
        });
        input_question_type.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int pos, InputViewClick inputViewClick, String title) {
                // Every tap sends a new query. The dialog appears only when the response reaches
                // queryProblemFeedbackProblemTypeEnumSuccess.
                getViewModel(UserTicklingAddViewModel.class).queryProblemFeedbackProblemTypeEnum(new ReqQueryProblemFeedbackProblemTypeEnum());
            }
        });
        // The 200 limit must match the "/200" counter built in the combineLatest lambda.
        edDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        inputPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // combineLatest emits only once all three fields have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set immediately. For
        // example, name "Li", phone "" and description "x" yield true, which disables commit.
        // Whitespace-only text counts as non-empty here, although commit trims the description.
        Observable<Boolean> combine = Observable.combineLatest(
                RxTextView.textChanges(inputName.getEditText()),
                RxTextView.textChanges(inputPhone.getEditText()),
                RxTextView.textChanges(edDescription),
                (name, phone, tha) -> {
                    // Counter side effect on every change in any of the three fields; 37
                    // description characters show "37/200".
                    tvSize.setText(tha.length() + "/200");
                    return TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(tha);
                });
        putDisposable(combine.subscribe(aBoolean -> {
            btnCommit.setEnabled(!aBoolean);
        }));

        // Field title followed by a red asterisk marking it required.
        SpannableStringBuilder builder = new SpannableStringBuilder("问题描述");
        SpannableString tag = new SpannableString("*");
        tag.setSpan(new ForegroundColorSpan(Color.RED), 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(tag);
        tvTitleNote.setText(builder);
        imageSelectView.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int surplus) {
                // The camera permission dialog comes first and the album permission second. The
                // selector opens only after both succeed and is given the grid's surplus count.
                CheckSelfPermissionDialog.cameraPermissionDialog(UserTicklingAddActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(UserTicklingAddActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                ImageSelector.open(UserTicklingAddActivity.this, surplus, true, REQUEST_PHOTO);
                            }
                        });
                    }
                });
            }

            @Override
            public void onUpImageClick(String path) {
                // Hands this single path to the view model's upFile.
                getViewModel().upFile(path);
            }

            @Override
            public void onLookImageClick(List<EProcessFile> dataList, int position) {
                // Rebuilds the grid entries as preview images in the same order, so position still
                // points at the tapped image. Each stored path is turned into a full URL by
                // HttpConfig.getUrlImage.
                List<EImage> eImages = new ArrayList<>(dataList.size());
                for (EProcessFile processFile : dataList) {
                    EImage eImage = new EImage();
                    eImage.setNetUrl(HttpConfig.getUrlImage(processFile.getImagUrl()));
                    eImages.add(eImage);
                }
                ImagePreviewActivity.start(UserTicklingAddActivity.this, eImages, position);
            }

            @Override
            public void onDelateClick(int position) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("确定删除当前图片吗？");
                // The image is removed from the grid only after the user confirms.
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    imageSelectView.deleteImage(position);
                });
                showDialog(dialogBuilder);
            }
        });
        imageSelectView.setShowSize(4, 4);
        imageSelectView.setDelete(true);
        btnCommit.setOnClickListener(this);
        SpannableStringBuilder builder2 = new SpannableStringBuilder("紧急问题可直接 ");
        SpannableString tag2 = new SpannableString("联系在线客服");
        // The clickable span fires only because LinkMovementMethod is set on tvCall below.
        tag2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                OnLineCallActivity.start(UserTicklingAddActivity.this, "");
            }
        }, 0, tag2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.append(" ").append(tag2);
        tvCall.setText(builder2);
        tvCall.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void initData() {
        // Prefills the form from the login when a user server and login exist. The intent extras
        // read next can override these values.
        IUserServer userServer = CommServer.getUserServer();
        if (userServer != null) {
            ELogin login = userServer.getLogin();
            if (login != null) {
                String name = login.getMemberName();
                String phone = login.getMobile();
                inputName.setContent(name);
                inputPhone.setContent(phone);
            }
        }
        label = getIntent().getStringExtra("label");
        from = getIntent().getStringExtra("from");
        orderId = getIntent().getStringExtra("orderId");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        // Runs after the login values above; a missing name or phone extra keeps the login value.
        if (name != null) inputName.setContent(name);
        if (phone != null) inputPhone.setContent(phone);
        // With no orderId extra the field is set to an empty string rather than left unset.
        inputOrder.setContent(orderId != null ? orderId : "");
        // For sources "2" and "3" the passed order id cannot be changed, and the category becomes
        // mandatory through the visibility check in commit.
        if ("2".equals(from) || "3".equals(from)) {
            inputOrder.setClickable(false);
            inputOrder.setEnabled(false);
            input_question_type.setVisibility(View.VISIBLE);
        }
        String path = getIntent().getStringExtra("screenshotPath");
        // Screenshot launch: the path is shown in the grid as uploading and sent to upFile as a
        // one-item list.
        if (!TextUtils.isEmpty(path)) {
            List<String> paths = new ArrayList<>();
            paths.add(path);
            imageSelectView.onUpLoadStart(paths);
            getViewModel().upFile(paths);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or chooser changes nothing, so earlier images and the earlier order
        // are kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PHOTO:
                List<String> paths = ImageSelector.obtainPathResult(data);
                if (paths != null) {
                    imageSelectView.onUpLoadStart(paths);
                    getViewModel().upFile(paths);
                }
                break;
            case REQUEST_ORDER:
                // A null result leaves both mOrder and the field's content as they were.
                mOrder = UserTicklingChooseOrderActivity.obtainData(data);
                if (mOrder != null) {
                    inputOrder.setContent(mOrder.getOrderId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the commit button is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        String contacter = inputName.getContent();
        String contacterPhone = inputPhone.getContent();
        String orderNo = inputOrder.getContent();
        // Maps each grid entry to its uploaded path from getImagUrl. The list is later joined by
        // CollectionUtil.toCommaString.
        List<String> dataList = CollectionsKt.map(imageSelectView.getDataList(), new Function1<EProcessFile, String>() {
            @Override
            public String invoke(EProcessFile o) {
                return o.getImagUrl();
            }
        });
        String tha = edDescription.getText().toString().trim();
        // The check runs only while the category field is visible. It tests the displayed text,
        // while problemType holds the key that is actually sent.
        if (input_question_type.getVisibility() == View.VISIBLE && TextUtils.isEmpty(input_question_type.getContent())) {
            showToast("请选择问题分类");
            return;
        }
        // orderNo is whatever the order field shows: the passed id, the chosen order's id, or an
        // empty string.
        Req2AddProblemFeedback req2AddProblemFeedback = new Req2AddProblemFeedback();
        req2AddProblemFeedback.setProblemDescription(tha);
        req2AddProblemFeedback.setOrderId(orderNo);
        req2AddProblemFeedback.setContacter(contacter);
        req2AddProblemFeedback.setContacterPhone(contacterPhone);
        req2AddProblemFeedback.setPfUrls(CollectionUtil.toCommaString(dataList));
        req2AddProblemFeedback.setTaggedValue(label);
        req2AddProblemFeedback.setProblemType(problemType);
        req2AddProblemFeedback.setSource(from);
        getViewModel().doCommit(req2AddProblemFeedback);
    }

    @LiveDataMatch(tag = "上传文件成功")
    public void onFileSuccess(File file, String netPath) {
        // The grid finds the entry by its local absolute path and stores netPath, which commit
        // later reads through getImagUrl.
        imageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), netPath);
    }

    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String error) {
        // The error text is not used; only the local path is reported to the grid.
        imageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

    @LiveDataMatch()
    public void doCommitSuccess() {
        // The result is set before finish so that callers launched for a result receive RESULT_OK.
        // The RxAgreeAdjust event also notifies bus subscribers.
        setResult(Activity.RESULT_OK);
        RxAgreeAdjust rxAgreeAdjust = new RxAgreeAdjust();
        rxAgreeAdjust.setSuccess(true);
        RxBusEventManager.postEvent(rxAgreeAdjust);
        finish();
    }

    @LiveDataMatch()
    public void queryProblemFeedbackProblemTypeEnumSuccess(RspQueryProblemFeedbackProblemTypeEnum rspQueryProblemFeedbackProblemTypeEnum) {
        // A null response or a null list opens no dialog. A pick shows the item's value in the
        // field and stores its key in problemType, and the lambda returns null because nothing
        // uses its result.
        if (rspQueryProblemFeedbackProblemTypeEnum != null && rspQueryProblemFeedbackProblemTypeEnum.getList() != null) ChooseDialogV1.instance(rspQueryProblemFeedbackProblemTypeEnum.getList()).setTitle("问题分类")
                .setFlatMap(RspQueryProblemFeedbackProblemTypeEnumList::getValue)
                .setClick((rspQueryProblemFeedbackProblemTypeEnumList, integer) -> {
                    input_question_type.setContent(rspQueryProblemFeedbackProblemTypeEnumList.getValue());
                    problemType = rspQueryProblemFeedbackProblemTypeEnumList.getKey();
                    return null;
                }).show(this);
    }
}
