/*
 * A marker interface marked Immutable that the view model implements.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.compose.runtime.Immutable

@Immutable
interface QuestionTimestampCallbacks
