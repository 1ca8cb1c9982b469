/*
 * User actions on the practice modal, as singleton objects so handlers can match them with an
 * exhaustive when.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

sealed interface VideoPracticeModalUIEvent {
    data object ModalDismissed : VideoPracticeModalUIEvent

    data object NextMaterialClicked : VideoPracticeModalUIEvent

    data object QuizClicked : VideoPracticeModalUIEvent

    data object FlashcardsClicked : VideoPracticeModalUIEvent
}
