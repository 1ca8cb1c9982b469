/*
 * Two composables draw a quiz question's header row: optional caption-styled annotated text, then
 * at most one badge pill. QuestionHeader picks the pill from a nullable enum, while
 * QuestionHeaderOld picks it from two booleans. Both share the same row layout and test tag, so
 * they differ only in how the pill is chosen and which pill widgets they use.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.CoreQuestionPill
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.CoreQuestionPillOld
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.HardQuestionPill
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.HardQuestionPillOld
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.PastExamQuestionPill

@Composable
fun QuestionHeader(
    questionPillEnum: QuestionPillEnum?,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // The 64dp minimum height keeps the row the same height whether it holds text, a pill, both or
    // nothing.
    Row(
        modifier = modifier.heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingXXL),
    ) {
        // With empty text no text node is emitted, so spacedBy adds no gap before the pill and the
        // "questionHeader" tag cannot be found in tests.
        if (text.isNotEmpty()) {
            AnnotatedFontText(
                text = text,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier.testTag("questionHeader")
            )
        }
        // A null value, or any value not listed, shows no pill; null with empty text leaves a
        // blank row that is still 64dp tall.
        when(questionPillEnum) {
            QuestionPillEnum.HARD -> HardQuestionPill()
            QuestionPillEnum.CORE -> CoreQuestionPill()
            QuestionPillEnum.FROM_PAST_EXAM -> PastExamQuestionPill()
            else -> {}
        }
    }
}

@Composable
fun QuestionHeaderOld(
    isHard: Boolean,
    isCore: Boolean,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingXXL),
    ) {
        if (text.isNotEmpty()) {
            AnnotatedFontText(
                text = text,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier.testTag("questionHeader")
            )
        }
        // Core wins when both flags are set: isHard=true with isCore=true shows the core pill, and
        // the hard pill appears only when isHard is true and isCore is false.
        if (isHard && !isCore) {
            HardQuestionPillOld()
        } else if(isCore) {
            CoreQuestionPillOld()
        }
    }
}
