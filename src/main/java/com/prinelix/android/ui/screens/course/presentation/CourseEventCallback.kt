/*
 * Turns single-value Compose callbacks into course UI events: bottom sheet state changes, touches,
 * fast-track clicks, action clicks, chapter and lesson clicks, and layout placement. Each instance
 * is fixed when it is built, and invoke casts value to the type its variant expects. A value of
 * any other type throws ClassCastException rather than being skipped.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import android.view.MotionEvent
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem

/**
 * Single-argument callback whose behaviour is chosen by [variant]; [target] is either the
 * event sink or, for the last variant, a boolean state.
 */
class CourseEventCallback(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Only Expanded maps to true; every other sheet value, such as Hidden or
                // PartiallyExpanded, reports false.
                val sheetValue = value as SheetValue
                (target as (CourseUIEvent) -> Unit).invoke(
                    CourseUIEvent.SetBottomSheetCurrentState(sheetValue == SheetValue.Expanded)
                )
            }
            1 -> {
                // Only the first press of a gesture hides the hints, so a drag sends one event
                // rather than one for each move.
                val event = value as MotionEvent
                // 0 is MotionEvent.ACTION_DOWN
                if (event.action == 0) {
                    (target as (CourseUIEvent) -> Unit).invoke(CourseUIEvent.AdvisorHintsHide)
                }
            }
            2 -> {
                val fastTrackId = value as String
                (target as (CourseUIEvent) -> Unit).invoke(CourseUIEvent.FastTrackClick(fastTrackId))
            }
            3 -> {
                val type = value as ActionItemType
                (target as (CourseUIEvent) -> Unit).invoke(CourseUIEvent.ActionItemClicked(type))
            }
            4 -> {
                val chapter = value as ChapterItem
                (target as (CourseUIEvent) -> Unit).invoke(CourseUIEvent.ChapterClick(chapter))
            }
            5 -> {
                val lesson = value as LessonItem
                (target as (CourseUIEvent) -> Unit).invoke(CourseUIEvent.LessonClick(lesson))
            }
            else -> {
                // The cast only checks the value's type; the coordinates are not used. The flag is
                // set to true on every call and is never set back to false here.
                value as LayoutCoordinates
                (target as MutableState<Boolean>).value = true
            }
        }
    }
}
