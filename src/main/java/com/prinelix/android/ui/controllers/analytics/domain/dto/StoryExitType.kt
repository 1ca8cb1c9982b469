/*
 * Ways a story viewer can close: a button, a swipe, or the last story ending.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class StoryExitType {
    CROSS_BUTTON,
    SWIPE_DOWN,
    END_OF_STORIES
}
