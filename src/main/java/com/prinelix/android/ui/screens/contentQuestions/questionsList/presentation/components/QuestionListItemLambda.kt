/*
 * Provides a composable lambda that draws the re-asked label as small caption text in the accent
 * info color.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * The 4 dp end padding separates the label from what follows it. The text comes from string
 * resources, so it follows the device locale.
 */
internal val questionListItemLambda: @Composable () -> Unit = {
    FontText(
        text = stringResource(R.string.core_strings_reasked),
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = Modifier.padding(end = 4.dp),
        color = Colors.TextAccentInfo,
    )
}
