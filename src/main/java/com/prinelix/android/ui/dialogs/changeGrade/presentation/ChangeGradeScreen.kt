/*
 * Supplies the dialog subtitle as a reusable composable lambda that renders the change-grade title
 * in the small subheading style, with default spacing below it. stringResource resolves the text
 * at composition time.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText

val subtitleLambda: @Composable () -> Unit = {
    FontText(
        text = stringResource(id = R.string.change_grade_title),
        fontStyle = FontStyle.SUBHEADING_SMALL,
        modifier = Modifier.padding(bottom = DefaultSpacing)
    )
}
