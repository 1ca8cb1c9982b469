/*
 * Supplies sample view states for Compose previews of the opportunities screen. One is in the Data
 * state with three colleges and three universities, and the other is Empty.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.CollegeOpportunityItem
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunityUniversityItem
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow

class OpportunitiesScreenPreviewProvider : PreviewParameterProvider<OpportunitiesViewState> {
    /**
     * The getter rebuilds the lists and flows on every access, so each read gets fresh instances.
     */
    override val values: Sequence<OpportunitiesViewState>
        get() {
            val opportunities = listOf(
                CollegeOpportunityItem(collegeId = "1", lastYearScore = 67.0, yourScore = 86.0, title = "title 1"),
                CollegeOpportunityItem(collegeId = "2", lastYearScore = 67.0, yourScore = 86.0, title = "title 2"),
                CollegeOpportunityItem(collegeId = "3", lastYearScore = 67.0, yourScore = 86.0, title = "title 3"),
            )
            // Only the first university has its flag set to true, so previews show one item that
            // differs from the rest.
            val universities = listOf(
                OpportunityUniversityItem("id1", "Kuwait", "Kuwait", true),
                OpportunityUniversityItem("id2", "ASU", "ASU", false),
                OpportunityUniversityItem("id3", "Acholarships", "Acholarships", false),
            )

            // The results title is a fixed string and is not computed from the list sizes.
            val dataScreenState = MutableStateFlow<OpportunitiesScreenState>(
                OpportunitiesScreenState.Data(
                    universityTabs = universities.toPersistentList(),
                    opportunitiesList = opportunities.toPersistentList(),
                    screenTitle = "23 Colleges and specialisations you can apply to"
                )
            )

            val emptyScreenState = MutableStateFlow<OpportunitiesScreenState>(OpportunitiesScreenState.Empty)

            // Previews appear in this order, with the Data state first and the Empty state second.
            return sequenceOf(
                OpportunitiesViewState(dataScreenState),
                OpportunitiesViewState(emptyScreenState)
            )
        }
}
