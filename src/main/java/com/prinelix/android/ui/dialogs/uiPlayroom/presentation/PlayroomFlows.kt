/*
 * Supplies the playroom's view state as a fixed catalogue of labelled entries. Each entry points
 * either at a PlayroomScreen key or at a NavEndpoint constant. The catalogue takes no input, so
 * the flows are keyed on EmptyArgs. The state is built once when the object is constructed and is
 * exposed through the base class's viewState property.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputArgs
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomItem
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen
import kotlinx.collections.immutable.toImmutableList

/**
 * The catalogue needs no arguments, so the base class is typed with EmptyArgs, and null is passed
 * straight to the base constructor.
 */
class PlayroomFlows : CommonViewModelFlows<PlayroomViewState, EmptyArgs>(null) {

    /**
     * The key is the simple class name of EmptyArgs, so it matches any other lookup that builds
     * its key with simpleNameOf on the same class.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * Each entry sets either endpointNav3 or endpoint. Only the rate us and text input dialogs use
     * endpoint, and only the text input dialog carries defaultArguments. Its initial text is 37
     * characters long, which lies between minLength 5 and maxLength 50 but above recommendedLength
     * 20. toImmutableList stops the items from being changed after construction.
     */
    private val initialState = PlayroomViewState(
        items = listOf(
            PlayroomItem(text = "Bottom sheet", endpointNav3 = PlayroomScreen.BottomSheet),
            PlayroomItem(text = "Buttons", endpointNav3 = PlayroomScreen.Buttons),
            PlayroomItem(text = "Chips", endpointNav3 = PlayroomScreen.Chips),
            PlayroomItem(text = "Colors", endpointNav3 = PlayroomScreen.Colors),
            PlayroomItem(text = "Goals", endpointNav3 = PlayroomScreen.Goals),
            PlayroomItem(text = "Haptic", endpointNav3 = PlayroomScreen.Haptic),
            PlayroomItem(text = "Inputs", endpointNav3 = PlayroomScreen.Inputs),
            PlayroomItem(text = "Radial Gradient", endpointNav3 = PlayroomScreen.RadialGradient),
            PlayroomItem(text = "Lesson progress", endpointNav3 = PlayroomScreen.LessonProgress),
            PlayroomItem(text = "Loader", endpointNav3 = PlayroomScreen.Loader),
            PlayroomItem(text = "Matching pairs grid", endpointNav3 = PlayroomScreen.MatchingPairs),
            PlayroomItem(text = "Overlay", endpointNav3 = PlayroomScreen.Overlay),
            PlayroomItem(text = "Pills", endpointNav3 = PlayroomScreen.Pills),
            PlayroomItem(text = "Radiobutton", endpointNav3 = PlayroomScreen.RadioButton),
            PlayroomItem(text = "Radius", endpointNav3 = PlayroomScreen.Radius),
            PlayroomItem(text = "Rate us dialog", endpoint = NavEndpoint.RATE_US_DIALOG),
            PlayroomItem(text = "Rounded blurred gradient", endpointNav3 = PlayroomScreen.BlurredRadialGradient),
            PlayroomItem(text = "Select", endpointNav3 = PlayroomScreen.Select),
            PlayroomItem(text = "Snackbar", endpointNav3 = PlayroomScreen.SnackBar),
            PlayroomItem(text = "Spacing", endpointNav3 = PlayroomScreen.Spacing),
            PlayroomItem(text = "Text area", endpointNav3 = PlayroomScreen.TextArea),
            PlayroomItem(
                text = "Text input dialog",
                endpoint = NavEndpoint.TEXT_INPUT_DIALOG,
                defaultArguments = TextInputArgs(
                    initialText = "Initial text. Min count = 5, max = 50",
                    hint = "Text hint",
                    maxLength = 50,
                    recommendedLength = 20,
                    minLength = 5,
                ),
            ),
            PlayroomItem(text = "Toolbar", endpointNav3 = PlayroomScreen.Toolbar),
            PlayroomItem(text = "Tooltip", endpointNav3 = PlayroomScreen.Tooltip),
            PlayroomItem(text = "Typography", endpointNav3 = PlayroomScreen.Typography),
            PlayroomItem(text = "Video Thumbnail Test", endpointNav3 = PlayroomScreen.VideoThumbnails),
            PlayroomItem(text = "Image Crop", endpointNav3 = PlayroomScreen.ImageCropper),
        ).toImmutableList(),
    )

    /**
     * The property returns the instance built above, typed as the base CommonViewState.
     */
    override val viewState: CommonViewState = initialState
}
