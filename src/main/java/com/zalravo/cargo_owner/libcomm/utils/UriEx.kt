/*
 * Reads the display name and phone number from the first row of this content URI's query result.
 */
package com.zalravo.cargo_owner.libcomm.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

fun Uri.getPhoneContacts(context: Context?): Array<String>? {
    context ?: return null
    // Index 0 holds the name and index 1 the number.
    val contact = arrayOf("", "")
    val cursor = context.contentResolver.query(this, null, null, null, null)
    // A null or empty cursor yields null.
    if (cursor?.moveToFirst() == true) {
        contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        contact[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        cursor.close()
        return contact
    }
    return null
}
