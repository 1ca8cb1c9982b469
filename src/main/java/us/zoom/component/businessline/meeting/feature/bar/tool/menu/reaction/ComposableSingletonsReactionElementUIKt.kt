/*
 * Defines three fixed composable lambdas that lay out reaction menu elements on black backgrounds
 * with no-op click handlers, so tapping any element changes nothing. Emoji elements, feedback
 * elements and whole reaction rows each get their own lambda. The lambdas share no state and can
 * be invoked independently from any composable context.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Because these lambdas are vals of an object, each is created once when the object initializes
 * and the same instance is reused on every composition.
 */
internal object ComposableSingletonsReactionElementUIKt {

    // Two brush-backed reaction elements side by side.
    val reactionElementLambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.background(Color.Black)) {
            // This element leaves isDisabled to the callee's default, while the next one passes
            // false explicitly, so the two calls differ only in that argument.
            EmojiReactionElement(
                textRes = R.string.zm_btn_unmute,
                iconRes = R.drawable.reaction_2764,
                onClick = {},
                brush = reactionBrush()
            )
            // The 8.dp spacer separates adjacent elements in the row; the same gap is used between
            // feedback elements below.
            Spacer(modifier = Modifier.width(8.dp))
            EmojiReactionElement(
                textRes = R.string.zm_btn_unmute,
                iconRes = R.drawable.reaction_2764,
                onClick = {},
                isDisabled = false,
                brush = reactionBrush()
            )
        }
    }

    // Feedback elements in their default, selected and explicitly enabled states.
    val reactionElementLambda2: @Composable () -> Unit = {
        Row(modifier = Modifier.background(Color.Black)) {
            FeedbackReactionElement(
                textRes = R.string.zm_btn_unmute,
                iconRes = R.drawable.reaction_yes,
                onClick = {}
            )
            Spacer(modifier = Modifier.width(8.dp))
            // isSelected = true shows the selected look next to the default element on its left.
            FeedbackReactionElement(
                textRes = R.string.zm_btn_unmute,
                iconRes = R.drawable.reaction_yes,
                onClick = {},
                isSelected = true
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This element uses a different icon and sets isDisabled explicitly, giving a third
            // variant in the row.
            FeedbackReactionElement(
                textRes = R.string.zm_btn_unmute,
                iconRes = R.drawable.reaction_no,
                onClick = {},
                isDisabled = false
            )
        }
    }

    // The reaction rows stacked vertically.
    val reactionElementLambda3: @Composable () -> Unit = {
        Column(modifier = Modifier.background(Color.Black)) {
            // All six handlers are empty lambdas, so the row renders but its taps do nothing.
            ReactionRow(
                skinTone = 1,
                onFirstClick = {},
                onSecondClick = {},
                onThirdClick = {},
                onFourthClick = {},
                onFifthClick = {},
                onSixthClick = {}
            )
            Spacer(modifier = Modifier.height(10.dp))
            // isExpanded = true renders this row in its expanded state, with the same skinTone as
            // the row above.
            ReactionMoreRow(
                isExpanded = true,
                skinTone = 1,
                onFirstClick = {},
                onSecondClick = {},
                onThirdClick = {},
                onFourthClick = {},
                onFifthClick = {},
                onSixthClick = {}
            )
            Spacer(modifier = Modifier.height(10.dp))
            // FeedbackRow takes five click handlers rather than six, and no skinTone.
            FeedbackRow(
                onFirstClick = {},
                onSecondClick = {},
                onThirdClick = {},
                onFourthClick = {},
                onFifthClick = {}
            )
            Spacer(modifier = Modifier.height(10.dp))
            // RaiseHandElement is shown selected, with the same skinTone as the rows above.
            RaiseHandElement(
                skinTone = 1,
                isSelected = true,
                onClick = {}
            )
        }
    }
}
