/*
 * Shows a quiz Rive animation, anchored to the bottom centre and filling all
 * available space unless the caller passes a modifier.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.rive.runtime.kotlin.core.Alignment

import com.prinelix.android.ui.common.widjets.rive.ComposableRiveAnimationView
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation

@Composable
internal fun RiveAnimation(
  animation: QuizRiveAnimation,
  modifier: Modifier = Modifier.fillMaxSize()
) {
  // The resource id goes in as a parameter and is set again on the view in configure.
  ComposableRiveAnimationView(
    modifier = modifier,
    resourceId = animation.animationResId,
    alignment = Alignment.BOTTOM_CENTER,
    configure = { setRiveResource(animation.animationResId) }
  )
}
