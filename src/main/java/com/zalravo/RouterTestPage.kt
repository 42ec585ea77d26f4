/*
 * Manual test screen: each tapped TextView in activity_router_test either opens a certification or
 * carrier-selection screen, sends a test exception to Sentry, or shows a FlyingSingleDialog. The
 * star view gets a fixed rating once the screen is created. All listeners are attached in
 * onCreate, and the screen itself holds no state.
 */
package com.zalravo

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.cargo_owner.user.certification.HzCertificationRejectActivity
import com.zalravo.cargo_owner.user.certification.HzCertificationStartActivity
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.widget.StarEvaluateView
import io.sentry.Sentry

class RouterTestPage : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or the lookups find no views
        // and setting the listeners fails.
        setContentView(R.layout.activity_router_test)
        findViewById<TextView>(R.id.text_skip_cert_start).setOnClickListener {
            HzCertificationStartActivity.start(
                this@RouterTestPage
            )
        }
        findViewById<TextView>(R.id.text_skip_cert_reject).setOnClickListener {
            HzCertificationRejectActivity.start(
                this@RouterTestPage
            )
        }
        findViewById<TextView>(R.id.text_test_sentry).setOnClickListener {
            // Throwing and catching gives the exception a real stack trace before it reaches
            // Sentry.captureException, and the app keeps running.
            try {
                throw java.lang.Exception("Sentry异常测试11111")
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
        // Opens carrier selection with empty lists, an empty string, 0, a default
        // AppointCarrierCommInfo and false, so the screen is shown with no preset data.
        findViewById<TextView>(R.id.text_skip_select_yunli).setOnClickListener {
            DeliverAppointCarrierActivity.start(
                this@RouterTestPage, emptyList(), emptyList(), "", 0,
                AppointCarrierCommInfo(), false
            )
        }
        findViewById<TextView>(R.id.flying_single_dialog).setOnClickListener {
            // A new dialog is built on each tap and fully configured before show; onSubmit only
            // writes a log line and onCustomerService does nothing.
            val flyingSingleDialog = FlyingSingleDialog()
            flyingSingleDialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                override fun onSubmit() {
                    Log.e("1111111", "1111111111111")
                }

                override fun onCustomerService() {}
            })
            flyingSingleDialog.setCancelable(false)
            flyingSingleDialog.needTime = true
            flyingSingleDialog.content = "根据示例平台交易规则，您因在与司机电话中违反了xxxx条例，留下了联系方式，请您规范交易行为。读秒结束后可继续操作。"
            flyingSingleDialog.show(this@RouterTestPage)
        }
        // A fixed rating of 3 is set at creation so the star view can be checked by eye.
        findViewById<StarEvaluateView>(R.id.star_view).setRating(3)
    }
}
