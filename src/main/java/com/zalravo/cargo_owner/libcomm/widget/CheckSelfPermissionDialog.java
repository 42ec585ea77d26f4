/*
 * Explains why a group of runtime permissions is needed before asking for them. Each named wrapper
 * supplies a permission set and its texts to checkPermissionDialog. When every permission is
 * already granted, that method calls onHasPermission at once and returns true. Otherwise it shows
 * this dialog and returns false, and the outcome arrives later through the callback: refusing
 * reports onFailedPermission, and agreeing hands the request to PermissionUtil.checkPermissions.
 * The dialog keeps the builder passed to show, fills its views from it, and routes button taps to
 * the builder's listeners until dismissed.
 */
package com.zalravo.cargo_owner.libcomm.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;

public class CheckSelfPermissionDialog extends AlertDialog
    implements View.OnClickListener, DialogBuilder.DialogInterface {

	TextView tvTitle;
	TextView tvContent;
	TextView tvLeftClick;
	TextView tvRightClick;

	/**
	 * Builder of the dialog on screen. It is set in show, cleared in dismiss, and read by onClick
	 * to find the listeners.
	 */
	DialogBuilder data;

	public static boolean loactionPermissionDialog(Context context, PermissionCallBack permissionCallBack){
		return checkPermissionDialog(
				context,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
				"示例物流需要申请下列权限",
				"示例物流需获取地理位置信息,方便您填写区域信息,以便为您准确提供收发货地理信息。拒绝或取消授权不影响使用其他服务",
				"请允许访问定位权限",
				permissionCallBack
		);
	}

	public static boolean storagePhoneStatePermissionDialog(Context context, PermissionCallBack permissionCallBack){
		return checkPermissionDialog(
				context,
				new String[]{Manifest.permission.READ_PHONE_STATE},
				"示例物流需要申请下列权限",
				"我们收集您的设备相关信息，是为了向您提供安全相关等服务，详见下文。若您拒绝授权，您将无法正常使用相关功能。\n" +
						"1.识别手机设备与运营商网络，保障账号风控与交易安全信息;",
				"请允许示例物流访问您的设备信息",
				permissionCallBack
		);
	}

	public static boolean cameraPermissionDialog(Context context, PermissionCallBack permissionCallBack){
		return checkPermissionDialog(
				context,
				new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
				"示例物流需要申请下列权限",
				"示例物流需申请摄像头拍摄权限和存储权限以便您通过扫一扫、上传照片或视频实现扫描二维码、扫码登录、扫码密钥确认服务。拒绝或取消授权不影响使用其他服务",
				"请允许示例物流访问您的摄像头与存储",
				permissionCallBack
		);
	}

	public static boolean storagePermissionDialog(Context context, PermissionCallBack permissionCallBack){
		return checkPermissionDialog(
				context,
				new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
				"示例物流需要申请下列权限",
				"示例物流需要文件存储权限,以便您可以正常使用文件保存、查看功能。拒绝或取消授权不影响使用其他服务",
				"请允许示例物流访问您的存储空间",
				permissionCallBack
		);
	}

	public static boolean contactsPermissionDialog(Context context, PermissionCallBack permissionCallBack){
		return checkPermissionDialog(
				context,
				new String[]{ Manifest.permission.READ_CONTACTS },
				"示例物流需要申请下列权限",
				"示例物流需要获取您的手机通讯录权限,方便您填写选择联系人,以便为您准确提供收发货联系人信息录入服务。拒绝或取消授权不影响使用其他服务",
				"请允许示例物流访问手机通讯录",
				permissionCallBack
		);
	}

	/**
	 * The return value says whether the permissions were already granted, not whether the user
	 * agreed. For an empty array the check passes and onHasPermission runs at once. des is not
	 * shown in this dialog; it is passed to PermissionUtil.checkPermissions after the user agrees.
	 */
	public static boolean checkPermissionDialog(Context context, String[] permissions, String title, CharSequence message, String des, PermissionCallBack permissionCallBack){
		if (checkSelfPermission(context, permissions)) {
			permissionCallBack.onHasPermission();
			return true;
		}
		DialogBuilder dialogBuilder = new DialogBuilder();
		// Not cancelable, so the dialog closes only through one of its two buttons.
		dialogBuilder.setCancelable(false);
		dialogBuilder.setTitle(title);
		dialogBuilder.setGravity(Gravity.LEFT);
		dialogBuilder.setCancelTextListener("不同意", (sfhBaseDialog, id) -> {
			sfhBaseDialog.dismiss();
			permissionCallBack.onFailedPermission();
		});
		dialogBuilder.setMessage(message);
		dialogBuilder.setOKTextListener("同意", (sfhBaseDialog, id) -> {
			// The explanation is dismissed before PermissionUtil.checkPermissions runs, so it is
			// gone before anything that call shows.
			sfhBaseDialog.dismiss();
			PermissionUtil.checkPermissions(
					context,
					des,
					permissions,
					permissionCallBack
			);
		});
		new CheckSelfPermissionDialog(context).show(dialogBuilder);
		return false;
	}

	/**
	 * All or nothing: it returns false at the first permission not granted. For example, coarse
	 * location granted without fine location gives false for the location pair.
	 */
	private static boolean checkSelfPermission(Context context, String[] permissions){
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
				return false;
			}
		}
		return true;
	}

	/**
	 * Private, so instances are made only by checkPermissionDialog.
	 */
	private CheckSelfPermissionDialog(Context context) {
		super(context, R.style.dialogToast);
		getWindow().setWindowAnimations(R.style.dialogAnim);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs on the first show, so the view fields are null until then.
		setContentView(R.layout.checkself_permission_dialog);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvLeftClick = (TextView) findViewById(R.id.tvLeftClick);
		tvRightClick = (TextView) findViewById(R.id.tvRightClick);
		tvLeftClick.setOnClickListener(this);
		tvRightClick.setOnClickListener(this);
		tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		// Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window work with the soft keyboard.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

	/**
	 * Does nothing without a context or when the context is a finishing activity, and then data
	 * stays unset. super.show must come before showUIData because the views are found in onCreate,
	 * which the first show triggers.
	 */
	public void show(DialogBuilder builder) {
		Context context = getContext();
		if (context == null) {
			return;
		}
		if(context instanceof Activity && ((Activity)context).isFinishing()) {
			return;
		}
		this.data = builder;
		super.show();
		if(getWindow() != null) {
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			// Width is 95 percent of the screen, so 1080 px gives 1026 px, and the area behind is
			// dimmed by 0.6.
			layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.dimAmount =0.6f;
			getWindow().setAttributes(layoutParams);
		}
		showUIData(builder);
	}

	private void showUIData(DialogBuilder data) {
		if (data == null) {
			return;
		}
		// Cancelability comes from the builder, so the false set in checkPermissionDialog takes
		// effect here.
		setCancelable(data.isCancelable());
		if (TextUtils.isEmpty(data.getTitle())) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(data.getTitle());
		}
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setGravity(data.getGravity());
		setTextViewStyle(tvContent, data.getMessage(), data.getMessageTextColor(), data.getMessageTextSize());

		tvLeftClick.setVisibility(View.VISIBLE);
		setTextViewStyle(tvLeftClick, data.getCancelText(), data.getCancelTextColor(), data.getCancelTextSize());
		setTextViewStyle(tvRightClick, data.getOkText(), data.getOkTextColor(), data.getOkTextSize());
	}

	/**
	 * color and size are resource ids, and 0 or less keeps the layout's style. Empty text hides
	 * the view, so an empty cancel text hides the left button despite the VISIBLE set just before.
	 */
	private void setTextViewStyle(TextView textView, CharSequence text, int color, int size) {
		if (TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
			if (color > 0) {
				textView.setTextColor(ContextCompat.getColor(getContext(), color));
			}
			if (size > 0) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(size));
			}
		}
	}

	/**
	 * data is cleared, so any tap that still arrives only dismisses again.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		data = null;
	}

	/**
	 * A button without a listener just dismisses. With a listener, the listener decides and must
	 * dismiss the dialog itself, as both listeners in checkPermissionDialog do.
	 */
	@Override
	public void onClick(View v) {
		if (data == null) {
			dismiss();
			return;
		}
		if (v == tvLeftClick) {
			if (data.getCancelListener() == null) {
				dismiss();
			} else {
				data.getCancelListener().onClick(this, v.getId());
			}
		} else if (v == tvRightClick) {
			if (data.getOkListener() == null) {
				dismiss();
			} else {
				data.getOkListener().onClick(this, v.getId());
			}
		}
	}
}
