/*
 * Draws a cancel image that runs the given callback when tapped, with no ripple feedback and a
 * fixed test tag.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

/**
 * @param modifier Modifier
 * @param onClick Function to be called when the icon is clicked
 */

@Composable
public fun CancelIcon(modifier: Modifier, onClick: () -> Unit) {
  // The lambda wrapper calls the callback at click time, so a callback that was passed in is
  // invoked on each tap, not when the icon is composed.
  val newModifier = modifier
    .clickableWithoutRipple(onClick = { onClick() })
    .testTag("content_preview_cancel_button")
  val painter = painterResource(id = R.drawable.ic_cancel)
  val contentDescription = "offline material cancel icon"
  Image(
    modifier = newModifier,
    painter = painter,
    contentDescription = contentDescription,
  )
}
