/*
 * Stacks ToolbarContent in each QuestionsToolbar mode used here, 8 dp apart, all sharing
 * previewToolbarCallback. Lesson is shown once. Inbox appears with counts 3, 2 and 1, and Default
 * with and without the back button. SideBar appears with both boolean values, and VideoSeparate
 * appears without back. Only toolbarMode and showBack change between rows.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar

@Preview
@Composable
private fun QuestionsToolbarPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Lesson,
            showBack = true,
            callback = previewToolbarCallback,
        )
        // Inbox takes an Int. The three rows step it down from 3 to 1, so the toolbar can be
        // compared at each value.
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Inbox(3),
            showBack = true,
            callback = previewToolbarCallback,
        )
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Inbox(2),
            showBack = true,
            callback = previewToolbarCallback,
        )
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Inbox(1),
            showBack = true,
            callback = previewToolbarCallback,
        )
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Default,
            showBack = true,
            callback = previewToolbarCallback,
        )
        // Default mode again, now with showBack false. This is the only pair of rows that isolates
        // the back button.
        ToolbarContent(
            toolbarMode = QuestionsToolbar.Default,
            showBack = false,
            callback = previewToolbarCallback,
        )
        // SideBar is rendered with false and then true to show both states of its flag.
        ToolbarContent(
            toolbarMode = QuestionsToolbar.SideBar(false),
            showBack = true,
            callback = previewToolbarCallback,
        )
        ToolbarContent(
            toolbarMode = QuestionsToolbar.SideBar(true),
            showBack = true,
            callback = previewToolbarCallback,
        )
        ToolbarContent(
            toolbarMode = QuestionsToolbar.VideoSeparate,
            showBack = false,
            callback = previewToolbarCallback,
        )
    }
}
