/*
 * Shows statistic details in a bottom sheet built as a dialog fragment. The view model is bound at
 * initialization, and composeBody then reads the statistic type from its view state. It draws a
 * toolbar titled for that type with a close button, followed by the details content. Nothing is
 * drawn while the type is null.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog
import com.prinelix.android.ui.common.widjets.bottomSheet.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonUULABottomSheetDialog::class)
class StatisticsInformationBottomSheet :
    Hilt_StatisticsInformationBottomSheet<StatisticsInformationViewModel>() {
    override val TAG = "StatisticsInformationBottomSheet"

    private val viewModel: StatisticsInformationViewModel by viewModels()

    override fun onInitialize() {
        // composeBody reads the view model through boundViewModel, so it depends on this binding
        // having run first.
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun composeBody() {
        val viewType = boundViewModel.viewState.statisticType
        // Inside this block, it is the non-null statistic type.
        viewType?.let {

            val title = stringResource(
                when (viewType) {
                    StatisticType.DUCK_CHALLENGE -> R.string.ai_statistics_duck_challenge_title
                    StatisticType.QUESTIONS -> R.string.ai_statistics_asked_questions_title
                    StatisticType.VIDEOS -> R.string.ai_statistics_watched_videos_title
                    StatisticType.STUDY_DURATION -> R.string.ai_statistics_study_duration_title
                }
            )
            // The toolbar button calls the fragment's dismiss, so it closes the sheet directly and
            // does not go through a view model.
            UULASmallTitleToolbar(
                title = ToolbarTitle.SmallTitle(title),
                button = ToolbarButton.coloredImageButton(::dismiss)
            )
            // The call is fully qualified because this fragment has the same simple name as the
            // components composable. Unqualified, the name would resolve to this class.
            com.prinelix.android.ui.dialogs.statisticsInformation.presentation.components.StatisticsInformationBottomSheet(
                modifier = Modifier
                    .run {
                        // horizontalPadding is applied to start, end and bottom only, so the
                        // content has no top padding below the toolbar.
                        horizontalPadding.let {
                            padding(
                                start = it,
                                end = it,
                                bottom = it
                            )
                        }
                    }
                    .fillMaxWidth(),
                type = it
            )
        }
    }
}
