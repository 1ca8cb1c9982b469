/*
 * Supplies Row-scoped content that draws a centered Continue label at 17sp, whose color switches
 * on isAnnualSelected.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

internal class SelectPlansContinueLabel(private val isAnnualSelected: Boolean) :
    @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = R.string.zm_btn_continue),
            // Label color depends on whether the annual plan is selected
            color = colorResource(
                id = if (isAnnualSelected) R.color.zm_v1_white_600 else R.color.zm_v1_gray_C600_alpha63
            ),
            fontSize = 17.sp,
            fontWeight = FontWeight.L,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.k
        )
    }

}
