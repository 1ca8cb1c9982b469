/*
 * Two previews cover the teacher label row under different horizontal alignments. The first uses a
 * centered column, and the second a start-aligned one. Entries are spaced 30 dp apart so each case
 * is easy to tell apart. Together they cover the default call with no arguments, a short name, and
 * names long enough to overflow a single line, with three or four labels, so wrapping can be
 * checked.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.InboxStudentLabel

import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview()
private fun DiscussionTeacherLabelsPreview1() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no arguments, the composable's default labels and name are shown.
        DiscussionTeacherLabels()
        val labels = persistentListOf(
            InboxStudentLabel.AMBASSADOR,
            InboxStudentLabel.NEED_EXPLANATIONS,
            InboxStudentLabel.AVERAGE,
        )
        DiscussionTeacherLabels(
            labels = labels,
            name = "Mr. Example"
        )
        // The same three labels with a name repeated many times, to force overflow.
        DiscussionTeacherLabels(
            labels = labels,
            name = "Mr. Example Mr. Example Mr. Example Mr. Example Mr. Example Mr. Example "
        )
        DiscussionTeacherLabels(
            labels = persistentListOf(
                InboxStudentLabel.AMBASSADOR,
                InboxStudentLabel.NEED_EXPLANATIONS,
                InboxStudentLabel.AVERAGE,
                InboxStudentLabel.OBSERVER,
            ),
            name = "Mr. Example Mr. Example Mr. Example Mr. Example Mr. Example Mr. Example" +
                    " Mr. Example Mr. Example Mr. Example Mr. Example Mr. Example "
        )
    }
}

/**
 * Start-aligned counterpart that compares a three-label and a two-label row with the same short
 * name.
 */
@Preview
@Composable
private fun DiscussionTeacherLabelsPreview2() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 30.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DiscussionTeacherLabels()
        val labels2 = persistentListOf(
            InboxStudentLabel.AMBASSADOR,
            InboxStudentLabel.NEED_EXPLANATIONS,
            InboxStudentLabel.AVERAGE,
        )
        DiscussionTeacherLabels(
            labels = labels2,
            name = "Mr. Example"
        )
        DiscussionTeacherLabels(
            labels = persistentListOf(
                InboxStudentLabel.AMBASSADOR,
                InboxStudentLabel.AVERAGE,
            ),
            name = "Mr. Example"
        )
    }
}
