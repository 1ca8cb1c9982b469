/*
 * Gathers many unrelated two-argument callbacks behind one class, where the id fixed at
 * construction picks the branch that invoke runs. Some branches render a composable using the
 * Composer passed as the first argument, and others build a grid span, a saver value or a string
 * key. Several branches act as fold steps over CoroutineContext elements, combining an accumulator
 * in the first argument with an element in the second. Callers must pass arguments of the types
 * the chosen branch casts to, or invoke throws. Any id outside 0 to 28 falls to the last branch,
 * which expects an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.ui.screens.stories.presentation.components.StartStudyingButton
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.AnswerIndicator
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuestionPlaceholder
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ExplanationLabel
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.BackgroundSplit
import com.prinelix.android.ui.screens.streaks.main.presentation.components.FaqSection
import com.prinelix.android.ui.screens.streaks.main.presentation.components.FreezeCard
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakStateCard
import com.prinelix.android.ui.screens.studentByQr.presentation.components.EmptyState
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.presentation.components.StudyGuidesEmptyState
import com.prinelix.android.ui.screens.studyGuides.presentation.components.SkeletonCard
import com.prinelix.android.ui.screens.studyGuides.presentation.components.SkeletonRow
import com.prinelix.android.ui.screens.studyGuides.presentation.components.SkeletonColumn
import com.prinelix.android.ui.screens.studyGuides.presentation.components.SkeletonList
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionFeatures
import com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation.TabletInboxNotSelectedNotificationScreen
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileSkeletonHeader
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileSkeletonInfo
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileSkeletonTabs
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileSkeletonList
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/** Shared two-argument callback; [id] selects which behaviour runs. */
class LambdaDispatcher(id: Int) : (Any?, Any?) -> Any? {

    val id: Int = id

    /**
     * The first argument is dropped, so LambdaDispatcher(x, 5) behaves exactly like
     * LambdaDispatcher(5).
     */
    constructor(ignored: Int, id: Int) : this(id)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                // Returns a new span of 3 on every call and ignores both arguments.
                return GridItemSpan(3)
            }
            1 -> {
                // The composable branches read only the Composer from the first argument and
                // ignore the second. They pass updateChangedFlags of a fixed value rather than any
                // flags from the caller.
                StartStudyingButton(first as Composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                AnswerIndicator(first as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                QuestionPlaceholder(first as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                ExplanationLabel(first as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                BackgroundSplit(first as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                // Does nothing and ignores both arguments.
                return Unit
            }
            7 -> {
                // These three branches differ from the other composable branches only in passing 7
                // instead of 1 to updateChangedFlags.
                FaqSection(first as Composer, updateChangedFlags(7))
                return Unit
            }
            8 -> {
                FreezeCard(first as Composer, updateChangedFlags(7))
                return Unit
            }
            9 -> {
                StreakStateCard(first as Composer, updateChangedFlags(7))
                return Unit
            }
            10 -> {
                EmptyState(first as Composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                // The key is built from the group type's enum name, so two groups of the same type
                // give the same string. For example, a type named X gives study_guide_group_X. The
                // first argument is unused.
                val group = second as LannoZaGroup
                return "study_guide_group_" + group.groupType.name
            }
            12 -> {
                StudyGuidesEmptyState(first as Composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                SkeletonCard(first as Composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                SkeletonRow(first as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                SkeletonColumn(first as Composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                SkeletonList(first as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                SubscriptionFeatures(first as Composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                TeacherProfileSkeletonHeader(first as Composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                TeacherProfileSkeletonInfo(first as Composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                TeacherProfileSkeletonTabs(first as Composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                TeacherProfileSkeletonList(first as Composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                TabletInboxNotSelectedNotificationScreen(first as Composer, updateChangedFlags(1))
                return Unit
            }
            23 -> {
                // Forwards the SaverScope and TextFieldValue to TextFieldSaver and returns its
                // result as is.
                return TextFieldSaver.b(first as SaverScope, second as TextFieldValue)
            }
            24 -> {
                // A fold step that joins elements with a comma and a space. Starting from an empty
                // string, elements A then B give "A" and then "A, B".
                val acc = first as String
                val element = second as CoroutineContext.Element
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            25 -> {
                // Adds the element while keeping the continuation interceptor last.
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // The result starts as the element alone. This stays the result when the context
                // held only an element with the same key, which minusKey removed so the new
                // element replaces it.
                var result: CoroutineContext = element
                val removed = context.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        result = if (left === EmptyCoroutineContext) {
                            // Only the interceptor was left, so the result is the element followed
                            // by the interceptor.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
            26 -> {
                // A fold step that becomes true once any element is a
                // CopyableThreadContextElement. It then stays true, because an earlier true
                // short-circuits the check.
                return (first as Boolean) || second is CopyableThreadContextElement<*>
            }
            27 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Copyable elements are replaced by copyForChild before being added, so the
                // resulting context holds the child copy rather than the original. plus replaces
                // any element that has the same key.
                return if (element is CopyableThreadContextElement<*>) {
                    context.plus(element.copyForChild())
                } else {
                    context.plus(element)
                }
            }
            28 -> {
                // Compares with equals, so two nulls give true.
                return first == second
            }
            else -> {
                // Handles every id not matched above by incrementing the Int in the first
                // argument; for example, 4 gives 5. It throws if the first argument is not an Int.
                return (first as Int) + 1
            }
        }
    }
}
