/*
 * Holds a fixed set of private lambdas and exposes them through CommunitySettingsLambda, whose
 * kind picks one by index: do-nothing event handlers, two half-width draw blocks, a regex group
 * parser, key selectors, row modifiers and two ConstraintLayout sets. Callers pass the lambda's
 * argument or receiver as the single Any? value and cast the Any? result back. A call site's kind
 * must therefore match the argument type mapped to it in invoke.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsUIEvent
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.ProfileUIEvent
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.AnswerSkeletonItem
import com.prinelix.android.ui.screens.quiz.domain.dto.PaginationSkeletonItem
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda

/**
 * This handler, and each one up to communityAction20 except the draw blocks, has an empty body: it
 * accepts its event and returns Unit with no other effect.
 */
private val communityAction0: (CommunitySettingsUIEvent) -> Unit = {}

private val communityAction1: (StudyReminderDay) -> Unit = {}

private val communityAction2: (ProfileUIEvent) -> Unit = {}

private val communityAction3: (String) -> Unit = {}

private val communityAction4: (StatisticsUIEvent) -> Unit = {}

private val communityAction5: (StatisticsUIEvent) -> Unit = {}

private val communityAction6: (StatisticsUIEvent) -> Unit = {}

private val communityAction7: (StatisticsUIEvent) -> Unit = {}

private val communityAction8: (StatisticsUIEvent) -> Unit = {}

private val communityAction9: (StatisticsUIEvent) -> Unit = {}

private val communityAction10: (StatisticsUIEvent) -> Unit = {}

private val communityAction11: (StatisticsUIEvent) -> Unit = {}

private val communityAction12: (StatisticsUIEvent) -> Unit = {}

// Draws only one half of the content, shifted by half the width depending on layout direction.
internal val drawStartHalfAtEnd: ContentDrawScope.() -> Unit = content@{
    when (layoutDirection) {
        // Example with width 200 in right-to-left: shifting left by 100 and keeping local x from
        // 100 to 200 shows the content's right half across screen x 0 to 100.
        LayoutDirection.Rtl -> {
            translate(left = -(size.width / 2f), top = 0f) {
                clipRect(left = size.width / 2f) { this@content.drawContent() }
            }
        }

        else -> {
            // Example with width 200 in left-to-right: shifting right by 100 and clipping local x
            // to 0 through 100 puts the content's left half at screen x 100 to 200.
            translate(left = size.width / 2f, top = 0f) {
                clipRect(right = size.width / 2f) { this@content.drawContent() }
            }
        }
    }
}

/**
 * Kinds 14 to 20 take the StatisticsUIEvent from the statisticsOld package, a different type from
 * the imported one, so passing the other class to these kinds fails the cast in invoke.
 */
private val communityAction14: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction15: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction16: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction17: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction18: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction19: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

private val communityAction20: (com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent) -> Unit =
    {}

/**
 * Draws the same half of the content as drawStartHalfAtEnd, reached through kind 21.
 */
private val communityAction21: ContentDrawScope.() -> Unit = content@{
    when (layoutDirection) {
        LayoutDirection.Rtl -> {
            translate(left = -(size.width / 2f), top = 0f) {
                clipRect(left = size.width / 2f) { this@content.drawContent() }
            }
        }

        else -> {
            translate(left = size.width / 2f, top = 0f) {
                clipRect(right = size.width / 2f) { this@content.drawContent() }
            }
        }
    }
}

/**
 * Returns the first capture group as an Int, or -1 when it is not a valid Int. A group of "12"
 * gives 12, "x" gives -1, and "99999999999" also gives -1 because toIntOrNull returns null on
 * overflow. The regex must define at least one group for index 1 to exist.
 */
private val firstGroupAsIntOrMinusOne: MatchResult.() -> Int = {
    this.groupValues[1].toIntOrNull() ?: -1
}

