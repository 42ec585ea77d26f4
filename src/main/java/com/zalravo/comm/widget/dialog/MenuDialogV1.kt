/*
 * ChooseDialogV1 as an action menu: setting menu to true drops the check marks, and instance
 * clears the title so none shows.
 */
package com.zalravo.comm.widget.dialog

/**
 * Bottom menu: a list of actions; tapping one hands it and its position to click and closes the
 * menu (ChooseDialogV1 with nothing marked, no title unless one is set).
 */
class MenuDialogV1<T> : ChooseDialogV1<T>() {

    override val menu = true

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>) = MenuDialogV1<T>().also {
            it.data = data
            it.title = ""
        }
    }

    override fun getDialogTag(): String = "MenuDialogV1"
}
