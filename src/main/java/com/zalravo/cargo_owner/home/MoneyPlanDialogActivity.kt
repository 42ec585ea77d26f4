/*
 * Shows a transparent dialog-style screen whose text comes from an intent extra and is rebuilt by
 * dealContent so that one fixed phrase and two amounts are drawn in red. The close button starts
 * disabled and counts down from COUNT_TIME through an Rx interval. When the stream completes, the
 * button is enabled and relabelled; until then onKeyDown swallows the back key. The subscription
 * is kept in disposable so that onDestroy can stop it if the screen goes away early.
 */
package com.zalravo.cargo_owner.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MoneyPlanDialogActivity : BaseTransparentActivity<BaseViewModel>() {


    companion object {
        /**
         * Countdown start in seconds; the take(4) below has to stay one greater than this so that
         * the last tick shows 0.
         */
        private const val COUNT_TIME = 3;
        const val MONEY_PLAN_CONTENT = "MONEY_PLAN_CONTENT"

        @JvmStatic
        fun startContentUI(context: Context, title: String) {
            val intent = Intent(context, MoneyPlanDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(MONEY_PLAN_CONTENT, title)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.money_plan_dialog_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        bindClickEvent(findViewById(R.id.tv_close))
    }

    override fun initData() {
        // A missing extra becomes an empty string, which still goes through dealContent.
        val content = intent?.getStringExtra(MONEY_PLAN_CONTENT) ?: ""
        findViewById<TextView>(R.id.tv_content).text = dealContent(content)
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { integer -> COUNT_TIME - integer.toInt() }
            .take(4)
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    findViewById<TextView>(R.id.tv_close).text = "关闭( ${COUNT_TIME}S )"
                    findViewById<TextView>(R.id.tv_close).isEnabled = false
                }

                override fun onNext(integer: Int) {
                    findViewById<TextView>(R.id.tv_close).text = "关闭( ${integer}S )"
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    findViewById<TextView>(R.id.tv_close).isEnabled = true
                    findViewById<TextView>(R.id.tv_close).text = "关闭"
                }
            })
    }

    /**
     * Cuts the content at the last occurrences of marker M (the amount phrase) and phrase P, then
     * rebuilds it with P and both amounts in red. Example: for G+"a"+P+"b"+M+"100元c"+M+"200元。",
     * where G is the prefix cut at for sendStartString, the output is "a", red P, "b", M, red
     * "100", "元", "c", M, red "200", "元。". Everything up to G is dropped, and whatever followed
     * the final "元" becomes "元。". When a delimiter is absent, substringBeforeLast and
     * substringAfterLast return the whole string.
     */
    private fun dealContent(content: String?): SpannableStringBuilder {
        val spanContent = SpannableStringBuilder()
        if (content != null) {

            var cutString = content!!.substringBeforeLast("预计补充运费金额")
            // The text between the last M and the final "元" is the second amount, "200" in the
            // example.
            val cutEndMoneyString = content.substringAfterLast("预计补充运费金额").substringBeforeLast("元")
            val cutStartMoneyString = cutString.substringBeforeLast("预计补充运费金额")
            cutString = cutString.substringAfterLast("预计补充运费金额")
            // cutMoneyString is the first amount, "100" in the example. cutStartAmountString holds
            // text after a further "元" only if one exists, and is "" otherwise.
            val cutMoneyString = cutString.substringBeforeLast("元")
            val cutEndAmountString: String = cutMoneyString.substringBeforeLast("元")
            val cutStartAmountString: String = cutMoneyString.substringAfterLast("元", "")

            val startString = cutStartMoneyString.substringBeforeLast("请及时登录网页端操作资金转入")
            val sendMiddleString = cutStartMoneyString.substringAfterLast("请及时登录网页端操作资金转入")

            cutString = cutString.substringAfterLast("元")

            // resultString feeds only the log line at the end, not the displayed text.
            val resultString = (startString + "请及时登录网页端操作资金转入" + sendMiddleString
                    + "预计补充运费金额" + cutEndAmountString + "元" + cutString
                    + "预计补充运费金额" + cutEndMoneyString + "元");
            val sendStartString = startString.substringAfterLast("尊敬的货主：");
            spanContent.append( SpannableString(sendStartString))

            val sendEndString = SpannableString("请及时登录网页端操作资金转入")
            sendEndString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2C2C")),
                0,
                sendEndString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanContent.append( sendEndString)
            spanContent.append(SpannableString( sendMiddleString))

            val sendStartMoneyString = "预计补充运费金额";
            spanContent.append(SpannableString(sendStartMoneyString))
            val sendMiddleMoneySpanString = SpannableString(cutEndAmountString)
            sendMiddleMoneySpanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2C2C")),
                0,
                sendMiddleMoneySpanString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            spanContent.append(sendMiddleMoneySpanString );
            spanContent.append(SpannableString ( "元"));

            val sendStartMoneySpanString = cutStartAmountString;

            spanContent.append(SpannableString(sendStartMoneySpanString ));
            // Puts back the "元" that the split removed only when the first amount segment itself
            // contained one, pairing with a non-empty cutStartAmountString.
            if (cutMoneyString.contains("元")) spanContent.append(SpannableString ( "元"));
            spanContent.append(SpannableString(cutString));
            spanContent.append(SpannableString ( "预计补充运费金额"));
            val sendEndMoneySpanString = SpannableString(cutEndMoneyString)
            sendEndMoneySpanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2C2C")),
                0,
                sendEndMoneySpanString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            spanContent.append( sendEndMoneySpanString);
            spanContent.append( SpannableString ( "元。"));
            println("截取后内容:   $resultString")
        }

        return spanContent
    }

    /**
     * Only tv_close is handled, because it is the only view bindView passes to bindClickEvent.
     */
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tv_close -> {
                finish()
            }
        }
    }

    /**
     * While the countdown runs, tv_close is disabled and back returns true, so the screen cannot
     * be left before onComplete.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return if (!findViewById<TextView>(R.id.tv_close).isEnabled) true else super.onKeyDown(
                keyCode,
                event
            )
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy();
        // Stops the interval if the screen is destroyed before it completes, so that onNext and
        // onComplete no longer reach this activity's views.
        disposable?.let {
            it.dispose();
        }
    }

    /**
     * Set in onSubscribe and read only in onDestroy.
     */
    private var disposable: Disposable? = null
}
