/*
 * Builds a driver-certification card: it inflates a fixed layout, fills its texts, icons and
 * visibility flags from XML attributes, and draws a shadowed background on the inner cl2
 * container. After construction, callers change the card through chained setters, each of which
 * looks up a child by id, changes it and returns this. Three children (tvDoubt, tvGoFinish,
 * llLogo3) report clicks to one Listener, along with whatever licenseStatus holds when the click
 * happens. The listener and licenseStatus are the only state kept beyond the views themselves.
 */
package com.zalravo.cargo_owner.user.overdue.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.overdue.ShadowDrawable
import com.zalravo.cargo_owner.user.overdue.setGradientShape
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * The one- and two-argument constructors chain down to the three-argument one, so the setup below
 * runs exactly once for each path. Code-created instances get null attrs and keep the layout's own
 * defaults.
 */
class ComCertificationForDriver : ConstraintLayout {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The layout must be inflated first, because initAttrs and the click wiring below look up
        // children by id and would find nothing otherwise.
        LayoutInflater.from(context).inflate(R.layout.com_certification_for_driver_layout, this)
        initAttrs(attrs)
        // The lambda reads listener and licenseStatus when the click fires, not when it is
        // registered. Setting them after construction still works, and a null listener simply
        // drops the click.
        UtilRxView.clicks(findViewById<View>(R.id.tvDoubt), 1000) {
            listener?.onClickChildView(R.id.tvDoubt, licenseStatus)
        }
        UtilRxView.clicks(findViewById<View>(R.id.tvGoFinish), 1000) {
            listener?.onClickChildView(R.id.tvGoFinish, licenseStatus)
        }
        UtilRxView.clicks(findViewById<View>(R.id.llLogo3), 1000) {
            listener?.onClickChildView(R.id.llLogo3, licenseStatus)
        }

