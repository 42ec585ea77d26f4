/*
 * Runs a filter screen with three multi-choice grids. A fragment starts it for a result through
 * jumpPage, and the result is read back with obtainData1 to obtainData3. Preselected choices
 * arrive as JSON string arrays in three extras, and initData decodes them into chooseData1 to
 * chooseData3. The first and third grids get fixed options, and the second gets department levels
 * fetched for subsidiaryId. Each grid's listener replaces its list on every choice. The left
 * button clears all three lists, and the right button writes them back as JSON under the same
 * extra keys and finishes with RESULT_OK.
 */
package com.zalravo.plugin.wisdom.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.ChooseGridView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.req.ReqQueryDeptLevelDictLists
import com.zalravo.plugin.wisdom.home.req.RspQueryDeptLevelDictLists
import com.calvidor.lib.mvvm.service.BaseViewModel

class WisdomHomeFilterActivity2 : BaseActivity<BaseViewModel>() {

    /**
     * Read once, on first use. It is null when the extra is missing, and the fetch in initData
     * then sends an empty string.
     */
    private val subsidiaryId: String? by lazy {
        intent.getStringExtra(SUBSIDIARY_ID)
    }

    private var chooseData1 = mutableListOf<String>()
    private var chooseData2 = mutableListOf<String>()
    private var chooseData3 = mutableListOf<String>()

    companion object {

        private const val SUBSIDIARY_ID = "subsidiaryId"
        private const val EXTRA_DATA_1 = "extraData1"
        private const val EXTRA_DATA_2 = "extraData2"
        private const val EXTRA_DATA_3 = "extraData3"

        // Passed to startActivityForResult, so the result comes back to the launching fragment's
        // onActivityResult with this code.
        const val WISDOM_HOME_FILTER_REQUEST_CODE = 17

        @JvmStatic
        fun jumpPage(fragment: Fragment, subsidiaryId: String, data1: String, data2: String, data3: String){
            var inent = Intent(fragment.context,WisdomHomeFilterActivity2::class.java).apply {
                putExtra(SUBSIDIARY_ID, subsidiaryId)
                putExtra(EXTRA_DATA_1, data1)
                putExtra(EXTRA_DATA_2, data2)
                putExtra(EXTRA_DATA_3, data3)
            }
            fragment.startActivityForResult(inent, WISDOM_HOME_FILTER_REQUEST_CODE)
        }

        @JvmStatic
        fun obtainData1(intent: Intent?): MutableList<String>?{
            // A null intent or a missing extra gives a null string here. How toJsonArray handles
            // that depends on JsonUtil, and initData falls back to an empty list when the result
            // is null.
            var data = intent?.getStringExtra(EXTRA_DATA_1)
            return JsonUtil.toJsonArray(data,String::class.java)
        }

        @JvmStatic
        fun obtainData2(intent: Intent?): MutableList<String>?{
            var data = intent?.getStringExtra(EXTRA_DATA_2)
            return JsonUtil.toJsonArray(data,String::class.java)
        }

        @JvmStatic
        fun obtainData3(intent: Intent?): MutableList<String>?{
            var data = intent?.getStringExtra(EXTRA_DATA_3)
            return JsonUtil.toJsonArray(data,String::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_home_filter_activty2
    }

    override fun bindView(saveInstanceState: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.tvLeft))
        bindClickEvent(findViewById<TextView>(R.id.tvRight))
    }

