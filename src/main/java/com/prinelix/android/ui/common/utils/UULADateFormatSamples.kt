/*
 * A Compose preview that shows every UULADateFormat entry for the current moment, each formatted
 * twice. The English version is laid out left to right and the Arabic version right to left, so
 * both can be compared in a Pixel 6 Pro preview. Each entry shows its name as a heading, then the
 * two labeled rows, then a spacer before the next entry.
 */
package com.prinelix.android.ui.common.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.utils.ext.formatDateTime
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.rtlLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.spacerSize
import com.prinelix.android.ui.common.widjets.compose.verticalSpacing
import java.time.LocalDateTime
import java.util.Locale

@Composable
@Preview(showBackground = true, device = "id:pixel_6_pro")
private fun UULADateFormatSamples() {
    // Vertical scrolling lets the list grow past the screen height as more enum entries are added.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // It is read once per composition, so every row formats the same instant and the English
        // and Arabic outputs can be compared.
        val now = LocalDateTime.now()
        UULADateFormat.entries.forEach { dateFormat ->
            FontText(dateFormat.name, FontStyle.FOCUS_LARGE)


            Row(
                modifier = Modifier.padding(top = verticalSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label stays outside ltrLayout, so only the formatted value gets the forced
                // direction.
                FontText("Ltr: ", FontStyle.CAPTION_MEDIUM)
                ltrLayout {
                    FontText(
                        text = now.formatDateTime(dateFormat, Locale.ENGLISH),
                        FontStyle.CAPTION_MEDIUM
                    )
                }
            }





            Row(
                modifier = Modifier.padding(top = verticalSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FontText("Rtl: ", FontStyle.CAPTION_MEDIUM)
                // Pairing the Arabic locale with a right-to-left layout shows how each format
                // renders in that direction.
                rtlLayout {
                    FontText(
                        text = now.formatDateTime(dateFormat, Locale("ar")),
                        FontStyle.CAPTION_MEDIUM
                    )
                }
            }
            // This spacer keeps one entry's rows apart from the next entry's heading.
            Spacer(Modifier.size(spacerSize))
        }
    }
}
