/*
 * Names the three memorization methods an analytics event can report.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class MemorizeMethodType {
    FLASH_CARDS,
    MEMORY_GAME,
    QUESTIONS
}
