/*
 * Builds the content shown once a student is found: avatar, name, grade and a send-request button
 * stacked in a centred column. StudentContent passes the Student state fields into the small
 * composables and turns the button click into a SendRequest event for onEvent. Each piece carries
 * its own testTag and top padding, so the spacing comes from the children, not from the column.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.AvatarTopSpacing
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.NameTopSpacing
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrUIEvent
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState

/**
 * A null imageUrl becomes an empty string via orEmpty, so ImageData always gets a non-null value;
 * the caller's modifier is applied before the padding, size and tag.
 */
@Composable
internal fun Avatar(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(imageUrl.orEmpty()),
        modifier = modifier
            .padding(top = AvatarTopSpacing)
            .size(180.dp)
            .testTag("avatar")
    )
}

@Composable
internal fun NameText(name: String) {
    UULATextViewCompose(
        text = name,
        fontStyle = FontStyle.FOCUS_LARGE,
        modifier = Modifier
            .padding(top = NameTopSpacing)
            .testTag("name")
    )
}

/**
 * There is no top padding here, so the grade sits directly under the name's padded block.
 */
@Composable
internal fun GradeText(grade: String) {
    UULATextViewCompose(
        text = grade,
        fontStyle = FontStyle.CAPTION_SMALL,
        color = Colors.TextBasicSecondary,
        modifier = Modifier.testTag("grade")
    )
}

/**
 * The ContentSpacing padding above separates the button from the grade text.
 */
@Composable
fun SendRequestButton(onClick: () -> Unit) {
    SolidButton(
        onClick = onClick,
        text = stringResource(R.string.send_request_sentence),
        modifier = Modifier
            .padding(top = ContentSpacing)
            .testTag("send_request_button")
    )
}

@Composable
fun StudentContent(
    state: StudentByQrScreenState.Student,
    onEvent: (StudentByQrUIEvent) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Avatar(state.avatarUrl)
        NameText(state.name)
        GradeText(state.grade)
        // The lambda ignores click details and always sends the same SendRequest event; the
        // student data is not attached.
        SendRequestButton(onClick = { onEvent(StudentByQrUIEvent.SendRequestClicked) })
    }
}
