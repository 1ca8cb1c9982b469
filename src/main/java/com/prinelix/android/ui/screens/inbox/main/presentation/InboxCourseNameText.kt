/*
 * Shows the selected course's name on one line in FOCUS_LARGE style with the main text color, and
 * shows an empty string when no course is selected. Reading courseState during composition makes
 * the text recompose whenever the selected course changes.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * Displays the name of the selected course or empty string.
 */
class InboxCourseNameText(
    private val courseState: MutableState<Course?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val courseName = courseState.value?.name ?: ""
        FontText(
            text = courseName,
            fontStyle = FontStyle.FOCUS_LARGE,
            maxLines = 1,
            color = Colors.TextBasicMain,
        )
    }
}
