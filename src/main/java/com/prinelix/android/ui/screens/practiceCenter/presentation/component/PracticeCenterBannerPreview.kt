/*
 * Previews PracticeCenterBanner in five states stacked in a centered column. The first four come
 * from PracticeCenterBannerStateMock.createMockState. The first uses its default arguments, and
 * the next three override level, progress type, the two progress fractions and the subtext. The
 * last builds a PracticeCenterBannerState by hand, with a PracticeCenterPreview captured in a
 * lambda, to show the Legend level at a progress of 1f.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterBanner as PracticeCenterBannerModel
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterProgress
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.widjets.compose.columnSpacing
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.screens.practiceCenter.domain.mock.PracticeCenterBannerStateMock

@CombinedPreview
@Composable
private fun PracticeCenterBannerPreview() {
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(columnSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        PracticeCenterBanner(
            PracticeCenterBannerStateMock.createMockState()
        )
        // A secondary progress of 33f / 99f works out to one third (about 0.333). Paired with a
        // main progress of 0.5f, the two values differ visibly.
        PracticeCenterBanner(
            PracticeCenterBannerStateMock.createMockState(
                level = PracticeCenterLevel.Sweet,
                type = PracticeCenterProgressType.Common,
                bannerSecondaryProgress = 33f / 99f,
                bannerMainProgress = 0.5f,
                bannerSubtitle = stringResource(R.string.practice_center_core_challenge),

            )
        )

        // The same one-third fraction moves to the main progress here, with the secondary progress
        // at zero, at the Hero level.
        PracticeCenterBanner(
            PracticeCenterBannerStateMock.createMockState(
                level = PracticeCenterLevel.Hero,
                type = PracticeCenterProgressType.Common,
                bannerSecondaryProgress = 0f,
                bannerMainProgress = 33f / 99f,
                bannerSubtitle = stringResource(R.string.practice_center_core_challenge),

                )
        )

        // A main progress of 2f is above 1, so this previews the banner with a fraction past full,
        // under the FixMistakes type.
        PracticeCenterBanner(
            PracticeCenterBannerStateMock.createMockState(
                level = PracticeCenterLevel.Hero,
                type = PracticeCenterProgressType.FixMistakes,
                bannerSecondaryProgress = 0f,
                bannerMainProgress = 2f,
                bannerSubtitle = stringResource(R.string.practice_center_core_challenge),

                )
        )

        // The arguments are positional, in the order of the PracticeCenterPreview constructor: an
        // id, null for the second field, a Legend PracticeCenterProgress with three numbers, and a
        // PracticeCenterBannerModel with two strings.
        val preview = PracticeCenterPreview(
            "id1",
            null,
            PracticeCenterProgress(PracticeCenterLevel.Legend, 10, 5, 5),
            PracticeCenterBannerModel(
                "Answer and proof you are not Noob",
                "Core Challenge"
            )
        )

        // practiceCenterPreview is a lambda that returns the value built above, so every call
        // yields that same instance. badgeText and subtext are literals here, not string
        // resources.
        PracticeCenterBanner(
            PracticeCenterBannerState(
                level = PracticeCenterLevel.Legend,
                type = PracticeCenterProgressType.Common,
                mainProgress = 1f,
                mistakesProgress = 0f,
                title = "Lesson Questions",
                subtitle = "Victory! You are the legend!",
                practiceCenter = { preview },
                onBannerClick = {},
            )
        )
    }
}
