/*
 * Supplies the playroom's navigation pieces from one function object whose behaviour is fixed by a
 * case index. Index 0 builds a Navigation 3 entry provider that maps each PlayroomScreen key type
 * to its demo composable. Index 1 hands back the fragment's view model, and any other index
 * triggers back navigation. All screens built here share the fragment's itemsFlow and
 * onShowSnackbar, so list data and snackbar requests go through the fragment rather than through
 * each screen. Only two screens call into the view model directly: the image cropper to go back
 * and the inputs screen to request an image or camera upload.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radialGradient.RadialGradientScreen

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyScreen

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingScreen

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.overlay.OverlayScreen

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.goals.GoalsScreen

import androidx.navigation3.runtime.entryProvider
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen

/**
 * The case index is set once at construction, so an instance does the same thing on every call.
 * The fragment is kept for the instance's whole life and is read afresh on each call.
 */
class PlayroomLambda(private val fragment: PlayroomFragment, private val caseIndex: Int) :
    () -> Any? {
    /**
     * The return type is Any? because the cases yield unrelated values: an entry provider, the
     * view model, or whatever navigateBack returns. Any index other than 0 and 1, negative ones
     * included, falls to the navigateBack branch; for example, index 2 navigates back instead of
     * building anything.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            // A fresh provider is built on each call. The entry lambdas below run only when a key
            // of their type is being displayed, not when the provider is built.
            0 ->
                entryProvider<Any> {
                    // Every entry reads fragment.itemsFlow and binds fragment::onShowSnackbar when
                    // it runs, so all screens receive the same flow and report snackbars through
                    // the same fragment method.
                    entry<PlayroomScreen.Main> {
                        PlayroomScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Buttons> {
                        ButtonsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.BottomSheet> {
                        BottomSheetScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.BlurredRadialGradient> {
                        BlurRadialGradientScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Chips> {
                        ChipsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Colors> {
                        ColorsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Goals> {
                        GoalsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Haptic> {
                        HapticScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    // The cropper is the only screen given onBack, which calls navigateBack on the
                    // view model so the screen can trigger back navigation from its own UI.
                    entry<PlayroomScreen.ImageCropper> {
                        ImageCropperScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                            onBack = { fragment.viewModel.navigateBack() },
                        )
                    }
                    // Inputs alone receives onCameraClick, and the click is routed to
                    // requestImageOrCameraUpload on the view model rather than being handled
                    // inside the screen.
                    entry<PlayroomScreen.Inputs> {
                        InputsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                            onCameraClick = { fragment.viewModel.requestImageOrCameraUpload() },
                        )
                    }
                    entry<PlayroomScreen.LessonProgress> {
                        LessonProgressScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Loader> {
                        LoaderScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    // MatchingPairs, SnackBar and Typography are built with no arguments, so they
                    // get neither the shared items flow nor the snackbar callback.
                    entry<PlayroomScreen.MatchingPairs> {
                        MatchingPairsScreen()
                    }
                    entry<PlayroomScreen.Overlay> {
                        OverlayScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Pills> {
                        PillsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.RadioButton> {
                        RadioButtonScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Radius> {
                        RadiusScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Select> {
                        SelectScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Spacing> {
                        SpacingScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.SnackBar> {
                        SnackbarScreen()
                    }
                    entry<PlayroomScreen.TextArea> {
                        TextAreaScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Toolbar> {
                        ToolbarScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Tooltip> {
                        TooltipScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.Typography> {
                        TypographyScreen()
                    }
                    entry<PlayroomScreen.VideoThumbnails> {
                        VideoThumbnailsScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                    entry<PlayroomScreen.RadialGradient> {
                        RadialGradientScreen(
                            items = fragment.itemsFlow,
                            onShowSnackbar = fragment::onShowSnackbar,
                        )
                    }
                }

            // Returning the view model itself lets an instance with this index act as a provider
            // function for it, read each time the instance is called.
            1 -> fragment.viewModel

            else -> fragment.viewModel.navigateBack()
        }
}
