/*
 * Formats the phone as a plus sign and country code, then a space, then the number.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.models.Phone

fun Phone.toDisplayString(): String {
    return "+$countryCode $number"
}
