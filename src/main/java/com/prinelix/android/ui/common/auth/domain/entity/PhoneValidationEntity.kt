/*
 * Builds a phone-code range label; the plus sign always prefixes the minimum, and reverseOrder
 * puts the maximum first.
 */
package com.prinelix.android.ui.common.auth.domain.entity

object PhoneValidationEntity {

    fun formatRange(minPhoneCode: String, maxPhoneCode: String, reverseOrder: Boolean): String = if (reverseOrder) {
        "${maxPhoneCode} – +${minPhoneCode}"
    } else {
        "+${minPhoneCode} – ${maxPhoneCode}"
    }
}
