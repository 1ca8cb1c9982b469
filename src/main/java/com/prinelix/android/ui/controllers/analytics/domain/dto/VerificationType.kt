/*
 * Verification channels, each with a lowercase key in type; the companion object is empty.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class VerificationType(
    val type: String
) {
    SMS("sms"),
    CALL("call"),
    INTERCOM("intercom");

    companion object
}
