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
import com.prinelix.android.arch.utils.DrawAndViewFactoryFunction
import lessonprogress.LessonProgressBinder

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
        factory = DrawAndViewFactoryFunction(lifecycleOwner, progress, scaleFactor, animated),
        modifier = modifier,
        update = LessonProgressBinder(progress, scaleFactor, animated, 0),
    )
}
