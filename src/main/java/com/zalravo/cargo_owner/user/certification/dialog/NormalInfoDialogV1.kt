/*
 * A dialog that is set up by chaining setters, each of which stores a value and returns the
 * dialog. bindView then reads those stored values once, to fill the title, message, image,
 * download link and the two buttons. All clicks go through onClick, which hands them to the
 * optional NormalInfoDialogListener. If no listener is set, the right button and the download link
 * dismiss the dialog instead. The listener also hears about every dismissal through onDismiss.
 * Setters called after the view is bound do not update what is on screen.
 */
package com.zalravo.cargo_owner.user.certification.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil

class NormalInfoDialogV1 : BaseDialog(), View.OnClickListener {

    /**
     * Passed to iv_model.setImageResource on every bind, whether or not setImage was called.
     */
    private var resId: Int = 0

    private var showDownloadView: Boolean = false
    private var title: String = ""
    /**
     * A CharSequence, so styled text can be passed in. If it is empty, the message view is hidden
     * instead of being filled.
     */
    private var titleMessage: CharSequence = ""
    /**
     * If this stays empty, the left button is hidden and its background, color and click listener
     * are never applied.
     */
    private var leftStr: String = ""
    private var leftBtnBg: Int = R.drawable.base_btn_blue_stroke_5radius_selector
    private var leftBtnColor: Int = R.color.text_blue
    private var defRightStr: String = "确定"
    private var defRightBtnBg: Int = R.drawable.base_ui_shape_blue_solid_5radius
    private var defRightBtnColor: Int = R.color.white
    private var normalInfoDialogListener: NormalInfoDialogListener? = null
    /**
     * Read only in initTitle. hideClose() sets it.
     */
    private var hideCloseBtn: Boolean = false //隐藏右上角关闭按钮
    private var iv_model: ImageView? = null

    override fun getDialogTag(): String {
        return "NormalInfoDialogV1"
    }

    override fun getDialogLayout(): Int {
        return R.layout.normal_info_dialog_v1
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView(rootView)
    }

