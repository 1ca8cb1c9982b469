/*
 * Adapts one wrapped callback into a single-argument function whose behaviour is fixed by `kind`
 * at construction. Each branch casts the incoming value to the type that kind expects, then either
 * forwards it unchanged or wraps it in a screen-specific UI event before calling the callback. A
 * few branches filter or transform the value first: text length, sheet state, a measured height,
 * or a calendar position. Only kinds 0 and 2 hand the callback's result back to the caller. Every
 * other kind returns Unit, and a value of the wrong type for the kind makes its cast throw.
 */
package androidx.compose.animation.core

import android.view.MotionEvent
import android.view.View
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.viewbinding.ViewBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.WeekDay
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.common.widjets.compose.spacingBottom
import com.prinelix.android.ui.common.widjets.compose.spacingTop
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenUIEvent
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserUIEvent
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksUIEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsUIEvent
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarMonthlyUIEvent
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.presentation.components.Teacher
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import us.zoom.videomeetings.R

/**
 * The `kind` never changes after construction, so every call on one instance takes the same branch
 * of the `when`.
 */
class j(val callback: Function1<Any?, Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val callback = callback
        when (kind) {
            0 -> {
                // Kind 0 returns whatever the callback produces instead of falling through to
                // Unit.
                val value = p0 as Long
                return callback(value)
            }

            1 -> {
                val view = p0 as View
                // The view must already hold a ViewBinding under this tag. A view without it, or
                // with another type there, makes the cast fail before the callback runs.
                val bindingReference = view.getTag(R.id.binding_reference) as ViewBinding
                callback(bindingReference)
            }

            2 -> {
                val position = p0 as Int
                // The callback must map a position to a CalendarMonth, and only its `yearMonth`
                // reaches the caller. A position is therefore turned into a year-month key.
                return (callback(position) as CalendarMonth).yearMonth
            }

            3 -> {
                // Kinds 3 and 4 behave identically and pass the coordinates straight through.
                val coordinates = p0 as LayoutCoordinates
                callback(coordinates)
            }

            4 -> {
                val coordinates = p0 as LayoutCoordinates
                callback(coordinates)
            }

            5 -> {
                val view = p0 as ResizableWebView
                // The scrollbar is configured before the callback runs, so the callback always
                // receives a view whose vertical scrollbar is already enabled and fading.
                view.isScrollbarFadingEnabled = true
                view.isVerticalScrollBarEnabled = true
                // Scrollbar thumb drawable resource
                view.verticalScrollbarThumbDrawable = view.context.getDrawable(2131232237)
                callback(view)
            }

            6 -> {
                val e = p0 as MotionEvent
                callback(e)
            }

            7 -> {
                val scope = p0 as DrawScope
                callback(scope)
            }

            8 -> {
                val item = p0 as AvatarItem
                // Kinds 8 to 11 differ only in which selection event wraps the value.
                callback(AvatarSelectorUIEvent.AvatarSelected(item))
            }

            9 -> {
                val background = p0 as String
                callback(AvatarSelectorUIEvent.BackgroundSelected(background))
            }

            10 -> {
                val item = p0 as GradeFilterItem
                callback(ChangeGradeScreenUIEvent.GradeSelected(item))
            }

            11 -> {
                val item = p0 as DepartmentFilterItem
                callback(ChangeGradeScreenUIEvent.DepartmentSelected(item))
            }

            12 -> {
                val position = p0 as Int
                callback(position)
            }

            13 -> {
                // Input longer than 300 characters is ignored
                if ((p0 as TextFieldValue).text.length <= 300) callback(p0)
            }

            14 -> {
                // Any sheet value other than Expanded produces no call, so a collapsed or hidden
                // sheet emits nothing.
                if (p0 as SheetValue == SheetValue.Expanded) {
                    callback(LannoZaTypeChooserUIEvent.DialogShown)
                }
            }

            15 -> {
                val item = p0 as TermSwitchItem
                callback(BookmarksUIEvent.NewTermClicked(item))
            }

            16 -> {
                val item = p0 as BookmarksListItem
                callback(BookmarksUIEvent.ShowItemMenu(item))
            }

            17 -> {
                val item = p0 as BookmarksListItem
                // Only the bookmark inside the list item is sent. If `bookmark()` returns
                // something other than a ContentBookmark, the cast throws and no event is sent.
                callback(BookmarksUIEvent.BookmarkClicked(item.bookmark() as ContentBookmark))
            }

            18 -> {
                val item = p0 as BookmarksListItem
                callback(BookmarksUIEvent.HideItemMenu(item))
            }

            19 -> {
                val item = p0 as CalendarEventItem
                callback(CalendarDailyUIEvent.EventClicked(item))
            }

            20 -> {
                val item = p0 as CalendarEventItem
                callback(CalendarDailyUIEvent.JoinStreamClicked(item))
            }

            21 -> {
                val day = p0 as WeekDay
                callback(day)
            }

            22 -> {
                val isFirst = p0 as Boolean
                // The two flags are always opposites: true gives ScreenResume(true, false), and
                // false gives ScreenResume(false, true).
                callback(CalendarEventDetailsUIEvent.ScreenResume(isFirst, !isFirst))
            }

            23 -> {
                val day = p0 as CalendarDay
                callback(CalendarMonthlyUIEvent.DayClicked(day))
            }

            24 -> {
                val day = p0 as CalendarDay
                callback(day)
            }

            25 -> {
                val state = p0 as SheetValue
                callback(DiscussionUIEvent.BottomSheetStateUpdated(state))
            }

            26 -> {
                val timestamp = p0 as String
                callback(QuestionTimestampUIEvent.TimestampChanged(timestamp))
            }

            27 -> {
                val size = p0 as IntSize
                val pxToDpApp = size.height.pxToDpApp()
                // The measured pixel height is converted to dp, then padded with the top spacing,
                // the toolbar height and the bottom spacing. The callback receives the total as a
                // single value.
                val height = spacingTop + DefaultToolbarHeight + pxToDpApp + spacingBottom
                callback(height)
            }

            28 -> {
                val item = p0 as Teacher
                // One call emits two events in a fixed order, so the callback always sees the
                // click before the dismissal.
                callback(CourseUIEvent.TeacherClicked(item))
                callback(CourseUIEvent.TeacherModalDismissed)
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, lands here and expects a
                // SearchResultItem.
                val item = p0 as SearchResultItem
                callback(CourseSearchUIEvent.SearchResultClicked(item))
            }
        }
        // Reached by every kind except 0 and 2, which return early.
        return Unit
    }
}
