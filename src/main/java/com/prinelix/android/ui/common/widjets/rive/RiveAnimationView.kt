/*
 * Shows a Rive animation from a raw resource inside Compose by wrapping the Android
 * RiveAnimationView. In inspection mode it draws a labelled placeholder box instead. An FpsTracker
 * is kept per resource name.
 */
package com.prinelix.android.ui.common.widjets.rive

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView

import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun ComposableRiveAnimationView(
    modifier: Modifier,
    @RawRes resourceId: Int,
    resourceName: String? = null,
    alignment: Alignment = Alignment.CENTER,
    fit: Fit = Fit.CONTAIN,
    touchPassThrough: Boolean = false,
    trackFps: Boolean = false,
    configure: app.rive.runtime.kotlin.RiveAnimationView.() -> Unit = {},
    onUpdate: app.rive.runtime.kotlin.RiveAnimationView.() -> Unit = {}
) {
    // Keyed only on resourceName, so with a null name a new resourceId keeps the earlier tracker;
    // for example, resource 42 with no name gives "res_42".
    val fpsTracker = remember(resourceName) {
        FpsTracker(
            name = resourceName ?: "res_$resourceId"
        )
    }

    // Restarts, running onDispose first, whenever the tracker or trackFps changes.
    DisposableEffect(fpsTracker, trackFps) {
        onDispose { }
    }

    // Preview tools cannot run the Rive view, so a placeholder box with the text "Rive Animation"
    // stands in for it.
    if (isInspectionMode()) {
        Box(
            modifier = modifier
                .background(Colors.UtilityOpacityLighten008.value, RectangleShape),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            FontText(
                text = "Rive Animation",
                fontStyle = FontStyle.HEADING_SMALL,
                textAlign = TextAlign.Center
            )
        }
    } else {
        // The factory runs only when the view is created. Later changes to resourceId, alignment,
        // touchPassThrough or configure do not reach an existing view.
        AndroidView(
            factory = RiveAnimationViewFactory(
                resourceId = resourceId,
                fit = fit,
                alignment = alignment,
                touchPassThrough = touchPassThrough,
                configure = configure
            ),
            modifier = modifier,
            update = { view ->
                view.fit = fit
                view.onUpdate()
            }
        )
    }
}
