/*
 * Draws one full-width row describing a lesson's material, with all values taken from a
 * LessonInfoDto. A fixed-size image from a drawable resource sits on the left. A left-aligned text
 * column beside it shows the lesson name above the material name.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
internal fun LessonInfoItem(
    dto: LessonInfoDto,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, and the row centres the 60 dp image
    // vertically against the two-line text column.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = dto.imageRes),
            contentDescription = "material icon",
            modifier = Modifier.size(60.dp)
        )
        // fillMaxWidth takes the rest of the row after the image, and the 16 dp horizontal padding
        // keeps the text off the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both texts are capped at one line, so long names do not add height to the row.
            FontText(
                text = dto.lessonName,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                color = Colors.TextBasicSecondary,
            )
            // The material name uses body style with the default colour, beneath the
            // secondary-coloured caption.
            FontText(
                text = dto.materialName.orEmpty(),
                fontStyle = FontStyle.BODY_REGULAR,
                maxLines = 1,
            )
        }
    }
}
