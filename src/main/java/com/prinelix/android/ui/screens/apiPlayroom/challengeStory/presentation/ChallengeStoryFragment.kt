/*
 * Shows the challenge story tool. It has a toolbar with a navigation button, two buttons that
 * forward clicks to the view model's start-story and question-bank-update handlers, and a caption
 * listing the current question ids. The id list comes from the view model's view state flow and is
 * collected as Compose state, so each new emission recomposes the screen. Actions go out through
 * the viewModel property, while state is read through the attached view model.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class ChallengeStoryFragment : Hilt_ChallengeStoryFragment() {

    override val TAG: String = "ChallengeStoryFragment"

    /**
     * The fragment-scoped instance from viewModels() is the same one attached in initViewModel and
     * called by the toolbar and button callbacks.
     */
    private val viewModel: ChallengeStoryViewModel by viewModels()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Casts the attached view model and its view state; either cast throws a
        // ClassCastException if the attached object is a different type.
        val state = ((requireViewModel() as ChallengeStoryViewModel).viewState as ChallengeStoryViewState)
            .state.collectAsState()
        Column {
            UULAToolbar(
                startButton = ToolbarButton.defaultImageButton { hideKeyboard(); requireActivity().onBackPressedDispatcher.onBackPressed() },
                title = ToolbarTitle.SmallTitle("Challenge story creator")
            )
            // Both buttons use weight 1f, so they split the row width equally after the 8dp gap
            // between them.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SolidButton(
                    modifier = Modifier.weight(1f),
                    text = "Create story",
                    size = ButtonsSize.Large,
                    colors = ButtonColors.PrimaryColors,
                    onClick = { viewModel.createStory() }
                )
                SolidButton(
                    modifier = Modifier.weight(1f),
                    text = "Update questions bank",
                    size = ButtonsSize.Large,
                    colors = ButtonColors.PrimaryColors,
                    onClick = { viewModel.fetchQuestions() }
                )
            }
            // Skips the caption while the list is empty, which is the case before the first
            // non-empty emission.
            if (state.value.isNotEmpty()) {
                FontText(
                    text = "[${state.value.joinToString { it.id }}]",
                    fontStyle = FontStyle.CAPTION_SMALL,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}
