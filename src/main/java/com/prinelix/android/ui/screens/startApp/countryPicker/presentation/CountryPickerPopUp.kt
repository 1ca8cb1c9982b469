/*
 * Draws one row of the country picker, showing the phone code, then the country's name with its
 * native name, then a flag emoji made from the country code. countryPickerItemContent fits this
 * row to the picker's item signature and passes the row modifier through. Text placement depends
 * on isLtr, so the row reads correctly in either layout direction.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.toFlagEmoji
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ListItemContentSpacing
import com.prinelix.android.ui.common.widjets.compose.ListItemHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country

// Item content for the country picker list; the selection state is not shown.
val countryPickerItemContent: @Composable (Country, Boolean, Modifier) -> Unit = { item, _, modifier ->
    CountryPickerPopUp(
        country = item,
        modifier = modifier,
    )
}

@Composable
fun CountryPickerPopUp(
    country: Country,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, outside the full width and horizontal padding added
    // here.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ListItemHorizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 20 dp minimum width means a short code such as +1 still holds space before the name.
        FontText(
            // The plus sign goes on the side the layout direction reads from.
            text =
                if (isLtr()) {
                    "+${country.phoneCode}"
                } else {
                    "${country.phoneCode}+"
                },
            fontStyle = FontStyle.CAPTION_MEDIUM,
            color = Colors.TextBasicSecondary,
            modifier = Modifier.widthIn(min = 20.dp),
        )
        FontText(
            text = "${country.name} ${country.nativeName}",
            fontStyle = FontStyle.BODY_REGULAR,
            textAlign =
                if (isLtr()) {
                    // Right and Left are absolute, so in LTR the names sit toward the flag at the
                    // end, and in RTL Left again puts them beside the mirrored flag.
                    TextAlign.Right
                } else {
                    TextAlign.Left
                },
            modifier = Modifier.weight(1f),
        )
        horizontalSpacer(width = ListItemContentSpacing)
        // When code is null the flag slot shows an empty string, so the row keeps the same three
        // parts.
        FontText(
            text = country.code?.toFlagEmoji() ?: "",
            fontStyle = FontStyle.BODY_REGULAR,
        )
    }
}
