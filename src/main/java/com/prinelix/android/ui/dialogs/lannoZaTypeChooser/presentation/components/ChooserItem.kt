/*
 * Draws one chooser option as a full-width rounded row: the item's icon, its title and a trailing
 * chevron, all centred vertically.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.iconTextSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.trailingSpacing
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem

/**
 * UI component for displaying a lannoZaTypeChooser item
 */
@Composable
fun ChooserItem(
    item: LannoZaTypeChooserItem,
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the rounded fill spans the padded area. The end
    // side uses trailingSpacing, unlike the other three sides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(
                Colors.BackgroundElevation3.value,
                Radius.RADIUS_X3
            )
            .padding(
                start = contentSpacing,
                top = contentSpacing,
                bottom = contentSpacing,
                end = trailingSpacing
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription makes accessibility services skip the icon and rely on the
        // title text. It is fixed at 24 dp and tinted like the chevron.
        Icon(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Colors.VectorBasicMain.value
        )

        // weight(1f) gives the title all leftover width, pushing the chevron to the row's end,
        // while the horizontal padding spaces it from both icons.
        FontText(
            text = item.title,
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .padding(horizontal = iconTextSpacing)
                .weight(1f)
        )

        // Every row gets the same chevron whatever item.icon is. With no size modifier, it keeps
        // Icon's default sizing.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = Colors.VectorBasicMain.value
        )
    }
}
