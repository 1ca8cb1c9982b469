/*
 * Shows a bottom sheet for picking a teacher for a course, driven by a nullable
 * TeacherSelectorState flow held in CourseViewState. The sheet exists only while that flow holds a
 * non-null value. Dismissing it sends TeacherModalDismissed, and tapping a card sends
 * TeacherClicked with that teacher. TeacherSelectorLayout renders the teachers lazily, and each
 * card passes its styled modifier to TeacherItem.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.cardPadding
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.presentation.CourseViewState

@Composable
private fun TeacherCard(teacher: Teacher, onClick: () -> Unit) {
    // Builds the card modifier and hands it to TeacherItem through let, so the background, padding
    // and click handling wrap the teacher content.
    Modifier
        .fillMaxWidth()
        .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X4)
        .padding(cardPadding)
        .clickableWithoutRipple(onClick = { onClick() })
        .let {
            TeacherItem(teacher = teacher, modifier = it)
        }
}

@Composable
fun TeacherSelector(
    viewState: () -> CourseViewState,
    onUIEvent: (CourseUIEvent) -> Unit
) {
    // Collecting the flow recomposes whenever it changes, so a null value removes the sheet and a
    // new state shows it with that state's course name in the title.
    viewState().teacherSelector.collectAsState().value?.let { state ->
        UULAModalBottomSheet(
            onDismiss = { onUIEvent(CourseUIEvent.TeacherModalDismissed) },
            title = stringResource(R.string.course_preview_bottom_sheet_title_select_teacher, state.courseName)
        ) { modifier ->
            TeacherSelectorLayout(state, modifier) { onUIEvent(CourseUIEvent.TeacherClicked(it)) }
        }
    }
}

@Composable
fun TeacherSelectorLayout(
    state: TeacherSelectorState,
    modifier: Modifier,
    onClick: (Teacher) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Keying by teacher id keeps item identity stable when the list changes; LazyColumn
        // requires these keys to be unique, so two teachers with the same id would fail.
        items(
            items = state.teachers,
            key = { it.id },
        ) {
            TeacherCard(teacher = it) {
                onClick(it)
            }
        }
    }
}
