/*
 * Defines the MemoCardsCollectionContinue event with a nested MemorizeMethod enum. That enum is
 * its own type, not interchangeable with other MemorizeMethod enums.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class MemoCardsCollectionContinue : BaseEvent() {

    enum class MemorizeMethod(val value: String) {
        FLASHCARDS("Flashcards"),
        MEMORY_GAME("Memory game"),
        QUESTIONS("Questions")
    }
}