    override fun initData() {
        chooseData1 = obtainData1(intent) ?: mutableListOf()
        chooseData2 = obtainData2(intent) ?: mutableListOf()
        chooseData3 = obtainData3(intent) ?: mutableListOf()

        findViewById<ChooseGridView>(R.id.chooseGridView1).setGridCount(3)
        findViewById<ChooseGridView>(R.id.chooseGridView1).setChooseData(chooseData1)
        findViewById<ChooseGridView>(R.id.chooseGridView1).setData(mutableListOf<String>().apply {
            add("预警中")
            add("未预警")
        })
        findViewById<ChooseGridView>(R.id.chooseGridView1).setTitle(SpannableHepler()
            .append(
                SpannableHepler.Txt("预警状态", "#333333", false, true)
            ).builder())
        // Replaces chooseData1 with whatever list the grid reports, so the last report wins.
        findViewById<ChooseGridView>(R.id.chooseGridView1)
            .listener = object : ChooseGridView.Listener {
                override fun onChoose(data: MutableList<String>) {
                    chooseData1 = data
                }
            }

        findViewById<ChooseGridView>(R.id.chooseGridView2).setGridCount(3)
        findViewById<ChooseGridView>(R.id.chooseGridView2).setChooseData(chooseData2)
        // The second grid's options come from the server: each row's text, with null and blank
        // texts dropped. A failed call shows the response message and leaves the grid without
        // options. A missing data or rootArray passes null to setData.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryDeptLevelDictLists( subsidiaryId ?: "")){ result: BaseRsp<PageList<RspQueryDeptLevelDictLists>> ->
            if(result.success()){
                findViewById<ChooseGridView>(R.id.chooseGridView2).setData( result.data?.rootArray?.mapNotNull { it.text?.takeIf { it.isNotBlank() } }?.toMutableList())
            }else{
                showToast(result.msg)
            }
        }

        findViewById<ChooseGridView>(R.id.chooseGridView2).setTitle(SpannableHepler()
            .append(
                SpannableHepler.Txt("部门级别", "#333333", false, true)
            ).builder())
        findViewById<ChooseGridView>(R.id.chooseGridView2)
            .listener = object : ChooseGridView.Listener {
                override fun onChoose(data: MutableList<String>) {
                    chooseData2 = data
                }
            }

        findViewById<ChooseGridView>(R.id.chooseGridView3).setGridCount(3)
        findViewById<ChooseGridView>(R.id.chooseGridView3).setChooseData(chooseData3)
        findViewById<ChooseGridView>(R.id.chooseGridView3).setData(mutableListOf<String>().apply {
            add("正常")
            add("冻结")
            add("注销")
        })
        findViewById<ChooseGridView>(R.id.chooseGridView3).setTitle(SpannableHepler()
            .append(
                SpannableHepler.Txt("账户状态", "#333333", false, true)
            ).builder())
        findViewById<ChooseGridView>(R.id.chooseGridView3)
            .listener = object : ChooseGridView.Listener {
                override fun onChoose(data: MutableList<String>) {
                    chooseData3 = data
                }
            }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvLeft -> {
                // Clears the lists in place and hands the emptied lists to each grid again, so
                // each grid's shown selection resets.
                chooseData1.clear()
                chooseData2.clear()
                chooseData3.clear()
                findViewById<ChooseGridView>(R.id.chooseGridView1).setChooseData(chooseData1)
                findViewById<ChooseGridView>(R.id.chooseGridView2).setChooseData(chooseData2)
                findViewById<ChooseGridView>(R.id.chooseGridView3).setChooseData(chooseData3)
            }
            R.id.tvRight -> {
                // Reuses the launching intent and overwrites the same extra keys, so obtainData1
                // to obtainData3 decode the result just like the input. subsidiaryId also stays in
                // the returned intent.
                intent.putExtra(EXTRA_DATA_1, JsonUtil.toJson(chooseData1))
                intent.putExtra(EXTRA_DATA_2, JsonUtil.toJson(chooseData2))
                intent.putExtra(EXTRA_DATA_3, JsonUtil.toJson(chooseData3))

                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    /**
     * Maps "1" through "5" to fixed level labels, and any other value, null included, gives an
     * empty string.
     */
    private fun getPartName(partType: String?): String{
        return when(partType){
            "1" -> "一级部门"
            "2" -> "二级部门"
            "3" -> "三级部门"
            "4" -> "四级部门"
            "5" -> "五级部门"
            else -> ""
        }
    }
}
