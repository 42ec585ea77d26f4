/*
 * Renders one evaluation item as a vertical form and reads the user's input back out. setData
 * fills it from a config item for editing; setDetailData fills it from a saved evaluation and
 * locks it for viewing. The input sources are a star bar, three level buttons, a 200-character
 * comment box, an image picker, and a three-column tag grid whose checked state lives in the
 * nested adapter. A star change refilters the grid by tagScore and clears the checked tags. The
 * getters and the two request builders turn the current state into strings and request objects.
 */
package com.zalravo.cargo_owner.user.evaluate.wight

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluateAddV3
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluateAddV4
import com.zalravo.cargo_owner.user.evaluate.req.ratingCount
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationAddV1
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationAddV2
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationPageV2
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

import java.util.ArrayList

class RatingComView: LinearLayout {
    /**
     * Shows tags in the grid and tracks which ones are checked. Checked state is kept apart from
     * the displayed data and matched to it only by tagName, so a checked entry does not have to be
     * the same object as the shown one.
     */
    class RatingComAdapter2: BaseQuickAdapter<RspToEvaluationAddV2, BaseViewHolder>(R.layout.rating_com_item_v2) {

        /**
         * convert reads this list on every bind to decide how each tag is drawn.
         */
        private val listCheckV2 = mutableListOf<RspToEvaluationAddV2>()

        override fun convert(holder: BaseViewHolder, item: RspToEvaluationAddV2) {
            holder.setText(R.id.custom11, item.tagName)

            // A tag counts as checked when any stored entry has an equal tagName. TextUtils.equals
            // also treats two null names as equal.
            val find = listCheckV2.firstOrNull { TextUtils.equals(item.tagName, it.tagName) }
            if (find.isNotNull()) {
                // Checked tags get the light-blue background and blue text; unchecked tags get the
                // grey background and dark-grey text.
                holder.setBackgroundRes(R.id.custom111, R.drawable.file_solid_f4faff_4_radius)
                holder.setTextColor(R.id.custom11, Color.parseColor("#5086FC"))
            } else {
                holder.setBackgroundRes(R.id.custom111, R.drawable.file_solid_f6f6f6_4_radius)
                holder.setTextColor(R.id.custom11, Color.parseColor("#555555"))
            }
        }

        /**
         * Toggles the tag at position, which must be inside the data bounds or data[position]
         * throws. Only that row is rebound afterwards.
         */
        fun setCheck(position: Int) {
            val rspToEvaluationAddV2 = data[position]
            val find = listCheckV2.firstOrNull { TextUtils.equals(rspToEvaluationAddV2.tagName, it.tagName) }
            if (find.isNotNull()) {
                // Selection is matched by tagName, so the stored entry found by that name is
                // removed, even when it is another object than the tapped item.
                listCheckV2.remove(find)
            } else {
                // The tapped object itself is stored, so getCheck later returns the config's own
                // tag objects, including the tagCode that getEvaluationTagList reads.
                listCheckV2.add(rspToEvaluationAddV2)
            }
            notifyItemChanged(position)
        }

        /**
         * Replaces the checked set without notifying the grid. Both callers follow it with
         * setNewData, which rebinds every row against the new set.
         */
        fun setCheckList(list: List<RspToEvaluationAddV2>) {
            listCheckV2.clear()
            listCheckV2.addAll(list)
        }

        /**
         * Returns the internal list itself, so later taps change what a caller already holds.
         */
        fun getCheck(): List<RspToEvaluationAddV2> {
            return listCheckV2
        }
    }

