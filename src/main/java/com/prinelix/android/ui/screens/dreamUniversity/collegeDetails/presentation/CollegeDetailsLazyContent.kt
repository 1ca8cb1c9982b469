/*
 * Builds the rows of the college details lazy list, and is itself a function on LazyListScope so
 * an instance can be handed straight to a lazy list as its content. A header row is always added.
 * A calculate button with a spacer below it is added only while showCalculateButton is true. The
 * data block and the subscription banner are added only while isDataVisible is true.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.SubscriptionBanner

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.common.widjets.compose.SpacingSection
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState

/**
 * States are held as MutableState holders, not plain values, so each row composable reads the
 * current value itself and recomposes when it changes.
 */
class CollegeDetailsLazyContent(
    val headerState: MutableState<CollegeHeaderState?>,
    val showCalculateButton: MutableState<Boolean>,
    val onCalculateClick: (Any?) -> Unit,
    val isDataVisible: MutableState<Boolean>,
    val passingScoreState: MutableState<PassingScoreState?>,
    val acceptedStudentsState: MutableState<NumberOfAcceptedStudentsState?>,
    val requirementsState: MutableState<String?>,
    val statisticsState: MutableState<CollegeStatisticsState?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        item(key = ComposableKeyHeader) {
            CollegeDataHeader(headerState = headerState)
        }

        // The flags are read when invoke runs. With both true the list has five rows; with both
        // false it has only the header.
        if (showCalculateButton.value) {
            item(key = ComposableKeyCalculateButton) {
                CalculateButton(onCalculateClick = onCalculateClick)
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
                    passingScoreState = passingScoreState,
                    acceptedStudentsState = acceptedStudentsState,
                    requirementsState = requirementsState,
                    statisticsState = statisticsState,
                )
            }

            item(key = ComposableKeySubscriptionBanner) {
                SubscriptionBanner(
                    showCalculateButton = showCalculateButton,
                    onCalculateClick = onCalculateClick,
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
