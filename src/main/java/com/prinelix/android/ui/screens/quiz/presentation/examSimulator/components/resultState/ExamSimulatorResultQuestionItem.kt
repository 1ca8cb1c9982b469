/*
 * Draws one row of the exam simulator result list. The row shows the question label, an optional
 * image-error icon, the score over the maximum, and a chevron. ResultQuestionItem unpacks an
 * ExamSimResultQuestionData into ResultQuestionRow and adds a test tag keyed by the question id,
 * so UI tests can find each row on its own. A row marked as a mistake gets an orange blurred
 * gradient behind its content and a caution-coloured score.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.clip

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Composable
internal fun ResultQuestionRow(
    modifier: Modifier,
    number: Int,
    score: Float,
    maxScore: Int,
    isMistake: Boolean,
    isImageError: Boolean,
) {
    // The caller's modifier is clipped to rounded corners, so the gradient drawn inside the Box
    // stays within the row's shape.
    Box(
        modifier = modifier.clip(Radius.RADIUS_X2),
        contentAlignment = Alignment.CenterStart
    ) {
        // The gradient is the Box's first child, so the Row is drawn over it. It is anchored at
        // the end, behind the score and chevron.
        if (isMistake) {
            BlurredRoundedGradient(
                color = ColorPrimitives.Orange050.value,
                gradientCenterAlignment = BlurredGradientAlignment.END,
                size = 120.dp,
            )
        }

        Row(
            modifier = Modifier
                .padding(vertical = SpacingMedium)
                .testTag("exam_simulator_result_question_row"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minimum width is applied outside the start padding, so the 45dp includes that
            // padding. Short labels such as "Q1" still take a steady width before the icon.
            FontText(
                text = "Q$number",
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier
                    .widthIn(min = 45.dp)
                    .padding(start = SpacingLarge)
                    .testTag("exam_simulator_result_question_number"),
            )

            if (isImageError) {
                Icon(
                    modifier = Modifier.padding(start = SpacingSmall),
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = "image error icon",
                    tint = Colors.VectorAccentCaution.value
                )
            }

            // The weighted spacer takes up all the leftover width, which pushes the score and
            // chevron to the end of the row.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            AnnotatedFontText(
                modifier = Modifier.testTag("exam_simulator_result_question_score"),
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = when {
                                // Order matters here: a mistake takes the caution colour even when
                                // its score is 0. A zero score that is not a mistake is shown in
                                // the neutral colour, and any other score is shown as positive.
                                isMistake -> Colors.TextAccentCaution
                                score == 0f -> Colors.TextBasicSecondary
                                else -> Colors.TextAccentPositive
                            }.value
                        )
                    ) {
                        // The pattern keeps at most two decimals and drops trailing zeros, so 2f
                        // becomes "2", 1.5f stays "1.5" and 0.333f becomes "0.33". Locale.US makes
                        // the separator a dot whatever the device locale is.
                        append(
                            DecimalFormat(
                                "#.##",
                                DecimalFormatSymbols(Locale.US)
                            ).format(score)
                        )
                    }
                    // Only the score is coloured. The separator and the maximum take the text's
                    // default style, giving for example "1.5 / 3".
                    append(" / ")
                    append(maxScore.toString(),)

                },
                fontStyle = FontStyle.SUBHEADING_SMALL,
            )

            Icon(
                modifier = Modifier.testTag("exam_simulator_result_question_chevron"),
                painter = painterResource(id = R.drawable.keyboard_arrow_down_filled_icon),
                contentDescription = "chevron icon",
                tint = Colors.VectorBasicSecondary.value
            )
        }
    }
}

/**
 * This is the public entry point for a result row. It maps the data object's fields straight onto
 * ResultQuestionRow.
 */
@Composable
fun ResultQuestionItem(
    modifier: Modifier,
    data: ExamSimResultQuestionData
) {
    ResultQuestionRow(
        modifier.testTag("exam_simulator_result_question_item_${data.questionId}"),
        number = data.number,
        score = data.score,
        maxScore = data.maxScore,
        isMistake = data.isMistake,
        isImageError = data.isImageError
    )
}
