/*
 * Extends the flyco CommonTabLayout so that its tab pages can live inside a Fragment instead of an
 * Activity. The extra setTabData overload builds a FragmentChangeManager on the fragment's
 * childFragmentManager and writes it into the parent's private field by reflection. It then hands
 * the tab entities to the parent's one-argument setTabData.
 */
package com.zalravo.cargo_owner.deliver.drafts

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.utils.FragmentChangeManager

/**
 * 扩展 CommonTabLayout
 */
class CommonTabLayoutV2 : CommonTabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTabData(
        tabEntitys: ArrayList<CustomTabEntity>,
        fa: Fragment,
        containerViewId: Int,
        fragments: ArrayList<Fragment>
    ) {
        // Built from fa.childFragmentManager, so the pages are nested under the host fragment
        // rather than under its activity.
        val mFragmentChangeManager = FragmentChangeManager(
            fa.childFragmentManager,
            containerViewId,
            fragments
        )

        // 通过反射替换父类的 FragmentChangeManager，失败时退回到基于 Activity 的实现
        try {
            // The lookup goes through CommonTabLayout::class.java, not this.javaClass, because
            // getDeclaredField only searches the class that declares the field, and this field is
            // declared on the parent.
            val field = CommonTabLayout::class.java.getDeclaredField("mFragmentChangeManager")
            field.setAccessible(true)
            field.set(this, mFragmentChangeManager)
        } catch (e: Exception) {
            super.setTabData(tabEntitys, fa.activity, containerViewId, fragments)
            return
        }
        // The field is already set at this point, so the tabs are applied with the child-fragment
        // manager in place.
        setTabData(tabEntitys)
    }
}
