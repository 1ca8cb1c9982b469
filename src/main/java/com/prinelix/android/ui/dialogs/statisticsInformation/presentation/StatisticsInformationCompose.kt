/*
 * Compose-navigation form of the statistics information sheet. Given a provider of the base view
 * model, it shows a modal bottom sheet titled for the statistic type and sends dismissal to the
 * view model's navigateBack. Nothing appears while the type is null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.components.StatisticsInformationBottomSheet
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType

@Composable
fun StatisticsInformationBottomSheetComposable(viewModel: () -> BaseStatisticsInformationViewModel) {
    val viewType = viewModel().viewState.statisticType
    viewType?.let {
        // Binding dismissal to navigateBack lets the Home and Profile view models each close the
        // sheet with their own back logic.
        UULAModalBottomSheet(
            onDismiss = viewModel()::navigateBack,
            title = stringResource(
                when (viewType) {
                    StatisticType.DUCK_CHALLENGE -> R.string.ai_statistics_duck_challenge_title
                    StatisticType.QUESTIONS -> R.string.ai_statistics_asked_questions_title
                    StatisticType.VIDEOS -> R.string.ai_statistics_watched_videos_title
                    StatisticType.STUDY_DURATION -> R.string.ai_statistics_study_duration_title
                }),
        ) { modifier ->
            viewModel().viewState.statisticType?.let {
                // The type is read again inside the content lambda and passed, along with the
                // sheet-supplied modifier, to the components composable.
                StatisticsInformationBottomSheet(
                    it,
                    modifier
                )
            }
        }
    }
}
