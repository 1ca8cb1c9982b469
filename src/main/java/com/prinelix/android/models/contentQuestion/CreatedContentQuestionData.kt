/*
 * Result of creating a question: the new question and whether to show the re-ask tip.
 */
package com.prinelix.android.models.contentQuestion

data class CreatedContentQuestionData(
    val showReAskTip: Boolean?,
    val createdQuestion: ContentQuestion?
)
