/*
 * Draws the AI polite action button in one of four layouts picked by AiPoliteButtonState. Taps
 * reach the caller as the ordinal of an AiPoliteCommand, not the enum itself, so the caller must
 * map the Int back by ordinal. The width measured while the start button is shown is kept in
 * remembered state and reused by the loader, so moving from CAN_START to LOADING keeps the same
 * width. TRY_AGAIN shows a remove-changes icon button and a try-again button side by side in one
 * row.
 */
package com.prinelix.android.ui.common.widjets.aipolite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAIconButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.spacerWidth

@Composable
fun AiPoliteButton(
    state: AiPoliteButtonState,
    onClick: (Int) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Width of the start button, reused so the loader keeps the same width
    val size = remember {
        // Starts at 140 dp converted to pixels, which the loader uses if LOADING appears before
        // any start button has been laid out. It is held in pixels because layout sizes arrive in
        // pixels, and it is converted back when applied. With no keys, remember keeps it across
        // state changes only while this call stays in the composition.
        mutableStateOf(140.dpToPxApp)
    }
    when (state) {
        AiPoliteButtonState.CAN_START -> {
            // Ordinals follow declaration order in AiPoliteCommand: START sends 0, STOP 1,
            // TRY_AGAIN 2 and REMOVE_CHANGES 3, so reordering that enum changes what callers
            // receive.
            UULAButtonMedium(
                onClick = { onClick(AiPoliteCommand.START.ordinal) },
                text = stringResource(R.string.start_ai_politising),
                endDrawable = R.drawable.ic_start_ai_polite,
                modifier = modifier
                    .onGloballyPositioned {
                        // Runs after each placement, so the stored value always holds the start
                        // button's latest width, such as 312 px for a long translation, which
                        // LOADING then reuses.
                        size.value = it.size.width
                    }
                    .testTag(tag = "ai_polite_button_can_start"),
                enabled = enabled
            )
        }

        AiPoliteButtonState.LOADING -> {
            // The click handler and text are both empty, so taps while loading send no command;
            // the stored width is applied after the caller's modifier.
            UULAButtonMedium(
                onClick = {},
                showLoader = true,
                modifier = modifier
                    .width(size.value.pxToDpApp)
                    .testTag(tag = "ai_polite_button_loading"),
                text = ""
            )
        }

        AiPoliteButtonState.CAN_STOP -> {
            UULAButtonMedium(
                onClick = { onClick(AiPoliteCommand.STOP.ordinal) },
                text = stringResource(R.string.stop),
                endDrawable = R.drawable.ic_stop_button,
                modifier = modifier.testTag(tag = "ai_polite_button_can_stop"),
                enabled = enabled
            )
        }

        AiPoliteButtonState.TRY_AGAIN -> {
            // Forcing left-to-right keeps the row order fixed, so the remove-changes icon comes
            // before the try-again button in every locale. The inner providers switch each button
            // back to right-to-left when the app language is RTL, so the content inside each
            // button follows the language.
            CompositionLocalProvider(
                value = LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // The caller's modifier is not applied in this state; the row and both buttons use
                // fresh modifiers.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CompositionLocalProvider(
                        value = LocalLayoutDirection provides if (FontStyle.isAppLanguageRTL()) {
                            LayoutDirection.Rtl
                        } else {
                            LayoutDirection.Ltr
                        }
                    ) {
                        // The mirrored drawable is chosen from isRtl, which is a separate check
                        // from the FontStyle.isAppLanguageRTL() call that sets the direction
                        // around this button.
                        UULAIconButton(
                            onClick = { onClick(AiPoliteCommand.REMOVE_CHANGES.ordinal) },
                            size = buttonHeightMedium,
                            icon = if (isRtl) {
                                R.drawable.ic_lesson_remove_changes_rtl
                            } else {
                                R.drawable.ic_lesson_remove_changes
                            },
                            modifier = Modifier
                                .size(buttonHeightMedium)
                                .testTag(tag = "ai_polite_button_remove_changes")
                        )
                    }

                    Spacer(modifier = Modifier.width(spacerWidth))

                    CompositionLocalProvider(
                        value = LocalLayoutDirection provides if (FontStyle.isAppLanguageRTL()) {
                            LayoutDirection.Rtl
                        } else {
                            LayoutDirection.Ltr
                        }
                    ) {
                        // wrapContentWidth sizes this button to its text instead of letting it
                        // fill the rest of the row.
                        UULAButtonMedium(
                            onClick = { onClick(AiPoliteCommand.TRY_AGAIN.ordinal) },
                            text = stringResource(R.string.try_again),
                            endDrawable = R.drawable.ic_start_ai_polite,
                            modifier = Modifier
                                .wrapContentWidth()
                                .testTag(tag = "ai_polite_button_try_again"),
                            enabled = enabled
                        )
                    }
                }
            }
        }
    }
}

@Preview(locale = "en")
@Composable
internal fun AiPoliteButtonPreview() {
    Column(
        modifier = Modifier.padding(contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        AiPoliteButton(
            state = AiPoliteButtonState.CAN_START,
            onClick = {},
            enabled = false
        )

        AiPoliteButton(
            state = AiPoliteButtonState.CAN_START,
            onClick = {}
        )

        // Each preview call remembers its own width, and this one never shows a start button, so
        // its loader stays at the 140 dp default.
        AiPoliteButton(
            state = AiPoliteButtonState.LOADING,
            onClick = {}
        )

        AiPoliteButton(
            state = AiPoliteButtonState.CAN_STOP,
            onClick = {}
        )

        AiPoliteButton(
            state = AiPoliteButtonState.TRY_AGAIN,
            onClick = {}
        )

        FontText(text = "Dynamic", fontStyle = FontStyle.BODY_REGULAR)
    }
}