    /**
     * Each constructor sets vertical orientation and inflates rating_com_view into this view
     * before initView. initView looks up the inflated children by id, so they must exist by then.
     */
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.rating_com_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.rating_com_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.rating_com_view, this)
        initView()
    }

    /**
     * Property initializers run before each secondary constructor's body, so this adapter and the
     * fields below are ready when initView uses them.
     */
    private val mAdapterV2 = RatingComAdapter2()

    /**
     * Set to true by setDetailData and never set back to false, so tag taps and level clicks stay
     * blocked from then on.
     */
    private var isDetail = false

    private fun initView() {
        mAdapterV2.setOnItemClickListener { _, _, position ->
            if (isDetail) return@setOnItemClickListener
            mAdapterV2.setCheck(position)
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Lays the tags out three per row.
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = mAdapterV2
            addItemDecoration(CommItemGirdDecoration(15, 15))
        }
        // The three level buttons store "0", "1" or "2" in appraiseScore and then redraw all three
        // buttons.
        UtilRxView.clicks(findViewById<TextView>(R.id.custom1), 1000) {
            if (isDetail) return@clicks
            appraiseScore = "0"
            clickAppraise()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.custom2), 1000) {
            if (isDetail) return@clicks
            appraiseScore = "1"
            clickAppraise()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.custom3), 1000) {
            if (isDetail) return@clicks
            appraiseScore = "2"
            clickAppraise()
        }

        findViewById<RatingBarView>(R.id.ratingBarView).setOnRatingListener(object : RatingBarView.OnRatingListener {
            override fun onRating(ratingScore: Int) {
                // The score is kept as a string; for example, 4 stars gives "4" and the label
                // "4分". findCountList compares that string with each tag's tagScore.
                mStarCount = ratingScore.toString()
                findViewById<TextView>(R.id.tv2).text = "${ratingScore}分"
                // Each rating change replaces the tag grid with the tags whose tagScore equals the
                // new star count, and clears the checked list, so tags picked under an earlier
                // score are not returned by getCheck() once they are no longer shown.
                mAdapterV2.setCheckList(emptyList())
                mAdapterV2.setNewData(findCountList())
            }
        })

        findViewById<EditText>(R.id.ed_description).apply {
            // Caps input at 200 characters, the same limit the counter below displays.
            val filter = InputFilter.LengthFilter(200)
            filters = arrayOf(filter)
        }

        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.ed_description), 100) {
            // Shows the typed length against the cap, for example "(37/200)".
            findViewById<TextView>(R.id.tv_more_size).text = "(${it.length}/200)"
        }
        // At this point appraiseScore is still "", so the else branch runs and all three level
        // buttons start unselected.
        clickAppraise()
        // Edit mode allows up to five images.
        findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setMaxCount(5)
    }

    /**
     * Keeps only the config tags whose tagScore equals the current star string; for example, "3"
     * keeps the tags scored "3". With no config or no tag list, it returns an empty list.
     */
    fun findCountList(): List<RspToEvaluationAddV2> {
        return  mRspToEvaluationAddV1?.tagConfigDtoList?.filter { TextUtils.equals(mStarCount.toString(), it.tagScore) }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Stays "" until the star bar reports a rating. setDetailData never writes it, so getScore
     * returns "" in that mode.
     */
    private var mStarCount: String = ""

    /**
     * Holds "0", "1" or "2" when a level is chosen. Any other value, "" included, draws no button
     * as selected.
     */
    private var appraiseScore: String = ""

    private var mRspToEvaluationAddV1: RspToEvaluationAddV1? = null

    /**
     * Stores the config and shows its name. evaluateType then picks the input: "0" hides the
     * stars, the score label and the level row; "1" shows the stars and score label; "2" shows
     * only the level row. Any other value leaves visibility as inflated.
     */
    fun setData(data: RspToEvaluationAddV1) {
        mRspToEvaluationAddV1 = data
        findViewById<TextView>(R.id.tv1).text = data.itemName
        when(data.evaluateType) {
            "0" -> { //0：不展示 1：星级评价分 2:文字评价
                findViewById<RatingBarView>(R.id.ratingBarView).setVisible(false)
                findViewById<TextView>(R.id.tv2).setVisible(false)
                findViewById<LinearLayout>(R.id.view3).setVisible(false)
            }
            "1" -> {
                findViewById<RatingBarView>(R.id.ratingBarView).setVisible(true)
                findViewById<TextView>(R.id.tv2).setVisible(true)
                findViewById<LinearLayout>(R.id.view3).setVisible(false)
            }
            "2" -> {
                findViewById<RatingBarView>(R.id.ratingBarView).setVisible(false)
                findViewById<TextView>(R.id.tv2).setVisible(false)
                findViewById<LinearLayout>(R.id.view3).setVisible(true)
            }
        }
        // The comment box and the image section follow commentFlag and fileFlag.
        findViewById<LinearLayout>(R.id.noteLayout).setVisible(data.commentFlag.isTrue())

        findViewById<LinearLayout>(R.id.viewFile).setVisible(data.fileFlag.isTrue())
        findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setVisible(data.fileFlag.isTrue())

        // Only types "1" and "2" show the tag section, and only when smartTagFlag is true. Under
        // "1" the grid stays empty until a rating arrives. Under "2" every configured tag is shown
        // at once, whatever its tagScore.
        when (data.evaluateType) {
            "1" -> {
                findViewById<TextView>(R.id.view2).setVisible(data.smartTagFlag.isTrue())
                findViewById<RecyclerView>(R.id.recycler_view).setVisible(data.smartTagFlag.isTrue())
            }
            "2" -> {
                findViewById<TextView>(R.id.view2).setVisible(data.smartTagFlag.isTrue())
                findViewById<RecyclerView>(R.id.recycler_view).setVisible(data.smartTagFlag.isTrue())
                mAdapterV2.setNewData(data.tagConfigDtoList)
            }
        }
    }

    /**
     * Written only by onSelectPhoto, so it stays 0 until the first photo-select tap.
     */
    var requestCode: Int = 0
        private set

    /**
     * Selecting a photo hands the picker to selectBlock and keeps the Int it returns. Previewing
     * passes the picker's current images to lookBlock. Picker taps reach the caller only after
     * this is called.
     */
    fun setImgClick(selectBlock: (view: ImageSelectViewV1) -> Int, lookBlock: (images: ArrayList<EImage>) -> Unit) {
        findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setListener(object :
            ImageSelectViewV1.Listener {

            override fun onSelectPhoto() {
                requestCode = selectBlock(findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1))
            }

            override fun onPreviewPhoto() {
                val imgList = findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).getImgList()
                lookBlock(imgList)
            }
        })
    }

    /**
     * Lets a caller set the level with the same "0"/"1"/"2" strings the buttons use, then redraws
     * the buttons.
     */
    fun refreshAppraise(appraiseScore: String) {
        this.appraiseScore = appraiseScore
        clickAppraise()
    }

    /**
     * The button matching appraiseScore gets the filled blue background and white text; the other
     * two get the light background and blue text. For example, "1" highlights custom2.
     */
    private fun clickAppraise() {
        when(appraiseScore) {
            "0" -> {
                findViewById<TextView>(R.id.custom1).setBackgroundResource(R.drawable.file_solid_5086fc_4_radius)
                findViewById<TextView>(R.id.custom1).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.custom2).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom2).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom3).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom3).setTextColor(Color.parseColor("#5086FC"))
            }
            "1" -> {
                findViewById<TextView>(R.id.custom1).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom1).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom2).setBackgroundResource(R.drawable.file_solid_5086fc_4_radius)
                findViewById<TextView>(R.id.custom2).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.custom3).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom3).setTextColor(Color.parseColor("#5086FC"))
            }
            "2" -> {
                findViewById<TextView>(R.id.custom1).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom1).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom2).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom2).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom3).setBackgroundResource(R.drawable.file_solid_5086fc_4_radius)
                findViewById<TextView>(R.id.custom3).setTextColor(Color.parseColor("#FFFFFF"))
            }
            else -> {
                findViewById<TextView>(R.id.custom1).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom1).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom2).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom2).setTextColor(Color.parseColor("#5086FC"))
                findViewById<TextView>(R.id.custom3).setBackgroundResource(R.drawable.file_solid_f4faff_4_radius)
                findViewById<TextView>(R.id.custom3).setTextColor(Color.parseColor("#5086FC"))
            }
        }
    }

    fun getConfig() = mRspToEvaluationAddV1

    /**
     * Returns "" if no star rating has been made.
     */
    fun getScore() = mStarCount.toString()

    /**
     * Returns "" if no level has been chosen.
     */
    fun getLevel(): String {
        return appraiseScore
    }

    /**
     * Reads the text live from the comment box on every call.
     */
    fun getComment(): String {
        return findViewById<EditText>(R.id.ed_description).text.toString()
    }

    /**
     * The detail flag and the picker lock are set even when data is null. The fields below change
     * only when data is present.
     */
    fun setDetailData(data: RspToEvaluationPageV2?) {
        isDetail = true
        findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setCanSelect(false)
        data?.apply {
            findViewById<TextView>(R.id.tv1).text = data.itemName
            findViewById<RatingBarView>(R.id.ratingBarView).setVisible(data.itemScore.isNotNullOrNotEmpty())
            findViewById<RatingBarView>(R.id.ratingBarView).setStar(data.ratingCount())
            // The star bar is also made unclickable, alongside the isDetail checks.
            findViewById<RatingBarView>(R.id.ratingBarView).setClickable(false)
            findViewById<TextView>(R.id.tv2).setVisible(data.itemScore.isNotNullOrNotEmpty())
            findViewById<TextView>(R.id.tv2).text = "${data.itemScore}分"
            findViewById<LinearLayout>(R.id.view3).setVisible(data.level.isNotNullOrNotEmpty())
            // A null level becomes "", so clickAppraise draws every button unselected.
            appraiseScore = data.level ?: ""
            clickAppraise()
            findViewById<LinearLayout>(R.id.noteLayout).setVisible(data.itemComment.isNotNullOrNotEmpty())
            findViewById<EditText>(R.id.ed_description).setText(data.itemComment)
            findViewById<EditText>(R.id.ed_description).isEnabled = false
            findViewById<LinearLayout>(R.id.viewFile).setVisible(!data.fileDtoList.isNullOrEmpty())
            findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setVisible(!data.fileDtoList.isNullOrEmpty())
            data.fileDtoList?.apply {
                // Each saved file becomes an EImage whose imageId is its fileUrl, or "" when that
                // URL is null.
                findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setImgList(ArrayList(map { EImage(imageId = it.fileUrl ?: "") }))
            }
            findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setMaxCount(data.tagDtoList?.size ?:0)
            findViewById<TextView>(R.id.view2).setVisible(!data.tagDtoList.isNullOrEmpty())
            findViewById<RecyclerView>(R.id.recycler_view).setVisible(!data.tagDtoList.isNullOrEmpty())
            // Saved tags are rebuilt with only tagName and tagId. The same list is used both as
            // the checked set and as the data, so every shown tag is drawn checked.
            val list = data.tagDtoList?.map { RspToEvaluationAddV2( tagName = it.tagName , tagId = it.tagId )}?.toMutableList() ?: mutableListOf()
            mAdapterV2.setCheckList(list)
            mAdapterV2.setNewData(list)
        }

    }

    /**
     * Returns the adapter's live checked list, not a copy.
     */
    fun getCheckData(): List<RspToEvaluationAddV2> {
        return mAdapterV2.getCheck()
    }

    fun getEvaluationFileList(): MutableList<ReqEvaluateAddV4> {
        // Each chosen image becomes one file request under this item's itemId, with fileType
        // fixed at "0". The itemId is null if setData was never called.
        return findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).getImgList().map { ReqEvaluateAddV4(configItemId = mRspToEvaluationAddV1?.itemId, fileType = "0", fileUrl = it.imageId) }.toMutableList()
    }

    fun getEvaluationTagList(): MutableList<ReqEvaluateAddV3> {
        // Each checked tag becomes one request carrying its tagCode under the config's configId,
        // whereas file requests use itemId. configId is null if setData was never called.
        return mAdapterV2.getCheck().map { ReqEvaluateAddV3( configItemId = mRspToEvaluationAddV1?.configId, tagCode = it.tagCode) }.toMutableList()
    }

    fun setImgUrl(url: String) {
        // Passes the URL to the picker's setSelectData.
        findViewById<ImageSelectViewV1>(R.id.imageSelectViewV1).setSelectData(url)
    }
}
