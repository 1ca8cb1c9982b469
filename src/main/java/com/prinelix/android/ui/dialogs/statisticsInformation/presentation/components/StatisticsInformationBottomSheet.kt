/*
 * Renders the statistics information bottom sheet as a centred, evenly spaced column. It shows a
 * title chosen from the statistic type, then a caption that is the same for every type. The caller
 * supplies the modifier, so sizing and padding come from outside.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType

@Composable
fun StatisticsInformationBottomSheet(
    type: StatisticType,
    modifier: Modifier
) {
    // This when is an expression with no else branch, so it must cover every StatisticType, and a
    // new type will not compile until it gets a title here.
    val titleRes = when (type) {
        StatisticType.VIDEOS -> R.string.title_statistics_information_videos
        StatisticType.QUESTIONS -> R.string.title_statistics_information_questions
        StatisticType.STUDY_DURATION -> R.string.title_statistics_information_study_duration
        StatisticType.DUCK_CHALLENGE -> R.string.title_statistics_information_duck_challenge
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontText(
            text = stringResource(titleRes),
            fontStyle = FontStyle.BODY_REGULAR
        )
        // The caption text does not depend on type; only its smaller style and tertiary colour set
        // it apart from the title.
        FontText(
            text = stringResource(R.string.text_statistics_information_uula_ducks),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            color = Colors.TextBasicTertiary
        )
    }
}
