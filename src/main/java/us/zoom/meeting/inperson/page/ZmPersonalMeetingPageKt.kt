/*
 * Defines reusable Compose slot contents for a meeting-rename dialog and a waiting popup: an edit
 * icon, a bold dialog title, cancel and OK button labels, and a rounded box pairing a spinner with
 * a waiting message. Each is stored as a private lambda value, so code in this file can pass it
 * directly as a slot parameter.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

private val editIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = "",
        modifier = Modifier.size(16.dp)
    )
}

private val renameDialogTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.zm_f2f_rename_meeting_dialog_title_801548),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, so this lambda can be
 * passed straight to a button.
 */
private val cancelButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.zm_btn_cancel))
}

private val okButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.zm_btn_ok))
}

/**
 * Background is applied before padding, so the colored rounded shape fills the whole 250 by 60 dp
 * and the 8 dp inset only moves the content inward.
 */
private val waitingContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(width = 250.dp, height = 60.dp)
            .background(
                PrismColorTokens.colors().backgroundColor(),
                MaterialTheme.shapes.medium
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box's 60 dp height minus 8 dp padding on each side leaves 44 dp, so the 42 dp
            // spinner almost fills the height.
            CircularProgressIndicator(
                modifier = Modifier.size(42.dp),
                color = PrismColorTokens.colors().progressColor(),
                trackColor = MaterialTheme.colorScheme.primary
            )
            Text(
                text = stringResource(id = R.string.zm_msg_waiting),
                color = PrismColorTokens.colors().textColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
