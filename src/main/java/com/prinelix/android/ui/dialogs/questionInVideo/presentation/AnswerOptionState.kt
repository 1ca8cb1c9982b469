/*
 * Pairs an answer's label with its display type.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

data class AnswerOptionState(
    val text: String,
    val type: AnswerOptionType
) {
    /**
     * New options start as PENDING.
     */
    constructor(text: String) : this(text, AnswerOptionType.PENDING)
}