private val progressPillConstraintSet: ConstraintSetScope.() -> Unit = {
    val progressBar = createRefFor("progressBar")
    val pill = createRefFor("pill")
    val pillBackground = createRefFor("pillBackground")

    constrain(progressBar) {
        this.top.linkTo(parent.top)
        this.start.linkTo(parent.start)
        this.end.linkTo(parent.end)
    }
    constrain(pill) {
        this.top.linkTo(progressBar.bottom)
        this.start.linkTo(parent.start)
        this.end.linkTo(parent.end)
    }
    constrain(pillBackground) {
        // The background is tied to the parent top rather than to the pill, so it also spans the
        // progress bar's height range, while its width follows the pill's start and end edges.
        this.top.linkTo(parent.top)
        this.start.linkTo(pill.start)
        this.end.linkTo(pill.end)
        this.width = Dimension.fillToConstraints
    }
}

/**
 * Returns the item's key; kinds 24 and 25 do the same for pagination and answer skeleton items.
 */
private val paginationSkeletonItemKey: PaginationSkeletonItem.() -> String = {
    key
}

private val answerSkeletonItemKey: AnswerSkeletonItem.() -> String = {
    key
}

/**
 * Kinds 26 and 27 both return a weight(1f) modifier from the row scope, as the quiz answer
 * buttons row uses on phones, while kind 28 returns a fixed 148 dp width instead.
 */
private val communityAction26: RowScope.() -> Modifier = {
    Modifier.weight(1f)
}

private val communityAction27: RowScope.() -> Modifier = {
    Modifier.weight(1f)
}

private val communityAction28: RowScope.() -> Modifier = {
    Modifier.width(148.dp)
}

/**
 * The quiz result screen's constraint set: the same block as QuizResultLambda case 1.
 */
private val quizResultConstraintSet: ConstraintSetScope.() -> Unit = {
    QuizResultLambda(1)(this)
}

// Shared function object; kind selects which of the lambdas above runs.
class CommunitySettingsLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Casts value to the chosen lambda's parameter or receiver type and returns that lambda's
     * result: Unit for handlers and draw or constraint blocks, Int for kind 22, String for 24 and
     * 25, and Modifier for 26 to 28. A mismatched type throws ClassCastException, and any kind
     * outside 0 to 28, including negatives, falls through to quizResultConstraintSet.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> communityAction0(value as CommunitySettingsUIEvent)
        1 -> communityAction1(value as StudyReminderDay)
        2 -> communityAction2(value as ProfileUIEvent)
        3 -> communityAction3(value as String)
        4 -> communityAction4(value as StatisticsUIEvent)
        5 -> communityAction5(value as StatisticsUIEvent)
        6 -> communityAction6(value as StatisticsUIEvent)
        7 -> communityAction7(value as StatisticsUIEvent)
        8 -> communityAction8(value as StatisticsUIEvent)
        9 -> communityAction9(value as StatisticsUIEvent)
        10 -> communityAction10(value as StatisticsUIEvent)
        11 -> communityAction11(value as StatisticsUIEvent)
        12 -> communityAction12(value as StatisticsUIEvent)
        // Extension lambdas are invoked with their receiver as the first argument, so the draw
        // scope arrives here as value.
        13 -> drawStartHalfAtEnd(value as ContentDrawScope)
        14 -> communityAction14(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        15 -> communityAction15(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        16 -> communityAction16(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        17 -> communityAction17(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        18 -> communityAction18(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        19 -> communityAction19(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        20 -> communityAction20(value as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent)
        21 -> communityAction21(value as ContentDrawScope)
        22 -> firstGroupAsIntOrMinusOne(value as MatchResult)
        23 -> progressPillConstraintSet(value as ConstraintSetScope)
        24 -> paginationSkeletonItemKey(value as PaginationSkeletonItem)
        25 -> answerSkeletonItemKey(value as AnswerSkeletonItem)
        26 -> communityAction26(value as RowScope)
        27 -> communityAction27(value as RowScope)
        28 -> communityAction28(value as RowScope)
        else -> quizResultConstraintSet(value as ConstraintSetScope)
    }
}