    private fun initView(rootView: View) {
        initTitle(rootView)
        initBtn(rootView)
        // findViewById returns null when the inflated layout has no such id, which is why the call
        // below is guarded.
        iv_model = rootView.findViewById(R.id.iv_model);
        if (iv_model != null) {
            iv_model?.setImageResource(resId)
        }
        rootView.findViewById<TextView>(R.id.download_txt_dilog).apply {
            setOnClickListener(this@NormalInfoDialogV1)
            ViewUtil.setVisible(this, showDownloadView)
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitle(rootView: View) {
        rootView.findViewById<TextView>(com.zalravo.rn.R.id.tv_title).text = title
        val tvTitleMessage = rootView.findViewById<TextView>(R.id.tv_title_message)
        if (TextUtils.isEmpty(titleMessage)){
            tvTitleMessage.visibility = View.GONE
        }else{
            tvTitleMessage.text = titleMessage
        }
        rootView.findViewById<ImageView>(com.zalravo.rn.R.id.btn_close).apply {
            setOnClickListener(this@NormalInfoDialogV1)
            // When hidden, the button keeps the click listener set above but is not visible, so it
            // cannot be tapped.
            if (hideCloseBtn) {
                ViewUtil.setVisible(this, false)
            } else {
                setOnClickListener(this@NormalInfoDialogV1)
            }
        }
    }

    /**
     * 初始化按钮
     */
    private fun initBtn(rootView: View) {
        val btnLeft = rootView.findViewById<TextView>(R.id.btn_left)
        val btnRight = rootView.findViewById<TextView>(R.id.btn_right)
        if (leftStr.isEmpty()) {
            btnLeft.visibility = View.GONE
        } else {
            btnLeft.setBackgroundResource(leftBtnBg)
            btnLeft.setTextColor(ResUtil.getResColor(leftBtnColor))
            btnLeft.text = leftStr
            btnLeft.setOnClickListener(this)
        }
        // The right button is always shown, and uses "确定" unless setDefRightBtn changed it.
        btnRight.setBackgroundResource(defRightBtnBg)
        btnRight.setTextColor(ResUtil.getResColor(defRightBtnColor))
        btnRight.text = defRightStr
        btnRight.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The close button always dismisses directly. The listener hears about it only through
            // onDismiss.
            com.zalravo.rn.R.id.btn_close -> dismiss()
            R.id.btn_left -> {
                // With no listener this does nothing, and the default onClickLeftBtn does not
                // dismiss either. Closing the dialog is up to the listener.
                normalInfoDialogListener?.onClickLeftBtn(this)
            }
            R.id.btn_right -> {
                // The listener call returns Unit, which is non-null, so the elvis branch runs only
                // when no listener is set. With a listener, the dialog stays open unless the
                // listener dismisses it.
                normalInfoDialogListener?.onClickDefRightBtn(this) ?: dismiss()
            }
            R.id.download_txt_dilog -> {
                // Works the same way as the right button. A listener that does not override
                // onDownload leaves the dialog open and does nothing.
                normalInfoDialogListener?.onDownload(this) ?: dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the close button, the right button with no
        // listener, back press and outside touch, since both cancel flags return true.
        normalInfoDialogListener?.onDismiss(this)
    }

    fun setImage(resId: Int): NormalInfoDialogV1 {
        this.resId = resId
        return this
    }

    fun setDownloadView(show: Boolean): NormalInfoDialogV1{
        this.showDownloadView = show
        return this
    }

    fun setTitle(title: String): NormalInfoDialogV1 {
        this.title = title
        return this
    }

    fun setTitleMessage(titleMessage: CharSequence): NormalInfoDialogV1 {
        this.titleMessage = titleMessage
        return this
    }

    fun setLeftBtn(leftStr: String): NormalInfoDialogV1 {
        // The one- and two-argument overloads fill in the same blue stroke background and blue
        // text color as the field defaults.
        return setLeftBtn(leftStr,
            R.drawable.base_btn_blue_stroke_5radius_selector,
            R.color.text_blue
        )
    }

    fun setLeftBtn(leftStr: String, leftBtnBg: Int): NormalInfoDialogV1 {
        return setLeftBtn( leftStr, leftBtnBg, R.color.text_blue)
    }

    fun setLeftBtn(
        leftStr: String,
        leftBtnBg: Int ,
        leftBtnColor: Int
    ): NormalInfoDialogV1 {
        this.leftStr = leftStr
        this.leftBtnBg = leftBtnBg
        this.leftBtnColor = leftBtnColor
        return this
    }

    fun setDefRightBtn(defRightStr: String): NormalInfoDialogV1 {
        // Fills in the same solid blue background and white text as the field defaults.
        return setDefRightBtn(defRightStr,
            R.drawable.base_ui_shape_blue_solid_5radius,
            R.color.white)
    }

    fun setDefRightBtn(defRightStr: String, defRightBtnBg: Int ): NormalInfoDialogV1 {
        return setDefRightBtn(defRightStr, defRightBtnBg, R.color.white)
    }

    fun setDefRightBtn(
        defRightStr: String,
        defRightBtnBg: Int,
        defRightBtnColor: Int
    ): NormalInfoDialogV1 {
        this.defRightStr = defRightStr
        this.defRightBtnBg = defRightBtnBg
        this.defRightBtnColor = defRightBtnColor
        return this
    }

    fun setListener(listener: NormalInfoDialogListener): NormalInfoDialogV1 {
        normalInfoDialogListener = listener
        return this
    }

    /**
     * 隐藏右上角关闭按钮
     * */
    fun hideClose(): NormalInfoDialogV1 {
        hideCloseBtn = true
        return this
    }

    /**
     * Only onClickDefRightBtn must be implemented. The other callbacks are empty by default.
     */
    abstract class NormalInfoDialogListener {
        open fun onClickLeftBtn(dialog: NormalInfoDialogV1) {}
        abstract fun onClickDefRightBtn(dialog: NormalInfoDialogV1)
        open fun onDismiss(dialog: NormalInfoDialogV1) {}
        open fun onDownload(dialog: NormalInfoDialogV1) {}
    }
}
