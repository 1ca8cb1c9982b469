/*
 * Renders two LessonInfoItem rows in a Column for the Compose preview, so the same long material
 * name and short lesson name can be checked against two different icon drawables. Only the icon
 * resource changes between the rows.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.R

@Preview
@Composable
private fun LessonInfoItemPreview() {
    Column {
        // The material name is long so the preview shows how the row handles text that does not
        // fit on one line.
        LessonInfoItem(
            LessonInfoDto(
                lessonIconResId = R.drawable.ic_material_dark_base,
                materialName = "Some material name hello how are you how are you fine thanks",
                lessonName = "Some lesson name"
            )
        )
        Spacer(Modifier.size(10.dp))
        LessonInfoItem(
            LessonInfoDto(
                lessonIconResId = R.drawable.ic_material_dark_1,
                materialName = "Some material name hello how are you how are you fine thanks",
                lessonName = "Some lesson name"
            )
        )
    }
}
