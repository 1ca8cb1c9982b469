/*
 * Builds a static information screen: a toolbar whose back button calls the view model's onStart,
 * above a scrolling column with a heading, an illustration and three expandable sections. All text
 * comes from string resources. Control runs one way, from CommunityInformationScreen to Toolbar to
 * Body, which places Header, Illustration and Sections in that order. Only the back click ever
 * reaches the view model. No state is held here beyond the scroll position and whatever the
 * accordions keep for themselves.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.StatefulAccordion
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton

@Composable
fun CommunityInformationScreen(viewModel: () -> CommunityInformationViewModel) {
    // The view model is read through the lambda only when the back button is clicked, so
    // composition itself never touches it. onStart is what performs the back navigation.
    Toolbar(onBack = { viewModel().onStart() })
}

@Composable
fun Toolbar(onBack: () -> Unit) {
    // Stacks the toolbar above Body and centres both horizontally; Body then fills the space left
    // under the toolbar.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onBack() }
        )
        Body()
    }
}

@Composable
fun Header() {
    FontText(
        text = stringResource(R.string.display_playroom_info_title),
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center
    )
    FontText(
        text = stringResource(R.string.display_playroom_info_description),
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        textAlign = TextAlign.Center,
        color = Colors.TextBasicSecondary
    )
}

@Composable
fun Illustration(modifier: Modifier = Modifier) {
    // Full width with a fixed 272 dp height, so the drawable is scaled into that box and the
    // layout height does not depend on the image's own size.
    Image(
        modifier = modifier
            .padding(top = SpacingExtraLarge)
            .fillMaxWidth(1f)
            .height(272.dp),
        painter = painterResource(R.drawable.bg_display_palyroom_info),
        contentDescription = ""
    )
}

@Composable
fun Sections(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpacingExtraLarge),
        verticalArrangement = Arrangement.spacedBy(SpacingMedium)
    ) {
        (1..3).forEach { section ->
            StatefulAccordion(
                title = when (section) {
                    // The section number picks the matching title and description resources. The
                    // else branch serves section 3: for example, 2 gives the section 2 title and
                    // description, and 3 gives the section 3 strings.
                    1 -> stringResource(R.string.display_playroom_info_section_1_title)
                    2 -> stringResource(R.string.display_playroom_info_section_2_title)
                    else -> stringResource(R.string.display_playroom_info_section_3_title)
                },
                content = when (section) {
                    1 -> stringResource(R.string.display_playroom_info_section_1_description)
                    2 -> stringResource(R.string.display_playroom_info_section_2_description)
                    else -> stringResource(R.string.display_playroom_info_section_3_description)
                }
            )
        }
    }
}


@Composable
fun Body() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingLarge),
        contentAlignment = Alignment.TopCenter
    ) {
        // tabletContentMaxWidth is applied before verticalScroll, so the width limit holds for the
        // scrolling content while the outer Box keeps it centred at the top.
        Column(
            modifier = Modifier
                .tabletContentMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap is larger on tablets (SpacingHuge) than on phones (SpacingMedium).
            verticalSpacer(
                height = if (isTablet()) SpacingHuge else SpacingMedium
            )
            Header()
            Illustration()
            Sections()
        }
    }
}

// Toolbar content with a no-op back action.
private val toolbarPreview: @Composable () -> Unit = {
    Toolbar(onBack = {})
}
