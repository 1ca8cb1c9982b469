/*
 * Turns callbacks from popup menus, calendar filters, FAQ toggles and composable slots into events
 * for a single handler, choosing the behavior by a fixed branch number. Each instance holds one
 * handler and one branch. Depending on the branch, invoke either reads its two arguments as typed
 * values and forwards one event, or treats the first argument as the current Composer and renders
 * a screen or component wired to the same handler.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.domain.dto.PlayroomKeyboardType
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarMonthlyUIEvent
import com.prinelix.android.ui.screens.community.presentation.components.CommunityNotSubscribedState
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.maintenance.presentation.MaintenanceScreen
import com.prinelix.android.ui.screens.profile.statistics.presentation.StatisticsToolbar
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.toolbar
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.startApp.landing.presentation.applyFullscreen
import com.prinelix.android.ui.screens.stories.presentation.components.StoryOverlay
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent
import com.prinelix.android.ui.screens.streamPreparation.presentation.components.StreamPreparationContent

// Runs a composable lambda with an explicit composer, the way the Compose runtime does for restarted scopes.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
(content as Function2<Composer, Int, Unit>)(composer, 1)
}

/**
 * The branch is fixed at construction and selects one case of invoke. The eventHandler is passed
 * on unchanged to every event and every composable.
 */
class ComposeEventDispatcher(@JvmField val eventHandler: (Any?) -> Unit, @JvmField val branch: Int) : Function2<Any?, Any?, Any?> {
/**
 * Takes the arguments in a different order; the leading Int is dropped and does not affect
 * behavior.
 */
constructor(ignored: Int, branch: Int, eventHandler: (Any?) -> Unit) : this(eventHandler, branch)

override fun invoke(first: Any?, second: Any?): Any {
// Arguments are cast without checks, so a caller must pass the types the chosen branch expects, or
// a ClassCastException is thrown. Menu branches return true, while composable and event-only
// branches return Unit.
when(branch) {
0 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(ImageCropSource.CAMERA)
return true}
1 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(ImageCropSource.GALLERY)
return true}
2 -> {
// In this branch, first must be the Composer of the calling composition, and second is not read.
invokeComposable(first as Composer) {
ImageCropperPlayroomScreen(
event = eventHandler
)
}
return Unit}
3 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
// The menu index picks the enum entry by declaration order: for example, index 2 gives Number. An
// index outside 0..8 throws IndexOutOfBoundsException.
eventHandler(PlayroomKeyboardType.entries[index])
return true}
4 -> {
val kind = first as CalendarEventKind
val active = second as Boolean
eventHandler(CalendarMonthlyUIEvent.FilterChanged(kind = kind, active = active))
return Unit}
5 -> {
invokeComposable(first as Composer) { CommunityNotSubscribedState(eventHandler) }
return Unit}
6 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(DiscussionUIEvent.ShowAutomatedQuestionBottomSheet)
return true}
7 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(FriendProfileUIEvent.UpdateProfileVisibilityClicked(source = FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source.TOOLTIP))
return true}
8 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(FriendProfileUIEvent.RemoveFriendClicked)
return true}
9 -> {
invokeComposable(first as Composer) { MaintenanceScreen(eventHandler) }
return Unit}
10 -> {
invokeComposable(first as Composer) { StatisticsToolbar(eventHandler) }
return Unit}
11 -> {
invokeComposable(first as Composer) { toolbar(eventHandler) }
return Unit}
12 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(QuizUIEvent.AttachImageSourceSelected(ImageCropSource.CAMERA))
return true}
13 -> {
val menu = first as UULAPopUpMenu
val index = second as Int
eventHandler(QuizUIEvent.AttachImageSourceSelected(ImageCropSource.GALLERY))
return true}
14 -> {
invokeComposable(first as Composer) { applyFullscreen(eventHandler) }
return Unit}
15 -> {
invokeComposable(first as Composer) { StoryOverlay(eventHandler) }
return Unit}
16 -> {
val expand = first as Boolean
val index = second as Int
// Only expanding an item reports FaqOpened with its index; collapsing it sends nothing.
if (expand) {
eventHandler(StreaksScreenUIEvent.FaqOpened(index))
}
return Unit}
else -> {
// Any branch value without its own case, including negative values or values above 16, renders
// StreamPreparationContent.
invokeComposable(first as Composer) {
StreamPreparationContent(
event = eventHandler
)
}
return Unit}
}
}
}
