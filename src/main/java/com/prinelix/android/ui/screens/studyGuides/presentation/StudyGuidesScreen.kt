/*
 * Draws the study guides screen: a toolbar with a back button and title above a box whose width is
 * capped for tablets, holding a skeleton, an empty state or the content list depending on the
 * current screen state. The second overload adapts a view model to this. It reads the view state
 * lazily through a lambda and wraps the model in a StudyGuidesUIEventHandler, so every click
 * inside the content becomes a StudyGuidesUIEvent routed back to that model.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesUIEvent
import com.prinelix.android.ui.screens.studyGuides.presentation.components.EmptyState
import com.prinelix.android.ui.screens.studyGuides.presentation.components.SkeletonList
import com.prinelix.android.ui.screens.studyGuides.presentation.components.StudyGuidesContent

/**
 * viewState is a lambda, so the state holder is looked up during composition; collectAsState then
 * recomposes the screen each time the state flow emits.
 */
@Composable
fun StudyGuidesScreen(
    viewState: () -> StudyGuidesViewState,
    onUIEvent: (StudyGuidesUIEvent) -> Unit,
) {
    val screenState by viewState().stateFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(
                onClick = { onUIEvent(StudyGuidesUIEvent.BackClicked) }
            ),
            title = ToolbarTitle.SmallTitle(
                text = stringResource(R.string.study_guides_screen_title)
            )
        )

        val configuration = LocalConfiguration.current
        val rawScreenWidthDp = configuration.screenWidthDp
        // A screen exactly as wide as the tablet threshold gets a slightly narrower content width
        val contentWidthDp = TabletUtils.tabletMinWidth.let { tabletMax ->
            val sw = rawScreenWidthDp
            // screenWidthDp is an Int, so the threshold is truncated with toInt() before
            // comparing. Only an exact match takes the narrower branch, so widths even one dp
            // either side get the full threshold.
            if (sw == tabletMax.toInt()) (TabletUtils.tabletMinWidth - 32) else TabletUtils.tabletMinWidth
        }

        Box(
            modifier = Modifier
                .tabletContentMaxWidth(contentWidthDp.dp)
                .fillMaxSize(1f)
        ) {
            // Binding screenState to a local val lets the smart cast to Content hold, so the
            // concrete state can be passed to StudyGuidesContent.
            when (val state = screenState) {
                is StudyGuidesScreenState.Skeleton -> SkeletonList()
                is StudyGuidesScreenState.Empty -> EmptyState()
                is StudyGuidesScreenState.Content -> {
                    StudyGuidesContent(
                        state = state,
                        onGroupClick = { onUIEvent(StudyGuidesUIEvent.LannoZaGroupClicked(it)) },
                        onItemClick = { onUIEvent(StudyGuidesUIEvent.LannoZaClicked(it)) },
                        onBannerClick = {
                            // The banner shown is the state's own, so its id is the one reported.
                            state.banner?.let { banner ->
                                onUIEvent(
                                    StudyGuidesUIEvent.BannerClicked(
                                        lannoZaId = banner.lannoZaId
                                    )
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun StudyGuidesScreen(viewModel: () -> StudyGuidesViewModel) {
    val viewState: () -> StudyGuidesViewState = { viewModel().viewState }
    val model = viewModel()
    // remember keyed on the model keeps one handler across recompositions and builds a new one
    // only when viewModel() returns a different model.
    val onUIEvent = remember(model) { StudyGuidesUIEventHandler(model) }
    StudyGuidesScreen(
        viewState = viewState,
        onUIEvent = onUIEvent,
    )
}
