/*
 * Defines the LoginSuccess event with its own LoginType enum, a distinct type from
 * LoginError.LoginType even though the constants and strings match.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LoginSuccess : BaseEvent() {

    enum class LoginType(val value: String) {
        SMS_CODE("sms code"),
        PASSWORD("password")
    }
}
