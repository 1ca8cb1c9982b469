/*
 * College details screen: a toolbar with a back button, and a close button while the screen runs
 * outside the native university scenario, over a lazy list that CollegeDetailsLazyContent fills
 * with the college header, the calculate button and, once the college has loaded, its description,
 * statistics, requirements, specialisations and the subscription banner. Every action goes out as
 * a CollegeDetailsUIEvent through onUIEvent.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingGap
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity.CollegeDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.CollegeRequirementsItem
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.CollegeStatisticsItem
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.DreamCollegeHeader
import kotlinx.collections.immutable.ImmutableList

/**
 * The flows reach the content under other names: isSavedFlow is passed as showCalculateButton,
 * isLoadingFlow as isDataVisible, queryFlow as the description, selectedFlow as the requirements
 * HTML and listFlow as the specialisations. Each is collected once here and handed on as a State
 * object, so the lazy content reads the latest value whenever its items compose.
 */
@Composable
fun CollegeDetailsScreen(
    viewState: () -> CollegeDetailsViewState,
    onUIEvent: (CollegeDetailsUIEvent) -> Unit,
) {
    val header = viewState().headerFlow.collectAsState()
    val showCalculateButton = viewState().isSavedFlow.collectAsState()
    val isDataVisible = viewState().isLoadingFlow.collectAsState()
    val description = viewState().queryFlow.collectAsState()
    val requirements = viewState().selectedFlow.collectAsState()
    val statistics = viewState().statisticsFlow.collectAsState()
    val specialisations = viewState().listFlow.collectAsState()
    // header.value is read inside the top bar, so a new header recomposes the toolbar and can add
    // or remove the close button, which is present only while hasUniversityButton is false.
    Scaffold(
        topBar = {
            UULAToolbar(
                startButton = ToolbarButton.defaultImageButton {
                    onUIEvent(CollegeDetailsUIEvent.NavigateBack)
                },
                // Outside the native university scenario the whole flow can be closed at once.
                endButton = if (header.value.hasUniversityButton) null else ToolbarButton.closeButton {
                    onUIEvent(CollegeDetailsUIEvent.CloseScenarioClicked)
                },
            )
        },
        containerColor = Colors.BackgroundElevation1.value,
    ) { paddingValues ->
        // The content object only holds the states, so it is built once per callback.
        val content = remember(onUIEvent) {
            // Only onUIEvent is a key; the other arguments are State objects that keep their
            // identity across recompositions, so a new value reaches the content without
            // rebuilding it.
            CollegeDetailsLazyContent(
                headerState = header,
                showCalculateButton = showCalculateButton,
                onUIEvent = onUIEvent,
                isDataVisible = isDataVisible,
                descriptionState = description,
                requirementsState = requirements,
                statisticsState = statistics,
                specialisationsState = specialisations,
            )
        }
        // padding(paddingValues) keeps the list clear of the Scaffold's top bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/**
 * The college header, with a button back to all universities when the header asks for one.
 */
@Composable
internal fun CollegeDetailsHeader(
    headerState: State<DreamCollegeHeaderData>,
    onUIEvent: (CollegeDetailsUIEvent) -> Unit,
) {
    // The by delegate reads headerState at each use, so this composable recomposes when the header
    // changes.
    val header by headerState
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        DreamCollegeHeader(headerData = header)
        // This is the opposite condition to the toolbar's close button, so with the same header
        // the screen shows either this button or the close button, never both.
        if (header.hasUniversityButton) {
            UULAButtonGhost(
                onClick = { onUIEvent(CollegeDetailsUIEvent.AllUniversitiesClicked) },
                text = stringResource(R.string.universityOfMyDreams),
                testTag = "all_universities_button",
            )
        }
    }
}

@Composable
internal fun CalculateButton(onClick: () -> Unit) {
    SolidButton(
        onClick = onClick,
        text = stringResource(id = R.string.calculate),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingX3)
            .tabletContentFixedWidth()
            .testTag("calculate_button"),
    )
}

/**
 * Description, last year's statistics, the requirements page and the specialisations, each left
 * out while it has nothing to show.
 */
@Composable
internal fun CollegeDataContent(
    descriptionState: State<String>,
    statisticsState: State<CollegeStatisticsState>,
    requirementsState: State<String?>,
    specialisationsState: State<ImmutableList<String>>,
) {
    // spacedBy adds SpacingX3 only between children that are actually emitted, so a section that
    // is left out takes its gap with it.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingX3).tabletContentFixedWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingX3),
    ) {
        // Read once and reused, so the emptiness check and the text use the same value.
        val description = descriptionState.value
        if (description.isNotEmpty()) {
            FontText(
                text = description,
                fontStyle = FontStyle.BODY_REGULAR,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.testTag("college_description"),
            )
        }
        // The statistics item is always placed, whatever its state; how an empty state looks is
        // left to CollegeStatisticsItem.
        CollegeStatisticsItem(state = statisticsState.value)
        // Only null hides the requirements; an empty string still places CollegeRequirementsItem.
        requirementsState.value?.let { html ->
            CollegeRequirementsItem(htmlText = html, modifier = Modifier)
        }
        // An empty list places nothing, so no empty pill row is left behind.
        if (specialisationsState.value.isNotEmpty()) {
            SpecialisationBlock(items = specialisationsState.value)
        }
    }
}

/**
 * The specialisation names as rounded pills that wrap onto new lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SpecialisationBlock(items: ImmutableList<String>) {
    // Pills that do not fit the width wrap onto a new line, with spacingGap both between pills and
    // between lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingGap),
        verticalArrangement = Arrangement.spacedBy(spacingGap),
    ) {
        // Tags carry the position, e.g. the third pill is college_specialisation_2, so tests can
        // address a single pill by index.
        items.forEachIndexed { index, name ->
            FontText(
                text = name,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier
                    .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3)
                    .padding(horizontal = SpacingX3, vertical = spacingS)
                    .testTag("college_specialisation_$index"),
            )
        }
    }
}
