/*
 * Defines the LoginError analytics event as a bare BaseEvent subclass, with a LoginType enum whose
 * constants carry lowercase value strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LoginError : BaseEvent() {

    enum class LoginType(val value: String) {
        SMS_CODE("sms code"),
        PASSWORD("password")
    }
}
