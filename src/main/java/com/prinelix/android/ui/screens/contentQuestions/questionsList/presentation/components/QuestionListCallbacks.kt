/*
 * Marker interface with no members, annotated @Immutable for Compose.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Immutable

@Immutable
interface QuestionListCallbacks
