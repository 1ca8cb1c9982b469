/*
 * Shows a modal bottom sheet with a title, two explanatory messages and one action button, all
 * taken from string resources. The sheet state and a coroutine scope bound to the composition are
 * remembered. The button uses them to animate the sheet closed before it reports the click, while
 * any other dismissal goes straight to onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.largeSpacer
import com.prinelix.android.ui.common.widjets.compose.smallSpacer
import com.prinelix.android.ui.common.widjets.compose.verticalPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import kotlinx.coroutines.launch

/**
 * Callers supply two separate callbacks. onAskAgainCLicked runs only after the button has hidden
 * the sheet, and onDismiss is handed to the sheet unchanged as its dismiss callback.
 */
@Composable
internal fun AskAgainExplanationBottomSheet(
    onAskAgainCLicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered so that the same state survives recomposition and the button handler hides this
    // exact sheet.
    val sheetState = rememberModalSheetState()
    // This scope belongs to the composition. If the composable leaves while the hide is still
    // running, the coroutine is cancelled and onAskAgainCLicked never runs.
    val coroutineScope = rememberCoroutineScope()

    UULAModalBottomSheet(
        title = stringResource(R.string.ask_again_explanation_title),
        sheetState = sheetState,
        content = {
            Column(
                modifier = Modifier.padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                )
            ) {
                FontText(
                    text = stringResource(R.string.ask_again_explanation_reason_1_message),
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier.fillMaxWidth()
                )

                // A small gap separates the two messages, and the larger gap below sets the button
                // apart from them.
                verticalSpacer(smallSpacer)

                FontText(
                    text = stringResource(R.string.ask_again_explanation_reason_2_message),
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier.fillMaxWidth()
                )

                verticalSpacer(largeSpacer)

                SolidButton(
                    text = stringResource(R.string.ask_again_explanation_help),
                    modifier = Modifier,
                    onClick = {
                        // Hide the sheet first, then notify the caller
                        coroutineScope.launch {
                            sheetState.hide()
                            onAskAgainCLicked.invoke()
                        }
                    }
                )
            }
        },
        onDismiss = onDismiss
    )
}
