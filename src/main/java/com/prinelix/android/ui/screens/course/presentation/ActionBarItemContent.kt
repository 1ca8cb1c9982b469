/*
 * Supplies lazy-list item content that shows the action bar for the given terms, or shows nothing
 * when the list is empty. Both click objects wrap onTermSelected and are remembered on it, so they
 * change only when that callback does.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.screens.course.presentation.components.ActionBar
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ActionBarItemContent(
    terms: ImmutableList<TermSwitchItem>,
    onTermSelected: (TermSwitchItem) -> Unit
):
 @Composable LazyItemScope.() -> Unit {

    return {
        if (terms.isNotEmpty()) {
            ActionBar(
                terms = terms,
                modifier = null,
                onClick = remember(onTermSelected) { ButtonSize(onTermSelected, 3) },
                callClick = remember(onTermSelected) { CircleIconButtonUpdateScope(onTermSelected, 2) }
            )
        }
    }
}
