/*
 * Groups many unrelated one-argument functions behind one class. The constructor's caseIndex picks
 * a branch, and invoke casts its argument to the type that branch expects. The result is Unit for
 * handlers that ignore their event, or a ContentTransform, an alpha Float, a negated Int, a String
 * built from an item, or items added through a LazyListScope. No state is kept besides caseIndex,
 * and the transition branches build further instances with other indices.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.common.widjets.compose.SwitchLambda
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.`ComposableSingletons$ContactsListKt`
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationUIEvent
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.`BottomSheetPlayroomScreenKt$LazyListContent$lambda$43$lambda$42$$inlined$items$default$3`
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.`BottomSheetPlayroomScreenKt$LazyListContent$lambda$43$lambda$42$$inlined$items$default$4`
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarMonthlyUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem

// Several small lambdas sharing one class; caseIndex selects which one runs:
// no-op event handlers, content transitions, alpha values and lazy list keys.
class VideoInfoActionLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * If the argument has the wrong type for the chosen case, the cast throws ClassCastException,
     * even in branches that then do nothing with the value.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 to 3 accept a VideoReference and return Unit without using it.
            0 -> {
                o as VideoReference
                Unit
            }
            1 -> {
                o as VideoReference
                Unit
            }
            2 -> {
                o as VideoReference
                Unit
            }
            3 -> {
                o as VideoReference
                Unit
            }
            4 -> {
                o as AnimatedContentTransitionScope<*>
                // One 300 ms tween drives both halves, so the fade-in from alpha 0 and the
                // fade-out last the same time.
                val animationSpec = tween<Float>(durationMillis = 300)
                ContentTransform(
                    fadeIn(animationSpec = animationSpec, initialAlpha = 0f),
                    fadeOut(animationSpec = animationSpec)
                )
            }
            // Maps a flag to an alpha: true gives 1.0f and false gives 0.6f, while case 6 uses the
            // dimmer pair 0.9f and 0.5f.
            5 -> if (o as Boolean) 1.0f else 0.6f
            6 -> if (o as Boolean) 0.9f else 0.5f
            7 -> {
                o as ContentQuestionFeedback
                Unit
            }
            8 -> {
                // Returns the contact item's id unchanged.
                val item = o as FriendFromContactItem
                item.id
            }
            9 -> {
                val scope = o as LazyListScope
                // Calls g with the scope, the count 5 and the placeholder item lambda taken from
                // the contacts list singletons.
                LazyListScope.g(scope, 5, null, `ComposableSingletons$ContactsListKt`.placeholderItemLambda, 6)
                Unit
            }
            10 -> {
                o as GraduationUIEvent
                Unit
            }
            // Negates the Int it receives, so 120 becomes -120; case 14 builds its enter
            // transition from this case.
            11 -> -(o as Int)
            // NavDisplay transitions
            12 -> {
                o as AnimatedContentTransitionScope<*>
                // The enter side is built from SwitchLambda(23) and the exit side from case 16,
                // which negates its Int.
                val enter = EnterExitTransitionKt.o(SwitchLambda(23))
                val exit = EnterExitTransitionKt.t(VideoInfoActionLambda(16))
                ContentTransform(enter, exit)
            }
            13 -> {
                o as AnimatedContentTransitionScope<*>
                // Mirrors case 12: the negating case 15 feeds the enter side and SwitchLambda(23)
                // feeds the exit side.
                val enter = EnterExitTransitionKt.o(VideoInfoActionLambda(15))
                val exit = EnterExitTransitionKt.t(SwitchLambda(23))
                ContentTransform(enter, exit)
            }
            14 -> {
                o as AnimatedContentTransitionScope<*>
                // Same shape as case 13, with case 11 as the negating function.
                val enter = EnterExitTransitionKt.o(VideoInfoActionLambda(11))
                val exit = EnterExitTransitionKt.t(SwitchLambda(23))
                ContentTransform(enter, exit)
            }
            // Cases 15 and 16 negate exactly like case 11 and are used by cases 13 and 12.
            15 -> -(o as Int)
            16 -> -(o as Int)
            17 -> {
                val scope = o as LazyListScope
                // The count and both wrappers come from the same Colors.entries list, so the size
                // passed to b matches the list that both wrappers receive.
                val entries = Colors.entries
                val size = entries.size
                val contentType = `BottomSheetPlayroomScreenKt$LazyListContent$lambda$43$lambda$42$$inlined$items$default$3`(entries)
                val itemContent = `BottomSheetPlayroomScreenKt$LazyListContent$lambda$43$lambda$42$$inlined$items$default$4`(entries)
                scope.b(size, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
                Unit
            }
            // Builds a string from the index, so 3 gives bookmark_item_3.
            18 -> "bookmark_item_" + (o as Int)
            19 -> {
                // Unlike case 18, this case only requires the index to be an Int, and every index
                // yields the same string.
                o as Int
                "bookmark_item"
            }
            20 -> {
                // Cases 20 to 25 accept a bookmark item or a screen UI event and return Unit
                // without acting on it.
                o as BookmarksListItem
                Unit
            }
            21 -> {
                o as BookmarksListItem
                Unit
            }
            22 -> {
                o as BookmarksListItem
                Unit
            }
            23 -> {
                o as CalendarDailyUIEvent
                Unit
            }
            24 -> {
                o as CalendarMonthlyUIEvent
                Unit
            }
            25 -> {
                o as CommunityUIEvent
                Unit
            }
            26 -> {
                // Every friend item yields the same string, whatever its contents.
                o as CommunityFriendItem
                "friend"
            }
            27 -> {
                // Joins the id with a suffix, so id 42 gives 42_outgoing_request.
                val p0 = o as OutgoingFriendRequestItem
                StringBuilder()
                    .append(p0.id).append("_outgoing_request").toString()
            }
            28 -> {
                o as OutgoingFriendRequestItem
                "outgoing_request"
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative ones included, lands here and expects an
                // IncomingFriendRequestItem; id 42 gives 42_incoming_request.
                val p0 = o as IncomingFriendRequestItem
                StringBuilder()
                    .append(p0.id).append("_incoming_request")
                    .toString()
            }
        }
    }
}
