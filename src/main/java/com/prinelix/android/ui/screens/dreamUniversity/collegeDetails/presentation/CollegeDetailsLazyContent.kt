/*
 * Builds the rows of the college details lazy list, and is itself a function on LazyListScope so
 * an instance can be handed straight to a lazy list as its content. A header row is always added.
 * A calculate button with a spacer below it is added only while showCalculateButton is true. The
 * data block and the subscription banner are added only while isDataVisible is true. Row actions
 * go out through onUIEvent.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.SubscriptionBanner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity.CollegeDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import com.prinelix.android.ui.common.widjets.compose.SpacingSection
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState

/**
 * States are held as State holders, not plain values, so each row composable reads the current
 * value itself and recomposes when it changes.
 */
class CollegeDetailsLazyContent(
    val headerState: State<DreamCollegeHeaderData>,
    val showCalculateButton: State<Boolean>,
    val onUIEvent: (CollegeDetailsUIEvent) -> Unit,
    val isDataVisible: State<Boolean>,
    val descriptionState: State<String>,
    val requirementsState: State<String?>,
    val statisticsState: State<CollegeStatisticsState>,
    val specialisationsState: State<ImmutableList<String>>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        item(key = ComposableKeyHeader) {
            CollegeDetailsHeader(headerState = headerState, onUIEvent = onUIEvent)
        }

        // The flags are read when invoke runs. With both true the list has five rows; with both
        // false it has only the header.
        if (showCalculateButton.value) {
            item(key = ComposableKeyCalculateButton) {
                CalculateButton(onClick = { onUIEvent(CollegeDetailsUIEvent.CollageCalculatorClicked) })
            }
            // contentType groups this row with other spacer rows, so the lazy list can reuse their
            // compositions.
            item(
                key = ComposableKeyCalculateButtonSpacer,
                contentType = ComposableContentTypeSpacer,
            ) {
                verticalSpacer(SpacingSection)
            }
        }

        if (isDataVisible.value) {
            item(key = ComposableKeyCollegeData) {
                CollegeDataContent(
                    descriptionState = descriptionState,
                    statisticsState = statisticsState,
                    requirementsState = requirementsState,
                    specialisationsState = specialisationsState,
                )
            }

            item(key = ComposableKeySubscriptionBanner) {
                SubscriptionBanner(
                    modifier = Modifier
                        .padding(horizontal = SpacingX3, vertical = SpacingSection)
                        .clickableWithoutRipple { onUIEvent(CollegeDetailsUIEvent.AptitudeBannerClicked) },
                    title = stringResource(R.string.collegeDetails_subscriptionBanner),
                )
            }
        }
    }
}

/**
 * Keys must be unique within the list. Stable keys let rows keep their identity when the
 * conditional rows appear or disappear.
 */
private const val ComposableKeyHeader = "header"
private const val ComposableKeyCalculateButton = "calculate_button"
private const val ComposableKeyCalculateButtonSpacer = "calculate_button_spacer"
private const val ComposableContentTypeSpacer = "spacer"
private const val ComposableKeyCollegeData = "college_data"
private const val ComposableKeySubscriptionBanner = "subscription_banner"
