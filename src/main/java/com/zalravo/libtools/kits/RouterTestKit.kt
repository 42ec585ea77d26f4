/*
 * AbstractKit entry whose click opens the activity com.zalravo.RouterTestPage in package
 * com.zalravo.cargo_owner through an explicit component intent.
 */
package com.zalravo.libtools.kits

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.zalravo.libtools.R

/**
 * <pre>
 * Description:路由测试工具
</pre> *
 */
class RouterTestKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.ic_router
    }

    override fun getName(): Int {
        return R.string.routerTest
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent()
        // The component is named by strings, so renaming or moving that class is not caught at
        // compile time.
        intent.component = ComponentName("com.zalravo.cargo_owner", "com.zalravo.RouterTestPage")
        activity.startActivity(intent)
        return super.onClickWithReturn(activity)
    }

    override fun onAppInit(context: Context) {

    }
}
