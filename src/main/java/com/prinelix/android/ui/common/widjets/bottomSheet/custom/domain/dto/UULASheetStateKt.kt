/*
 * Shared snap animation for the sheet: a 300 ms Float tween with the FastOutSlowIn curve.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

val animationSpec: TweenSpec<Float> = tween(durationMillis = 300, easing = FastOutSlowInEasing)
