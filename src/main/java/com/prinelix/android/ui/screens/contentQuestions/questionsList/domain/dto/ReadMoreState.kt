/*
 * Tracks whether a text block offers read more, collapse, or neither.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

enum class ReadMoreState {
    READ_MORE,
    COLLAPSE,
    DO_NOT_SHOW
}
