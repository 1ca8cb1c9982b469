/*
 * Adds the lazy-list items for the opportunities screen, choosing them from the current value of
 * the screen-state holder. Whatever the state, the same spacer, PsgBanner and spacer items are
 * appended at the end, so the banner shows even while initialising or empty. User actions pass
 * unchanged through onAction to the composables that raise them.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState

import kotlinx.collections.immutable.ImmutableList

/** Items of the opportunities list; the banner block follows in every state. */
internal fun LazyListScope.calculatorDataContent(
    state: MutableState<OpportunitiesScreenState>,
    onAction: (OpportunitiesUIAction) -> Unit,
) {
    // The state is read once into s so the Data branch can use its smart-cast fields;
    // Initialisation adds nothing, so the list then holds only the three trailing items.
    when (val s = state.value) {
        // No items while initialising
        OpportunitiesScreenState.Initialisation -> Unit

        OpportunitiesScreenState.Empty -> {
            item(key = "empty_state_text") { EmptyStateText() }
        }

        is OpportunitiesScreenState.Data -> {
            // Fixed string keys keep item identity across recompositions and must stay unique in
            // this list, the trailing keys included.
            item(key = "header") { OpportunitiesHeader(s) }
            item(key = "university_tabs") { UniversityTabs(onAction, s.universityTabs) }
            item(key = "tabs_spacer", contentType = "spacer") { Spacer(Modifier.height(16.dp)) }
            item(key = "opportunities_list_title") { OpportunitiesListTitle() }
            // Opportunities get no key, so they are tracked by position; the index is also passed
            // on to each row.
            itemsIndexed(s.opportunitiesList) { index, opportunity ->
                OpportunityItem(index, opportunity, onAction)
            }
        }
    }

    // Both spacers share contentType "spacer", so the list can reuse their compositions for each
    // other.
    item(key = "banner_spacer", contentType = "spacer") { Spacer(Modifier.height(24.dp)) }
    item(key = "psg_banner") { PsgBanner(onAction) }
    item(key = "bottom_spacer", contentType = "spacer") { Spacer(Modifier.height(24.dp)) }
}

/** Items of the university tabs row. */
internal fun LazyListScope.universityTabsContent(
    onAction: (OpportunitiesUIAction) -> Unit,
    tabs: ImmutableList<UniversityTab>,
) {
    // Each tab becomes one unkeyed item, tracked by its position in tabs.
    items(tabs) { tab -> UniversityTabItem(tab, onAction) }
}
