/*
 * Declares an Amplitude BaseEvent subclass that adds only a nested two-option enum.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class UploadYourAnswerClick() : BaseEvent() {

    /**
     * Each value is the constant name in title case.
     */
    enum class UploadType(val value: String) {
        PHOTO("Photo"),
        IMAGE("Image");
    }
}
