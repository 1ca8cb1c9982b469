/*
 * Defines a BaseEvent subclass nesting a TooltipHeadline enum with six constants, each carrying
 * sentence-case text such as "Study guides".
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * is a tour launcher for targeted user and adds text tool-tips to the launcher items
 */
@StabilityInferred(parameters = 0)
class ProductTourTooltipView : BaseEvent() {
    enum class TooltipHeadline(val value: String) {
        STUDY_GUIDES("Study guides"),

        SEARCH("Search"),

        LESSON("Lesson"),

        /**
         * SPECIAL_CHAPTER carries "Special chapter", capitalised only on the first word.
         */
        SPECIAL_CHAPTER("Special chapter"),

        FLASHCARDS("Flashcards"),

        PRACTICE("Practice");
    }
}
