/*
 * Draws one toolbar control: a fixed-size box with an icon above a short label, plus spoken text
 * built from string resources. The label string is read once and used for both the visible text
 * and the accessibility description. The box merges its children's semantics, and the visible text
 * clears its own, so a screen reader announces only the box's description. A disabled button is
 * drawn at half opacity, announces a disabled state, and gets no click modifier at all.
 */
package us.zoom.meeting.inperson.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

/**
 * smallMode shrinks the box from 68dp to 56dp and the icon from 48dp to 36dp, while the label
 * keeps the same font size.
 */
@Composable
fun ToolbarButton(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    @StringRes nameId: Int,
    enabled: Boolean = true,
    smallMode: Boolean = false,
    extraAccText: String? = null,
    onClick: () -> Unit,
) {

    val stateDisabled = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    val stateName = stringResource(id = nameId)

    val accTextBuilder = StringBuilder()
    // The description is the button-format resource filled with the label, then ", " and
    // extraAccText when that is non-null. For a label "Stop" with extra text "2 of 3", the result
    // is the formatted button text followed by ", 2 of 3".
    accTextBuilder.append(stringResource(id = R.string.zm_accessibility_button_99142, stateName))
    extraAccText?.also {
        accTextBuilder.append(", $it")
    }

    Box(
        modifier = modifier
            .size(if (smallMode) 56.dp else 68.dp)
            .alpha(if (enabled) 1f else 0.5f)
            .semantics(mergeDescendants = true) {
                // The state description is only filled in when the button is disabled; an enabled
                // button gets an empty one.
                stateDescription = if (enabled) "" else stateDisabled
                contentDescription = accTextBuilder.toString()
            }
            .then(
                if (enabled) Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                ) else Modifier
            )
    ) {

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon has an empty description so that it adds nothing to the merged
            // announcement.
            Image(
                modifier = Modifier.size(if (smallMode) 36.dp else 48.dp),
                painter = painterResource(id = iconId),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The label's semantics are cleared because its text is already part of the box's
            // description, so it would otherwise be read twice.
            Text(
                modifier = Modifier.clearAndSetSemantics { },
                text = stateName,
                textAlign = TextAlign.Center,
                fontSize = 10.sp,
                lineHeight = 12.sp,
                fontWeight = FontWeight.Normal,
                color = PrismColorTokens.colors.B1()
            )
        }

    }
}

@Preview
@Composable
fun PreviewToolbarButton() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
    }
}
