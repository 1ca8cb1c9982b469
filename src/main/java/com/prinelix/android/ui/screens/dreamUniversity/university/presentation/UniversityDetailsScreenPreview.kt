/*
 * Previews UniversityDetailsScreen with the first mock university, its FAQ sheet closed, and
 * event handlers that do nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.mock.UniversityMock
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

@Preview
@Composable
private fun UniversityDetailsScreenPreview() {
    val university = UniversityMock.createUniversities().first()
    UniversityDetailsScreen(
        viewState = {
            UniversityDetailsViewState(
                headerFlow = MutableStateFlow(DreamUniversityHeader(university.name, university.logoImage, university.nativeDescription)),
                extrasFlow = MutableStateFlow(DreamUniversityExtras(university.youtubeVideoUrl)),
                collegesFlow = MutableStateFlow(university.colleges.toImmutableList()),
                channelsFlow = MutableStateFlow(
                    DreamUniversityChannels(university.websiteUrl, university.twitterUrl, university.facebookUrl, university.instagramUrl)
                ),
                showFaqFlow = MutableStateFlow(university.showFaq),
                isFaqVisibleFlow = MutableStateFlow(false),
                faqQuestionsFlow = MutableStateFlow(university.faqQuestions.orEmpty().toImmutableList()),
                videoCommandsFlow = emptyFlow(),
            )
        },
        onUIEvent = {},
        onFaqUIEvent = {},
    )
}
