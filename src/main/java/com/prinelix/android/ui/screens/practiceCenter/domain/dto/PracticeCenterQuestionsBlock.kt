/*
 * A titled group of question states, which filterBlocks trims or drops for each filter.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
data class PracticeCenterQuestionsBlock(
  val title: String,
  val questions: ImmutableList<PracticeCenterQuestionState>
)
