package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet

/**
 * The certification notice of the former user centre (UserFragment).
 */
class UserAutheToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    UserAuthToastViewNew(context, attrs)
