/*
 * Draws one answer choice as a rounded, clickable card with its text and an optional result icon.
 * The answer's type picks both the border colour and the icon. Only INCORRECT and CORRECT_SELECTED
 * get a coloured border. Any correct answer, whether chosen or not, shows a check icon.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

@Composable
fun AnswerOption(
    onClick: () -> Unit,
    state: AnswerOptionState,
    modifier: Modifier = Modifier
) {
    // Holds a colour resource, not an icon. For example, INCORRECT maps to red and
    // CORRECT_SELECTED to green, while PENDING and CORRECT_NOT_SELECTED give null.
    val icon = when (state.type) {
        AnswerOptionType.INCORRECT -> R.color.statusRedBase
        AnswerOptionType.CORRECT_SELECTED -> R.color.statusGreenBase
        else -> null
    }

    val shape = RoundedCornerShape(12.dp)

    Surface(
        modifier = modifier,
        shape = shape,
        color = Colors.BackgroundElevation4.value,
        border = icon?.let { color -> colorResource(id = color).let { BorderStroke(2.dp, it) } }
    ) {
        // The click handler sits on the Row inside the Surface and shows no ripple. The 52dp size
        // applies to both width and height.
        Row(
            Modifier
                .size(52.dp)
                .padding(start = 16.dp, end = 12.dp)
                .clickableWithoutRipple { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 1 with fill makes the text take all the leftover width, which pushes the
            // icon to the end of the row.
            FontText(
                text = state.text,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier.weight(1f, true)
            )

            AnswerOption(state.type)
        }
    }
}

@Composable
fun AnswerOption(type: AnswerOptionType) {
    // CORRECT_NOT_SELECTED still gets the check icon here even though it has no border, so the
    // right answer shows when another one was picked.
    val resId = when (type) {
        AnswerOptionType.CORRECT_SELECTED,
        AnswerOptionType.CORRECT_NOT_SELECTED -> R.drawable.ic_check_fill_20

        AnswerOptionType.INCORRECT -> R.drawable.ic_close_fill_20
        else -> null
    }

    // PENDING maps to null and draws nothing. An unspecified tint keeps the drawable's own
    // colours, and isCorrect chooses the spoken description.
    if (resId != null) Icon(
        ImageVector.vectorResource(id = resId),
        contentDescription = if (type.isCorrect) stringResource(R.string.answerOptionIsCorrect)
        else stringResource(R.string.answerOptionIsIncorrect),
        tint = Color.Unspecified
    )
}
