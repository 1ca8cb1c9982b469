/*
 * Shows a small non-focusable popup with like and dislike icons for rating content, highlighting
 * the one that matches the current reaction. RateContentPopup picks a filled or outline drawable
 * for each icon from the reaction and places the popup through PositionProvider using the current
 * density. Each RateIcon sits behind a ripple-free click that calls onLike or onDislike. The popup
 * keeps no rating state of its own, so the highlight only changes when the caller recomposes it
 * with a new reaction.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.prinelix.android.R
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun RateContentPopup(
    reaction: UserReaction?,
    onLike: () -> Unit,
    onDislike: () -> Unit,
    onDismiss: () -> Unit
) {

    // Remembered so recomposition reuses one instance, and non-focusable so the popup does not
    // take input focus from the screen beneath it.
    val popUpProperties = remember {
        PopupProperties(
            focusable = false,
        )
    }

    // A null reaction and DISLIKED both fall to the outline icon, so with LIKED the up icon is
    // filled and the down icon stays outlined.
    val iconResId = when (reaction) {
        UserReaction.LIKED -> R.drawable.check_up
        else -> R.drawable.check_up_without
    }
    val iconResIdDown = when (reaction) {
        UserReaction.DISLIKED -> R.drawable.check_down
        else -> R.drawable.check_down_without
    }

    Popup(
        popupPositionProvider = PositionProvider(LocalDensity.current),
        onDismissRequest = onDismiss,
        properties = popUpProperties,
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(
                    Colors.BackgroundElevation4.value,
                    Radius.RADIUS_X2
                )
                .padding(vertical = 2.dp, horizontal = 6.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The selected flag repeats the reaction test used for the drawable, so tint and
                // icon shape always agree.
                RateIcon(
                    modifier = Modifier.clickableWithoutRipple(onClick = { onLike() }),
                    iconRes = iconResId,
                    contentDescription = "Like",
                    selected = reaction == UserReaction.LIKED
                )
                RateIcon(
                    modifier = Modifier.clickableWithoutRipple(onClick = { onDislike() }),
                    iconRes = iconResIdDown,
                    contentDescription = "Dislike",
                    selected = reaction == UserReaction.DISLIKED
                )
            }
        }
    }

}

@Composable
fun RateIcon(
    @DrawableRes iconRes: Int,
    selected: Boolean,
    contentDescription: String,
    modifier: Modifier

) {
    // A selected icon gets the brand tint, and any other gets the basic tint.
    val colorResId: Colors = if(selected) {
        Colors.VectorBrandPrimary
    } else {
        Colors.VectorBasicMain
    }

    // The caller's clickable modifier comes before the 10dp padding, so the touch area includes
    // that padding around the glyph.
    Icon(
        modifier = modifier
            .padding(10.dp),
        imageVector = ImageVector.vectorResource(id = iconRes),
        contentDescription = contentDescription,
        tint = colorResId.value
    )

}
