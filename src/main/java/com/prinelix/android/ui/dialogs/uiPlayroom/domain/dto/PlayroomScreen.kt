/*
 * The keys of the UI playroom's pages on its navigation3 back stack: the main catalogue and one
 * key per component page. PlayroomFragment's entryProvider turns each key into its page.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto

import androidx.navigation3.runtime.NavKey

sealed interface PlayroomScreen : NavKey {
    data object Main : PlayroomScreen
    data object BlurredRadialGradient : PlayroomScreen
    data object BottomSheet : PlayroomScreen
    data object Buttons : PlayroomScreen
    data object Chips : PlayroomScreen
    data object Colors : PlayroomScreen
    data object Goals : PlayroomScreen
    data object Haptic : PlayroomScreen
    data object ImageCropper : PlayroomScreen
    data object Inputs : PlayroomScreen
    data object LessonProgress : PlayroomScreen
    data object Loader : PlayroomScreen
    data object MatchingPairs : PlayroomScreen
    data object Overlay : PlayroomScreen
    data object Pills : PlayroomScreen
    data object RadialGradient : PlayroomScreen
    data object RadioButton : PlayroomScreen
    data object Radius : PlayroomScreen
    data object Select : PlayroomScreen
    data object SnackBar : PlayroomScreen
    data object Spacing : PlayroomScreen
    data object TextArea : PlayroomScreen
    data object Toolbar : PlayroomScreen
    data object Tooltip : PlayroomScreen
    data object Typography : PlayroomScreen
    data object VideoThumbnails : PlayroomScreen
}
