/*
 * Draws a faded floating action button with the large shape and a close icon, and passes each
 * click straight to the caller's callback.
 */
package com.prinelix.android.ui.common.widjets.debug.components

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.prinelix.android.R

@Composable
internal fun DebugButton(onClick: () -> Unit) {

    // An alpha of 0.4 leaves what lies underneath partly visible; "Debug" is the icon's content
    // description.
    FloatingActionButton(
        modifier = Modifier.alpha(0.4f),
        onClick = onClick,
        shape = FloatingActionButtonDefaults.largeShape,
        content = {

            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_close), "Debug")
        })
}
