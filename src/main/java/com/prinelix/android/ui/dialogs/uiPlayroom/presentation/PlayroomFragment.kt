/*
 * Hosts a gallery of Compose UI demo screens inside a Hilt fragment and moves between them with a
 * Navigation 3 back stack. content() creates a saved back stack that starts at the main screen and
 * hands it to the view model's backStackController once. It then renders that stack through
 * NavDisplay, using the lazily built entryProvider to turn each PlayroomScreen key into its
 * composable. The main screen forwards navigation requests to viewModel.navigate(), while the
 * other screens call close() or go back through their own view model. initFragment connects the
 * view model and registers a fragment result listener.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.blurredRadialGradient.BlurredRadialGradientPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.BottomSheetPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons.ButtonsPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.goals.GoalsScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic.HapticPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper.ImageCropperPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.InputsPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.lessonProgress.LessonProgressPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.loader.LoaderPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.overlay.OverlayScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills.PillsPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radialGradient.RadialGradientScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radiobutton.RadiobuttonPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius.RadiusPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.select.SelectPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.textArea.TextAreaPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.toolbar.ToolbarPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip.TooltipPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailsTestScreen

import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class PlayroomFragment : Hilt_PlayroomFragment() {

    private val tag = "PlayroomFragment"
    /**
     * Returns the fixed tag string held in the private field above.
     */
    override val TAG: String
        get() = tag

    /**
     * The viewModels delegate scopes this view model to the fragment and creates it on first
     * access, which is shared by initFragment, the entries and content().
     */
    val viewModel by viewModels<PlayroomViewModel>()

    override fun initFragment() {
        initViewModel(viewModel, true)
            // Results posted under this key reach PlayroomResultCallback, which holds this
            // fragment. The listener is tied to the fragment's lifecycle and receives results only
            // while the fragment is at least started.
            setFragmentResultListener("TEXT_INPUT_DIALOG_LISTENER_KEY", PlayroomResultCallback(this))
    }

    /**
     * Built lazily, so the key-to-screen mapping is created once on first use in content() and is
     * not rebuilt on each recomposition. Every PlayroomScreen key that is placed on the back stack
     * needs a matching entry here.
     */
    private val entryProvider: (NavKey) -> NavEntry<NavKey> by lazy {
        entryProvider<NavKey> {
            // Root entry of the stack. Its onNavigate callback calls the view model without
            // arguments, so the view model decides which key to show through the back stack it was
            // given.
            entry<PlayroomScreen.Main> {
                PlayroomScreen(
                    onClose = { close() },
                    onNavigate = { viewModel.navigate() }
                )
            }
            entry<PlayroomScreen.Inputs> { InputsPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.LessonProgress> { LessonProgressPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.Loader> { LoaderPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.MatchingPairs> { MatchingPairsLambda(it) }
            entry<PlayroomScreen.Overlay> { OverlayScreen(goBack = { close() }) }
            entry<PlayroomScreen.Pills> { PillsPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.RadioButton> { RadiobuttonPlayroomScreen(onClose = { close() }) }
            entry<PlayroomScreen.Radius> { RadiusPlayroomScreen(onClose = { close() }) }
            entry<PlayroomScreen.Select> { SelectPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.SnackBar> { SnackbarLambda(it) }
            entry<PlayroomScreen.Spacing> { SpacingScreen(goBack = { close() }) }
            entry<PlayroomScreen.TextArea> { TextAreaPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.Buttons> { ButtonsPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.ImageCropper> {
                // This entry fetches the view model through requireViewModel() and casts it to
                // PlayroomViewModel to reach openCropper. Unlike the other entries, it passes no
                // close callback.
                val model = requireViewModel() as PlayroomViewModel
                ImageCropperPlayroomScreen(openCropper = model::openCropper)
            }
            entry<PlayroomScreen.Toolbar> { ToolbarPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.Tooltip> { TooltipPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.Typography> { TypographyLambda(it) }
            entry<PlayroomScreen.VideoThumbnails> { VideoThumbnailsTestScreen(goBack = { close() }) }
            entry<PlayroomScreen.RadialGradient> { RadialGradientScreen(goBack = { close() }) }
            entry<PlayroomScreen.BlurredRadialGradient> { BlurredRadialGradientPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.BottomSheet> { BottomSheetPlayroomScreen(goBack = { close() }) }
            entry<PlayroomScreen.Chips> { WeldaLixScreen(onClose = { close() }) }
            entry<PlayroomScreen.Colors> { ColorsScreen(onClose = { close() }) }
            entry<PlayroomScreen.Goals> { GoalsScreen(goBack = { close() }) }
            entry<PlayroomScreen.Haptic> { HapticPlayroomScreen(goBack = { close() }) }
        }
    }

    @Composable
    override fun Content() {
        // The first composition seeds the stack with Main only. Because the stack is saveable,
        // restored keys replace that seed after recreation.
        val backStack = rememberNavBackStack(PlayroomScreen.Main)

        // The effect keyed on Unit runs once per entry into composition. This gives the controller
        // the same stack instance that NavDisplay shows, and a recreated fragment passes its new
        // instance again.
        LaunchedEffect(Unit) {
            viewModel.backStackController.setBackStack(backStack)
        }

        // The saveable-state decorator gives each entry its own saveable state while that entry
        // stays on the stack; NavDisplay sets up the scenes itself.
        NavDisplay(
            backStack = backStack,
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator()),
            entryProvider = entryProvider,
            onBack = { backStack.removeLastOrNull() },
            transitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
            popTransitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
            predictivePopTransitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
        )
    }
}
