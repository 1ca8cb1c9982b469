/*
 * Login methods with analytics labels. Each converts to the matching login type of Ampli's success
 * event or of its error event.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

import com.amplitude.ampli.LoginError
import com.amplitude.ampli.LoginSuccess

enum class LoginType(val type: String) {
    SMS("sms code"),
    PASSWORD("password");

    fun toLoginSuccessType(): LoginSuccess.LoginType {
        return when (this) {
            SMS -> LoginSuccess.LoginType.SMS_CODE
            PASSWORD -> LoginSuccess.LoginType.PASSWORD
        }
    }

    /**
     * Mirrors toLoginSuccessType. Because each when is exhaustive, a new login method needs a
     * branch in both functions.
     */
    fun toLoginErrorType(): LoginError.LoginType {
        return when (this) {
            SMS -> LoginError.LoginType.SMS_CODE
            PASSWORD -> LoginError.LoginType.PASSWORD
        }
    }
}
