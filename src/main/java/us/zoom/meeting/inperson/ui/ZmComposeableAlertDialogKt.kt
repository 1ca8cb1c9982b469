/*
 * Provides a reusable Compose dialog frame on a Material 3 surface with the theme's medium shape.
 * From top to bottom it shows a centred title, then the caller's content, then the dismiss and
 * confirm buttons aligned to the end. Every slot is supplied by the caller. onDismiss runs only
 * for dismiss requests from the dialog itself, so button slots must close the dialog on their own.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun ZmComposeableAlertDialog(
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // With default dialog properties, a back press or a tap outside the dialog calls onDismiss,
    // and the caller decides whether to stop showing it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = MaterialTheme.shapes.medium
        ) {
            Column{
                // The 24dp padding is applied after fillMaxSize, so it insets every slot from the
                // surface edge.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp), ) {
                    // The title is centred both horizontally and vertically within this box.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        title()
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    content()
                    Spacer(modifier = Modifier.height(4.dp))
                    //cancel,ok button
                    Row(modifier = Modifier
                        .padding(8.dp)
                        .fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                    ) {
                        // Dismiss is placed before confirm, so confirm ends up at the far end.
                        dismissButton()
                        confirmButton()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ZmComposeableAlertDialogPreview() {
    // Empty slots render only the surface, padding and spacers.
    ZmComposeableAlertDialog(
        title = {},
        content = {},
        dismissButton = {},
        confirmButton = {},
        onDismiss = {})
}
