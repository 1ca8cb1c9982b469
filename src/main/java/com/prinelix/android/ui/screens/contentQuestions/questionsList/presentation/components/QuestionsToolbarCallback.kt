/*
 * Declares the close and back actions a questions toolbar reports to its host.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Immutable

@Immutable
interface QuestionsToolbarCallback {
    fun onClose()
    fun onBackPressed()
}
