/*
 * A single Function1 class whose behaviour is chosen by kind, so one type serves as many small
 * callbacks and key functions for the course, search, dream-university, exam simulator and friend
 * screens. Most kinds only cast the argument and return Unit. They act as no-op handlers that
 * still throw ClassCastException when given an argument of the wrong type. A few kinds compute
 * something: list item keys and content types, a teacher id, a keyframe animation setup, or ten
 * placeholder rows in a lazy list. Callers must pick the kind that matches the argument they pass,
 * since nothing checks this beyond the casts.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.LazyListScope
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchSkeletonItem
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto.DreamUniversityMainUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityFaqUIEvent
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent

class SwitchLambda(
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Any kind outside 0 to 28, negatives included, falls through to the else branch, which
        // treats the argument as a FriendProfileUIEvent.
        return when (kind) {
            0 -> {
                p1 as ChapterItem
                Unit
            }
            1 -> {
                p1 as LessonItem
                Unit
            }
            2 -> {
                p1 as ChapterItem
                Unit
            }
            3 -> {
                p1 as LessonItem
                Unit
            }
            4 -> {
                p1 as ChapterItem
                Unit
            }
            5 -> {
                p1 as LessonItem
                Unit
            }
            6 -> {
                p1 as ChapterItem
                Unit
            }
            7 -> {
                // Sets up a 1500 ms keyframe animation. The value rises from 0 to 1 by 300 ms,
                // holds at 1 until 1300 ms and falls back to 0 at 1500 ms, and the animation
                // starts after a 500 ms delay.
                with(p1 as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 1500
                    0f at 0 using EasingKt.d
                    1f at 300 using EasingKt.d
                    1f at 1300 using EasingKt.d
                    0f at 1500 using EasingKt.c
                    delayMillis = 500
                }
                Unit
            }
            // Builds a key from a list index, so 3 becomes "3_track_item" and a null index gives
            // "null_track_item".
            8 -> "${p1 as Int?}_track_item"
            9 -> {
                // The nullable cast lets null through, unlike kind 10, which needs a Teacher to
                // read its id.
                p1 as Teacher?
                Unit
            }
            10 -> (p1 as Teacher).id
            11 -> {
                val scope = p1 as LazyListScope
                // Adds ten SearchSkeletonItem rows, none of them keyed.
                repeat(10) {
                    scope.item { SearchSkeletonItem() }
                }
                Unit
            }
            12 -> {
                p1 as SearchResultItem
                Unit
            }
            13 -> {
                p1 as DreamUniversityMainUIEvent
                Unit
            }
            14 -> {
                p1 as OpportunitiesUIEvent
                Unit
            }
            15 -> {
                p1 as OpportunitiesUIEvent
                Unit
            }
            // Uses the score's hash code as the key string, so scores with equal hash codes give
            // identical strings.
            16 -> (p1 as ExamScore).hashCode().toString()
            17 -> {
                p1 as ExamScore
                Unit
            }
            18 -> {
                p1 as ExamScore
                Unit
            }
            19 -> {
                p1 as ExamScore
                Unit
            }
            20 -> {
                p1 as ExamScore
                Unit
            }
            21 -> {
                p1 as UniversityDetailsUIEvent
                Unit
            }
            22 -> {
                p1 as UniversityFaqUIEvent
                Unit
            }
            23 -> {
                // Returns the same string for every college, which suits a content type rather
                // than a key. Kind 24 gives the per-college key, so an id of 7 yields
                // "college_list_7".
                p1 as College
                "college_list_item"
            }
            24 -> "college_list_${(p1 as College).id}"
            25 -> {
                p1 as String
                Unit
            }
            26 -> {
                p1 as ExamSimulatorWaitingEvent
                Unit
            }
            27 -> {
                p1 as ExamSimulatorWaitingEvent
                Unit
            }
            28 -> {
                p1 as FriendProfileUIEvent
                Unit
            }
            else -> {
                p1 as FriendProfileUIEvent
                Unit
            }
        }
    }
}
