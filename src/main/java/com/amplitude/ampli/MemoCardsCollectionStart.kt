/*
 * Defines the MemoCardsCollectionStart event plus a CollectionType enum. Its value strings, such
 * as "Flash cards", are spaced text unlike the constant names.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class MemoCardsCollectionStart : BaseEvent() {

    enum class CollectionType(val value: String) {
        FLASH_CARDS("Flash cards"),
        MATCHING_PAIRS("Matching pairs")
    }
}
