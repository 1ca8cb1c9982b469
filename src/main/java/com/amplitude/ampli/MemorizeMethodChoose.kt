/*
 * Defines the MemorizeMethodChoose event and a nested MemorizeMethod enum whose constants map to
 * capitalised strings, for example MEMORY_GAME to "Memory game".
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class MemorizeMethodChoose : BaseEvent() {

    enum class MemorizeMethod(val value: String) {
        FLASHCARDS("Flashcards"),
        MEMORY_GAME("Memory game"),
        QUESTIONS("Questions")
    }
}
