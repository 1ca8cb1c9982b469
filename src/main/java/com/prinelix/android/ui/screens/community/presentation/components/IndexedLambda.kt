/*
 * Collects many small single-argument functions behind one class, with an integer index choosing
 * which body runs at call time. Each branch casts its untyped argument to the type it expects and
 * returns a list key, a content type, an enter or exit transition, a copied question item, or
 * Unit. The caller must pair each index with the matching argument type, since a mismatch fails
 * with ClassCastException at the cast.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import android.os.Build
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.i
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.utils.ext.enterFadeIn
import com.prinelix.android.arch.utils.ext.enterSlideIn
import com.prinelix.android.arch.utils.ext.exitSlideOut
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.models.mock.FastTrackPreviewMock
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.contentQuestions.navigation.screenExitTransition
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import com.prinelix.android.ui.screens.course.presentation.components.Teacher
import com.prinelix.android.ui.screens.course.presentation.components.addFastTrackControls
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toImmutableList

/**
 * Shared stateless lambdas; [index] selects which one runs.
 */
class IndexedLambda(val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(o: Any?): Any? {
        // Any index not matched below, including negative values and values above 28, falls
        // through to the final branch, which expects a LessonItem.
        return when (index) {
            0 -> {
                // Ignores the item and returns a constant. This is the same content type
                // FriendsListContent assigns to incoming request rows.
                o as IncomingFriendRequestItem
                "incoming_request"
            }
            1 -> {
                // Produces the same id_friend key form that FriendsListContent uses for friend
                // rows.
                val item = o as CommunityFriendItem
                "${item.id}_friend"
            }
            2 -> {
                o as CommunityUIEvent
                Unit
            }
            3 -> {
                val coordinates = o as LayoutCoordinates
                // Logs the measured height under the TestToolbar tag, after converting it from
                // pixels with pxToDpApp. The callback returns nothing useful.
                LogUtil.log(
                    i.a("from inside ", coordinates.size.height.pxToDpApp().toString()),
                    "TestToolbar",
                )
                Unit
            }
            4 -> {
                val scope = o as AnimatedContentTransitionScope<NavBackStackEntry>
                // Reads the destination's arguments. A missing bundle or a missing entry leaves
                // args null, which selects the instant fade below.
                val bundle = scope.targetState.arguments
                val args: EmptyArgs? = if (bundle != null) {
                    val key = simpleNameOf(QuestionsArgs::class)
                    (
                        if (Build.VERSION.SDK_INT >= 33) {
                            androidx.core.text.util.a_2.v(bundle, key)
                        } else {
                            bundle.getParcelable<QuestionsArgs>(key)
                        }
                    ) as EmptyArgs?
                } else {
                    null
                }
                // A value that is not QuestionsArgs, or a null animation, falls to else: a
                // zero-length fade that shows the screen at once.
                when ((args as? QuestionsArgs)?.screenAnimation) {
                    ScreenAnimation.SLIDE -> scope.enterSlideIn()
                    ScreenAnimation.FADE -> scope.enterFadeIn()
                    else -> fadeIn(tween(0))
                }
            }
            5 -> (o as AnimatedContentTransitionScope<NavBackStackEntry>).screenExitTransition()
            6 -> (o as AnimatedContentTransitionScope<NavBackStackEntry>).screenExitTransition()
            7 -> (o as AnimatedContentTransitionScope<NavBackStackEntry>).enterFadeIn()
            8 -> {
                o as AnimatedContentTransitionScope<NavBackStackEntry>
                // Fades the leaving screen out over 1000 ms, unlike the instant fade-in of the
                // next branch.
                fadeOut(tween(1000))
            }
            9 -> {
                o as AnimatedContentTransitionScope<NavBackStackEntry>
                fadeIn(tween(0))
            }
            10 -> (o as AnimatedContentTransitionScope<NavBackStackEntry>).exitSlideOut()
            11 -> {
                val item = o as QuestionItem
                // Snapshots the current like and dislike flags into wasLiked and wasDisliked and
                // marks the item as updating, so branch 12 can restore them later. For example, an
                // item with isLiked true and isDisliked false gets wasLiked true and wasDisliked
                // false.
                item.copy(
                    isUpdating = true,
                    wasLiked = item.isLiked,
                    wasDisliked = item.isDisliked,
                )
            }
            12 -> {
                val item = o as QuestionItem
                // Restores the flags saved by branch 11 and clears isUpdating. If branch 11 did
                // not run first, this restores whatever the was fields already held.
                item.copy(
                    isLiked = item.wasLiked,
                    isDisliked = item.wasDisliked,
                    isUpdating = false,
                )
            }
            in 13..20 -> {
                o as QuestionListUIEvent
                Unit
            }
            // A null chapter index is interpolated as text, giving chapter_place_null.
            21 -> "chapter_place_${o as Int?}"
            22 -> {
                o as Teacher?
                Unit
            }
            23 -> {
                o as Dp?
                Unit
            }
            24 -> {
                val scope = o as LazyListScope
                // Adds fast-track controls built from fixed values, with both callbacks doing
                // nothing and small spacing.
                scope.addFastTrackControls(
                    FastTrackState(
                        FastTrackState.TrackState.FAST_TRACKS,
                        "2",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore ",
                        FastTrackPreviewMock.fastTracks.toImmutableList(),
                    ),
                    {},
                    {},
                    spacingSmall,
                )
                Unit
            }
            25 -> {
                o as String
                Unit
            }
            26 -> {
                o as String
                Unit
            }
            27 -> {
                o as LessonItem
                Unit
            }
            28 -> {
                o as ChapterItem
                Unit
            }
            else -> {
                o as LessonItem
                Unit
            }
        }
    }
}
