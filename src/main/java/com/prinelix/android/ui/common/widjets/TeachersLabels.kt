/*
 * Draws teacher avatars and names for a course. TeacherAvatar renders one round image inside a 2dp
 * border over a vertical-stop gradient backdrop, and uses the default avatar when there is no URL.
 * TeacherAvatars stacks several of these with partial overlap, keeping earlier avatars on top.
 * TeacherNames, called inside a Row, lists the names separated by a string resource, showing the
 * full name only when there is exactly one teacher.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.avatarOverlapSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

import kotlinx.collections.immutable.ImmutableList

@Composable
fun TeacherAvatar(
    size: Float,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
) {
    val radius = Radius.RADIUS_FULL
    val shape = radius.roundedCornerShape()
    // The border is drawn on the outer box, and the clip then limits all children to the same
    // round shape.
    val currentModifier = modifier
        .size(size.dp)
        .border(width = 2f.dp, color = Colors.BorderBasicGhost.value, shape = shape)
        .clip(shape = shape)

    Box(modifier = currentModifier, contentAlignment = Alignment.Center) {

        Box(
            modifier = Modifier
                .padding(2f.dp)
                .background(
                    brush = Brush.verticalGradient(
                        0f to ColorPrimitives.Blue175.value,
                        1f to ColorPrimitives.Blue075.value,
                    ),
                    shape = shape,
                ),
            contentAlignment = Alignment.Center,
        ) {

            loadImageComposeWithErrorPlaceholder(
                data = if (avatarUrl.isNullOrEmpty()) {
                    ImageData.ImageDrawableResource(R.drawable.default_avatar)
                } else {
                    ImageData.ImageUrl(
                        avatarUrl,
                    )
                },
                placeHolder = R.drawable.default_avatar,
                modifier = Modifier.fillMaxSize().clip(shape = shape),
            )
        }
    }
}

@Composable
fun TeacherAvatars(size: Float, teachers: ImmutableList<ITeacherItem>) {
    val sizeInDp = size.dp

    Box(
        contentAlignment = Alignment.Center,
    ) {
        teachers.forEachIndexed { index, teacher ->
            val avatarUrl = teacher.avatarUrl
            TeacherAvatar(
                size = size,
                modifier = Modifier
                    .padding(start = (sizeInDp - avatarOverlapSpacing) * index)
                    .zIndex(1 - 0.01f * index),
                avatarUrl = avatarUrl,
            )
        }
    }
}

@Composable
fun RowScope.TeacherNames(
    teachers: ImmutableList<ITeacherItem>,
    colors: Colors = Colors.TextBasicMain,
) {
    teachers.forEachIndexed { index, teacher ->
        if (index != 0) FontText(
            text = stringResource(R.string.course_skill_name_separator),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            color = colors,
        )
        FontText(
            modifier = Modifier
                .weight(1f, false)
                .testTag("teacher_name"),
            text = if (teachers.size == 1) teacher.fullName else teacher.firstName,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            maxLines = 1,
            color = colors,
        )
    }
}
