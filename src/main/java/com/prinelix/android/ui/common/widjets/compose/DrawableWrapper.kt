/*
 * Places optional start and end drawable icons on either side of caller-supplied composable
 * content in a single row. An icon is drawn only when its resource id is non-null. Each icon is
 * centered vertically, with the same spacing gap toward the content, an optional shared size and
 * its own color filter.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DrawableWrapper(
    modifier: Modifier = Modifier,
    @DrawableRes
    startIcon: Int? = null,
    @DrawableRes
    endIcon: Int? = null,
    startFilter: BlendModeColorFilter? = null,
    endFilter: BlendModeColorFilter? = null,
    spacing: Float = 0f,
    size: Dp? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.wrapContentSize(),
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null id skips the Image entirely, so that side gets no spacing gap either.
            startIcon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.dp)
                        .align(Alignment.CenterVertically)
                        .thenIf(size != null) {
                            // The non-null assertion relies on the size != null condition passed
                            // to thenIf.
                            this.size(size!!)
                        }
                        .testTag("drawable_start"),
                    colorFilter = startFilter
                )
            }
            // Weight with fill = false makes the Row measure both icons first. Long content is
            // capped at the width left over and cannot push the end icon out, while short content
            // keeps its natural width.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
            ) {
                content()
            }
            endIcon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = spacing.dp)
                        .align(Alignment.CenterVertically)
                        .thenIf(size != null) {
                            this.size(size!!)
                        }
                        .testTag("drawable_end"),
                    colorFilter = endFilter
                )
            }
        }
    }
}
