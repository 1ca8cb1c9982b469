/*
 * Composable row content that draws the subscribe button's label in the white color resource.
 * isAnnualSelected decides which trial duration is read from the current SubscriptionUiState. A
 * positive duration yields the free-trial string formatted with that number, otherwise the
 * upgrade-now string. The composer must be non-null, since every path past the skip check
 * dereferences it with !!.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

internal class SelectPlansAButtonText(
    private val isAnnualSelected: Boolean,
    private val onUiStateChanged: State<SubscriptionUiState>
) : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * The skip path needs bit 0x10 of changed set and bits 0x40 and 0x01 clear. For example,
     * changed = 0x10 gives 0x10 and 0x51 = 16, so if composer.d() also holds, it calls m() and
     * draws nothing. changed = 0x11 gives 0x11 and falls through.
     */
    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer!!.d()) {
            composer.m()
            return
        }
        // Every H call below is matched by a P before its branch yields a value, inner pair first.
        // Adding or removing one without its partner breaks that pairing.
        val text: String = if (isAnnualSelected) {
            composer!!.H(-1910869919)
            // Zero or a negative duration falls to the upgrade string. For example, with annual
            // selected and an annual duration of 7, the free-trial string is formatted with 7, and
            // the monthly duration is never read.
            val _text: String = if (onUiStateChanged.value.getAnnualTrialDuration() > 0) {
                composer.H(-1910869845)
                val planText: String = StringResources_androidKt
                    .stringResource(
                        R.string.zm_subscription_start_free_trial_501873,
                        arrayOf<Any>(onUiStateChanged.value.getAnnualTrialDuration()),
                        composer
                    )
                composer.P()
                planText
            } else {
                composer.H(-1910869641)
                val planText: String = StringResources_androidKt
                    .stringResource(composer, R.string.zm_subscription_upgrade_now_501873)
                composer.P()
                planText
            }
            composer.P()
            _text
        } else {
            composer!!.H(-1910869558)
            // This mirrors the annual branch but reads only getMonthlyTrialDuration. A monthly
            // duration of 0 therefore shows the upgrade string even when an annual trial exists.
            val _text: String = if (onUiStateChanged.value.getMonthlyTrialDuration() > 0) {
                composer.H(-1910869483)
                val planText: String = StringResources_androidKt
                    .stringResource(
                        R.string.zm_subscription_start_free_trial_501873,
                        arrayOf<Any>(onUiStateChanged.value.getMonthlyTrialDuration()),
                        composer
                    )
                composer.P()
                planText
            } else {
                composer.H(-1910869278)
                val planText: String = StringResources_androidKt
                    .stringResource(composer, R.string.zm_subscription_upgrade_now_501873)
                composer.P()
                planText
            }
            composer.P()
            _text
        }
        // Both branches arrive here with text set. The base style comes from the theme, while the
        // white color resource and the other arguments passed below are given explicitly alongside
        // it.
        val style: TextStyle = MaterialTheme.c(composer).k
        TextKt.Text(
            text,
            null,
            ColorResources_androidKt.colorResource(composer, R.color.zm_v1_white),
            TextUnitKt.d(17),
            null,
            FontWeight.L,
            null, 0L,
            null, TextAlign(3),
            0L, 0,
            false, 0,
            0, null,
            style,
            composer,
            199680, 0, 64978
        )
    }
}
