/*
 * Holds the id that marks the free-text answer looked up by `findOpenAiTextAnswer`.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

internal const val OPEN_AI_USER_TEXT_ANSWER_ID = "OPEN_AI_USER_TEXT_ANSWER_ID"
