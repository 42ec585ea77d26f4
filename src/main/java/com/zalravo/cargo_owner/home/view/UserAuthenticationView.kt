package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet

/**
 * The certification state in the former user centre's header (HomeUserInfoView).
 */
class UserAuthenticationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    UserAuthenticationViewNew(context, attrs)
