/*
 * Builds Compose Animatable holders for Dp and IntOffset values, each starting at the given value
 * and animated through its standard vector converter.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

fun createIntOffsetAnimatable(offset: IntOffset): Animatable<IntOffset, AnimationVector2D> {
    // IntOffset maps to a two-component vector, so x and y animate as separate channels.
    return Animatable(
        initialValue = offset,
        typeConverter = IntOffset.VectorConverter,
    )
}

fun createDpAnimatable(dp: Dp): Animatable<Dp, AnimationVector1D> {
    return Animatable(
        initialValue = dp,
        typeConverter = Dp.VectorConverter,
    )
}