        // The constructor applies this shadow background by default, using an 8dp value and a 5dp
        // shadow, while setCl2Bg reapplies it with 6dp for both.
        val cl2 = findViewById<ConstraintLayout>(R.id.cl2)
        //显示阴影背景
        ShadowDrawable.setShadowDrawable(cl2,
            Color.parseColor("#ffffff"),
            ResUtil.dp2px(8F),
            Color.parseColor("#405086fc"),
            ResUtil.dp2px(5F), //阴影
            0,
            0)
    }

    /**
     * When attrs is null (the one-argument constructor), nothing is read and every child keeps
     * what the inflated layout gave it.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // The raw indices 0 to 10 below must match the positions in this styleable array.
            // Adding or reordering attributes there shifts every read.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ComCertificationForDriverAttrs)
            // Index 0 only chooses between two fixed labels. setTvIsItRequiredText can later
            // replace the label with any text.
            if (typedArray.getBoolean(0, false)) {
                findViewById<TextView>(R.id.tvIsItRequired).text = "(必填)"
            } else {
                findViewById<TextView>(R.id.tvIsItRequired).text = "(非必填)"
            }
            findViewById<TextView>(R.id.tvTitle).text = typedArray.getString(1)

            findViewById<TextView>(R.id.tvTitle1).text = typedArray.getString(2)


            findViewById<TextView>(R.id.tvDescribe).text=typedArray.getString(3)

            // The boolean defaults are false, which hides these views when the attribute is
            // absent. Index 10 for ivLogo3 is the only one that defaults to true.
            findViewById<TextView>(R.id.tvGoFinish)?.let { tv ->
                ViewUtil.setVisible(tv,typedArray.getBoolean(7, false))
            }
            findViewById<TextView>(R.id.tvErrorMsg)?.let { tv ->
                ViewUtil.setVisible(tv,typedArray.getBoolean(6, false))
            }
            findViewById<ImageView>(R.id.ivLogo3)?.let { iv ->
                ViewUtil.setVisible(iv,typedArray.getBoolean(10, true))
            }
            findViewById<TextView>(R.id.tvDoubt)?.let { tv ->
                ViewUtil.setVisible(tv,typedArray.getBoolean(5, false))
            }
            //图标背景
            findViewById<ImageView>(R.id.ivLogo1)?.background = typedArray.getDrawable(8)
            // getDrawable returns null for a missing attribute, which clears any background the
            // layout gave these icons.
            findViewById<ImageView>(R.id.ivLogo2)?.background = typedArray.getDrawable(9)
            //顶部的view和空白view
            findViewById<ConstraintLayout>(R.id.clTop1)?.let { cl ->
                ViewUtil.setVisible(cl,typedArray.getBoolean(4, false))
            }
            // Index 4 drives both clTop1 and emptyView, so the two are always shown or hidden
            // together at inflation. Afterwards, setClTop1Visible and setEmptyViewVisible can
            // split them.
            findViewById<View>(R.id.emptyView)?.let { v ->
                ViewUtil.setVisible(v,typedArray.getBoolean(4, false))
            }
            // Recycling must come after the last read, because the TypedArray cannot be used once
            // it is returned.
            typedArray.recycle()
        }
    }


    /**
     * This is the single receiver for all three click sources. Replacing it drops the previous
     * one.
     */
    var listener: Listener? = null
    /**
     * The value passed back with every click, "3" unless setLicenseStatus changed it.
     */
    var licenseStatus: String = "3"
    /**
     * 设置整体背景框和背景色,具体的参考下面的接口
     */
    @JvmOverloads
    fun setCl2Bg(): ComCertificationForDriver {
        // Reapplies the constructor's shadow background with different size values, replacing what
        // cl2 currently shows.
        val cl2 = findViewById<ConstraintLayout>(R.id.cl2)
        ShadowDrawable.setShadowDrawable(cl2,
            Color.parseColor("#ffffff"),
            ResUtil.dp2px(6F),
            Color.parseColor("#405086fc"),
            ResUtil.dp2px(6F),
            0,
            0)
        return this
    }
    /**
     * 设置整体背景样式,该方法设置后setCl2Bg()设置的效果，会被覆盖
     */
    @JvmOverloads
    fun setViewBg(): ComCertificationForDriver {
        findViewById<ConstraintLayout>(R.id.cl2)
            .setGradientShape(
                ResUtil.getResColor(R.color.color_FFF3EF),
                ResUtil.getResColor(R.color.color_FFFFFF),
                GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
            )
        return this
    }
    /**
     * 获取整体控件，方便操作
     */
    @JvmOverloads
    fun getViewCl2(): ConstraintLayout {
        return  findViewById(R.id.cl2)
    }
    /**
     * 设置整体背景样式,该方法设置后setCl2Bg()设置的效果，会被覆盖
     */
    @JvmOverloads
    fun setViewBg2(): ComCertificationForDriver {
        findViewById<ConstraintLayout>(R.id.cl2).setBackgroundResource(R.drawable.com_gradient_bg)
        return this
    }

    /**
     * 设置认证状态，点击事件回调时带出
     *
     * @param licenseStatus 认证状态
     * @return
     */
    fun setLicenseStatus(licenseStatus: String = "3"): ComCertificationForDriver {
        this.licenseStatus = licenseStatus
        return this
    }

    /**
     * 设置第一个logo
     * @param imgId
     * @return
     */
    @JvmOverloads
    fun setImageV1(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo1).setBackgroundResource(imgId)
        return this
    }
    /**
     * 设置第二个logo
     * @param imgId
     * @return
     */
    @JvmOverloads
    fun setImageV2(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo2).setBackgroundResource(imgId)
        return this
    }
    /**
     * 设置状态图标
     *
     * @param imgId
     * @return
     */
    @JvmOverloads
    fun setImageV3(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivStatus).setBackgroundResource(imgId)
        return this
    }
    /**
     * 动态设置状态图标的可见性
     */
    @JvmOverloads
    fun setIvStatusVisible(visible:Boolean):ComCertificationForDriver{
        findViewById<ImageView>(R.id.ivStatus)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 设置空白的view是否显示
     *
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setEmptyViewVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<View>(R.id.emptyView)?.let { v ->
            ViewUtil.setVisible(v,visible)
        }
        return this
    }
    /**
     * 设置第一个图标是否显示
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setImgVisible1(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo1)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
     /**
     * 设置第2个图标是否显示
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setImgVisible2(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo2)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 设置第3个图标是否显示
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setImgVisible3(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo3)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }

    /**
     * 动态设置顶部样式的可见性
     *
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setClTop1Visible(visible: Boolean): ComCertificationForDriver {
        findViewById<ConstraintLayout>(R.id.clTop1)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 设置右侧文字是否显示，不显示时仍占位
     *
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setTvRightTextVisible(visible:Boolean):ComCertificationForDriver{
        // When visible is false, the code sets INVISIBLE directly instead of calling ViewUtil, so
        // the text keeps its layout space.
        if (visible){
            findViewById<TextView>(R.id.tvRightText)?.let {
                ViewUtil.setVisible(it,visible)
            }
        }else{
            findViewById<TextView>(R.id.tvRightText)?.let {
                it.visibility=INVISIBLE
            }
        }

        return this
    }
    /**
     * 设置右侧文字
     *
     * @param text
     * @return
     */
    @JvmOverloads
    fun setTvRightText(text:String):ComCertificationForDriver{
        findViewById<TextView>(R.id.tvRightText)?.let {
            it.text=text
        }
        return this
    }
    /**
     * 设置错误描述是否显示
     *
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setErrorMsgVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvErrorMsg)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 设置去完善是否显示
     *
     * @param visible
     * @return
     */
    @JvmOverloads
    fun setGoFinishVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvGoFinish)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 动态设置问号
     *
     * @return
     */
    @JvmOverloads
    fun setTvDoubt(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDoubt)?.let {
            ViewUtil.setVisible(it,visible)
        }
        return this
    }
    /**
     * 设置是否必填显示的文字
     */
    @JvmOverloads
    fun setTvIsItRequiredText(text: String?): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvIsItRequired).text = text
        return this
    }
    /**
     * 设置标题
     */
    @JvmOverloads
    fun setTvTitle(text:String?): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvTitle).text = text
        return this
    }
    /**
     * 设置第二个标题
     */
    @JvmOverloads
    fun setTvTitle1(text: String?): ComCertificationForDriver {
        // A null title becomes an empty string here, whereas setTvTitle and setTvIsItRequiredText
        // pass null straight to the TextView.
        findViewById<TextView>(R.id.tvTitle1).text = text ?: ""
        return this
    }
    /**
     * 设置第一个描述字段
     * @param text
     */
    @JvmOverloads
    fun setTvDescribe(text:String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDescribe).text = text
        return this
    }
    /**
     * 设置第3个描述字段,如果长度大于0，则会自动显示该布局，等于0的情况下，会被隐藏
     * @param text
     */
    @JvmOverloads
    fun setTvDescribe3(text: String): ComCertificationForDriver {
        // The visibility follows the text: "" hides tvDescribe3, and "abc" shows it. The same
        // lookup is repeated for the visibility step.
        findViewById<TextView>(R.id.tvDescribe3).text=text
        findViewById<TextView>(R.id.tvDescribe3)?.let {tv->
            ViewUtil.setVisible(tv,text.isNotEmpty())
        }
        return this
    }
    /**
     * 设置第3个描述文字的颜色
     * @param color
     */
    @JvmOverloads
    fun setTvDescribe3TextColor(color: Int):ComCertificationForDriver{
        // Only the color changes here. Visibility stays whatever setTvDescribe3 last chose.
        findViewById<TextView>(R.id.tvDescribe3).setTextColor(color)
        return this
    }
    /**
     * 设置错误描述内容
     *
     * @return
     */
    @JvmOverloads
    fun setTvErrorMsg(text:String): ComCertificationForDriver {
        // Only the text changes here. Showing the message needs setErrorMsgVisible or attribute
        // index 6.
        findViewById<TextView>(R.id.tvErrorMsg).text=text
        return this
    }
    /**
     * A single callback: viewId is R.id.tvDoubt, R.id.tvGoFinish or R.id.llLogo3, and
     * licenseStatus is the field's value at click time.
     */
    abstract class Listener {
        abstract fun onClickChildView(viewId: Int,licenseStatus:String)
    }


}
