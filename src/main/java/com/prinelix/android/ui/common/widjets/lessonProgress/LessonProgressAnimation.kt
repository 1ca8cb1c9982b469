/*
 * Embeds a lesson progress view built on Android Views inside Compose. The factory creates it from
 * the lifecycle owner, progress, scale and animation flag. The binder reapplies progress, scale
 * and animation flag when recomposition calls update.
 */
package com.prinelix.android.ui.common.widjets.lessonProgress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import lessonprogress.LessonProgressBinder
import lessonprogress.LessonProgressThreadBinder

@Composable
fun LessonProgressAnimation(
    progress: Float,
    scaleFactor: Float,
    animated: Boolean = true,
    modifier: Modifier
) {
    // The lifecycle owner is read from the composition and handed only to the factory; the update
    // binder gets no lifecycle owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        factory = { context ->
            // The view acts as its own surface texture listener and is non-opaque, so what lies
            // behind it shows through. It is also added as an observer so it receives the owner's
            // lifecycle events; its GL thread gets the starting values once it is ready.
            LessonProgressAnimationView(context).apply {
                surfaceTextureListener = this
                isOpaque = false
                onThreadReady = LessonProgressThreadBinder(progress, scaleFactor, animated)
                this.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.addObserver(this)
            }
        },
        modifier = modifier,
        update = LessonProgressBinder(progress, scaleFactor, animated),
    )
}
