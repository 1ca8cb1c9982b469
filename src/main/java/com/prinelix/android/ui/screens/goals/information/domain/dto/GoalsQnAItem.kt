/*
 * One immutable FAQ entry pairing question and answer text with an expanded flag.
 */
package com.prinelix.android.ui.screens.goals.information.domain.dto

data class GoalsQnAItem(
    val question: String,
    val answer: String,
    val isExpanded: Boolean,
) {
    companion object;
}
