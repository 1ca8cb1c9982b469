/*
 * Defines the MemoCardsContinueScreenView event with its own MemorizeMethod enum. Matching
 * constant names elsewhere do not make these types assignable to one another.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class MemoCardsContinueScreenView : BaseEvent() {

    enum class MemorizeMethod(val value: String) {
        FLASHCARDS("Flashcards"),
        MEMORY_GAME("Memory game"),
        QUESTIONS("Questions")
    }
}
