/*
 * Draws a bookmark icon whose drawable, tint and test tag all switch on a single bookmarked flag.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * @param isBookmarked Whether the item is currently bookmarked
 */

@Composable
public fun BookmarkIcon(modifier: Modifier, isBookmarked: Boolean) {
  // The suffix lets UI tests check the state; for example, true gives
  // action_button_save_bookmark_filled.
  val testTag =
    "action_button_save_bookmark_${if (isBookmarked) "filled" else "outlined"}"
  // Filled and outlined drawables pair with the brand and basic colours, so both change together
  // when the flag flips.
  Icon(
    modifier = modifier.testTag(testTag),
    imageVector = ImageVector.vectorResource(
      id = if (isBookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outlined,
    ),
    contentDescription = "Bookmark icon",
    tint = if (isBookmarked) {
      Colors.VectorBrandPrimary
    } else {
      Colors.VectorBasicMain
    }.value,
  )
}
