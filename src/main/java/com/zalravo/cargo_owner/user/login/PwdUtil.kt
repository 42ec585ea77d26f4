/*
 * Checks password strength and shows two dialogs that explain the password rule. Both dialogs
 * inflate the same content layout and use setSpan to colour and bold the rule phrase in the
 * message. Each then shows a NormalInfoDialog on the given FragmentActivity. showNeedEditPwdDialog
 * leaves both buttons to the caller's listener, while showCheckPwdDialog has one button that just
 * dismisses.
 */
package com.zalravo.cargo_owner.user.login

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zalravo.cargo_owner.R
import com.zalravo.comm.widget.dialog.NormalInfoDialog

/**检验密码是否健壮，8-20位的数字和字母的组合*/
fun String.checkPwdRobustness(): Boolean {
    // Accepts 8–20 characters that are only ASCII letters and digits, with at least one digit and
    // one letter. For example, "abc12345" passes, "12345678" fails the letter test, and any
    // non-ASCII character fails the whole-string match.
    return (length in 8..20)
            && Regex("^[0-9a-zA-Z]+$").matches(this)
            && Regex("\\d").containsMatchIn(this)
            && Regex("[a-zA-Z]").containsMatchIn(this)
}

fun String.setSpan(spans: List<Pair<CharacterStyle, String>>): CharSequence {
    val spannable = SpannableString(this)
    spans.forEach {
        // Each span covers only the first place its phrase appears, so the phrase must be in the
        // text. One phrase can take several styles, as both dialogs pass a colour and bold for it.
        spannable.setSpan(it.first, spannable.indexOf(it.second), spannable.indexOf(it.second) + it.second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun FragmentActivity.showNeedEditPwdDialog(listener: NormalInfoDialog.NormalInfoDialogListener) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_pwd_content, null)
    view.findViewById<TextView>(R.id.tvContent).text = ("尊敬的用户您好，平台监测到您的账号密码为纯数字或字母，较为简单。\n" +
            "建议您将密码修改为：\n数字+字母组合，8-20位密码长度！").setSpan(listOf(Pair(ForegroundColorSpan(Color.parseColor("#ff602e")), "数字+字母组合，8-20位密码长度"),
            Pair(StyleSpan(Typeface.BOLD), "数字+字母组合，8-20位密码长度")))
    val dialog = NormalInfoDialog().setTitle("提 示")
            .setDefRightBtn("修改密码")
            .setLeftBtn("暂不修改")
    dialog.setContentView(view).setListener(listener).show(this)
}

fun FragmentActivity.showCheckPwdDialog() {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_pwd_content, null)
    view.findViewById<TextView>(R.id.tvContent).text = "请设置密码为${"8-20位的数字和字母组合"}！".setSpan(listOf(
            Pair(ForegroundColorSpan(Color.parseColor("#ff602e")), "8-20位的数字和字母组合"), Pair(StyleSpan(Typeface.BOLD), "8-20位的数字和字母组合")))
    val dialog = NormalInfoDialog().setTitle("提 示")
            .setDefRightBtn("确定")
    dialog.setContentView(view).setListener(object : NormalInfoDialog.NormalInfoDialogListener {
        override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
            dialog.dismiss()
        }
    }).show(this)
}
