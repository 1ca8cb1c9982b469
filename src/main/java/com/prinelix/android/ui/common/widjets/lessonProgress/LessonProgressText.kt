/*
 * Renders progress as one unwrapped line: a large whole-number percentage followed by a smaller
 * percent sign in the secondary text color, both sized by scaleFactor.
 */
package com.prinelix.android.ui.common.widjets.lessonProgress

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.appendScaledFontText

@Composable
fun LessonProgressText(
    progress: Float,
    scaleFactor: Float = 1f,
    modifier: Modifier,
) {
    val text = buildAnnotatedString {
        // toInt truncates toward zero, so a progress of 0.457 gives 45.7 and shows 45, while 1.0
        // shows 100.
        appendScaledFontText((progress * 100).toInt().toString(), FontStyle.HEADING_EXTRA_LARGE, scaleFactor)
        appendScaledFontText("%", FontStyle.SUBHEADING_SMALL, scaleFactor, Colors.TextBasicSecondary)
    }
    // No soft wrap, one line and visible overflow let large scaled text draw past its bounds
    // instead of wrapping or being clipped; the test tag lets UI tests find the value.
    Text(
        text = text,
        modifier = modifier.testTag("lesson_progress_value"),
        letterSpacing = 0.sp,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1
    )
}
