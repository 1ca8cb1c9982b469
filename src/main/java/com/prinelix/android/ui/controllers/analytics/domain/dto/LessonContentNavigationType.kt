/*
 * Records how a user reached lesson content. Each value converts one to one to Ampli's content
 * screen view navigation type.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

import com.amplitude.ampli.ContentScreenView

enum class LessonContentNavigationType {
    DIRECT,
    BACK_BUTTON,
    FORWARD_BUTTON,
    FORWARD_PRACTICE_MODAL;

    fun toContentScreenViewNavigationType(): ContentScreenView.NavigationType {
        return when (this) {
            DIRECT -> ContentScreenView.NavigationType.DIRECT
            BACK_BUTTON -> ContentScreenView.NavigationType.BACK_BUTTON
            FORWARD_BUTTON -> ContentScreenView.NavigationType.FORWARD_BUTTON
            FORWARD_PRACTICE_MODAL -> ContentScreenView.NavigationType.FORWARD_PRACTICE_MODAL
        }
    }

    companion object {
        @JvmField
        val DEFAULT = DIRECT
    }
}
