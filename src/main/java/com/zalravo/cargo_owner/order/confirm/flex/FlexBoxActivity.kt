/*
 * Shows a fixed list of text labels as wrapping items: a RecyclerView is given a
 * FlexboxLayoutManager and a FlexAdapter filled with strings. The static start method launches the
 * screen from any non-null Context. When bindView is called, initView builds and configures the
 * layout manager, fills the adapter through the private initData overload, and then attaches the
 * adapter and the manager to the RecyclerView with id rv_flex. The adapter is filled before it is
 * attached, so no change notification is needed, and the empty initData override does no work
 * here.
 */
package com.zalravo.cargo_owner.order.confirm.flex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayoutManager
import com.zalravo.comm.ui.BaseActivity

class FlexBoxActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * JvmStatic lets Java callers write FlexBoxActivity.start(context) without going through
         * the Companion instance.
         */
        @JvmStatic
        fun start(context: Context?) {
            // A null context ends the call silently instead of throwing, so callers holding a
            // nullable context can pass it straight in.
            if (context == null) {
                return
            }
            // Callers should pass an Activity context, since the intent carries no new-task flag,
            // which Android requires when startActivity is called from other contexts.
            context.startActivity(Intent(context, FlexBoxActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.flex_box_activity
    }

    /**
     * Left empty: all items come from the private initData(adapter) overload that initView calls.
     */
    override fun initData() {
    }

    override fun bindView(bundle: Bundle?) {
        initView()
    }

    /**
     * The only order that matters here is that data goes into the adapter before the adapter
     * reaches the RecyclerView, so the first layout pass reads the full list.
     */
    private fun initView() {
        val manager = FlexboxLayoutManager(this)
        // wrap, row direction, items aligned to the start
        manager.flexWrap = 1
        manager.flexDirection = 0
        manager.justifyContent = 0
        manager.alignItems = 0
        // FlexAdapter inflates each label through getView, which forces the flexbox layout params
        // that this manager needs.
        val adapter = FlexAdapter()
        initData(adapter)
        // initView expects a RecyclerView with id rv_flex in the current view hierarchy; if none
        // is there, the lookup yields null and setting the adapter throws.
        findViewById<RecyclerView>(R.id.rv_flex).adapter = adapter
        // The adapter is set before the layout manager, but RecyclerView skips layout until it has
        // a layout manager, so this order still shows the full list.
        findViewById<RecyclerView>(R.id.rv_flex).layoutManager = manager
    }


    /**
     * Fills the adapter with sample labels: one opening label followed by the same eight labels
     * repeated many times, so the list spans many wrapped rows.
     */
    private fun initData(adapter: FlexAdapter) {
        // addAll sends no change notification, which works here only because this runs before
        // initView attaches the adapter.
        adapter.addAll(
            arrayListOf(
                "慕课网",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能",
                "极客学院",
                "网易云课程",
                "腾讯课堂",
                "二维码",
                "视频转gif,gif优化等",
                "在线翻译",
                "麦子",
                "人工智能"
            )
        )
    }
}
