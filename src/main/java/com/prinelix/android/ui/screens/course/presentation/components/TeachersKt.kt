/*
 * Compose rows that show a course's teachers, each with an avatar of size labelSpacing and a
 * one-line caption name. TeacherItem draws one avatar and one full name. TeacherRowList lays these
 * items side by side and reports which teacher was tapped. TeacherNamesRow shows a single avatar
 * widget for the whole list, followed by the joined names, and reports the whole list on any tap.
 * In both rows, names shrink rather than widen the row, so long names are cut off at one line.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.TeacherAvatar
import com.prinelix.android.ui.common.widjets.TeacherAvatars
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.innerSpacing
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Passed as avatarSize in every row here rather than used as spacing between elements.
 */
val labelSpacing = 48f

@Composable
fun TeacherItem(teacher: Teacher, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(innerSpacing)
    ) {
        TeacherAvatar(size = labelSpacing, avatarUrl = teacher.avatarUrl)
        FontText(teacher.fullName, FontStyle.CAPTION_MEDIUM, maxLines = 1)
    }
}

@Composable
fun TeacherRowList(modifier: Modifier = Modifier, onClicked: (Teacher) -> Unit, teachers: ImmutableList<Teacher>) {
    Row(
        modifier = modifier.padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        // Each item has weight 1 with fill false. It may take up to an equal share of the row's
        // free width but no more than its content needs, so with three teachers no name claims
        // more than about a third, and a short name leaves its spare share unused. A tap calls
        // onClicked with that item's own teacher.
        teachers.forEach { teacher ->
            TeacherItem(teacher, modifier = Modifier.weight(1f, false).clickableWithoutRipple { onClicked(teacher) })
        }
    }
}

@Composable
fun TeacherNamesRow(modifier: Modifier = Modifier, onClicked: (ImmutableList<Teacher>) -> Unit, teachers: ImmutableList<Teacher>) {
    // The click handler covers the whole row and always passes the full list, so single names
    // cannot be tapped on their own.
    Row(
        modifier = modifier.clickableWithoutRipple { onClicked(teachers) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(innerSpacing)
    ) {
        TeacherAvatars(size = labelSpacing, teachers = teachers)

        // The divider string goes before every name except the first. One teacher shows the full
        // name, while several show first names only: three teachers give first, divider, first,
        // divider, first. An empty list renders only the avatars.
        teachers.forEachIndexed { index, teacher ->
            if (index != 0) {
                FontText(stringResource(R.string.divider), FontStyle.CAPTION_MEDIUM)
            }
            FontText(
                if (teachers.size == 1) teacher.fullName else teacher.firstName,
                FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier = Modifier.weight(1f, false),
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Preview
@Composable
private fun TeachersShortenedPreview() {
    PreviewColumn {
        TeacherNamesRow(teachers = persistentListOf<Teacher?>(null) as ImmutableList<Teacher>, onClicked = {})

        TeacherNamesRow(teachers = persistentListOf<Teacher?>(null, null) as ImmutableList<Teacher>, onClicked = {})

        TeacherNamesRow(teachers = persistentListOf<Teacher?>(null, null, null) as ImmutableList<Teacher>, onClicked = {})
    }
}
