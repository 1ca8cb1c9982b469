/*
 * No-op toolbar callback, open so callers override only the actions they need.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

internal open class SimpleQuestionsToolbarCallback : QuestionsToolbarCallback {
    override fun onClose() {}
    override fun onBackPressed() {}
}
