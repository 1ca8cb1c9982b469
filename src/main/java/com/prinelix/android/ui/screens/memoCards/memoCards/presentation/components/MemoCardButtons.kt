/*
 * Lays out two actions, forgot and remember, as equal-width outlined buttons side by side. The
 * caller supplies both handlers, and the row only arranges them with spacing and padding.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge

@Composable
fun MemoCardButtons(
    modifier: Modifier,
    onForgot: () -> Unit,
    onRemember: () -> Unit,
) {

    // Padding comes after tabletContentMaxWidth(360.dp), so it is taken from inside whatever width
    // that modifier allows rather than added to it.
    Row(
        modifier = modifier
            .tabletContentMaxWidth(360.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Weight 1f on both buttons splits the remaining width evenly: a 360 dp row minus 32 dp of
        // padding leaves 328 dp, and less the 16 dp gap each button gets 156 dp.
        UULAButtonLarge(
            onClick = onForgot,
            text = stringResource(R.string.memo_cards_forgot),
            modifier = Modifier.weight(1f),
        )

        // Declared second, so remember sits on the right in left-to-right layouts.
        UULAButtonLarge(
            onClick = onRemember,
            text = stringResource(R.string.memo_cards_remember),
            modifier = Modifier.weight(1f),
        )
    }
}
