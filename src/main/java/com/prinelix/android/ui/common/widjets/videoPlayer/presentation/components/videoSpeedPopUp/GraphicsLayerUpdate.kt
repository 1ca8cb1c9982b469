/*
 * Writes animated values into a GraphicsLayerScope each time Compose runs the layer block, so
 * changes in the states update the layer without recomposing. The private constructor keeps one
 * untyped source, a packed Long and a float State. Each public constructor fixes the mode, and the
 * mode decides how invoke casts source and decodes the Long. In mode 0 the Long carries two float
 * bit patterns used as a pivot. In mode 1 only its high 32 bits are read, as an integer offset.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * `graphicsLayer{}` 的 lambda。
 *
 * 两种变体通过 `mode` 区分：
 * - mode=0：scaleX/scaleY 与 alpha 来自两个 Transition 动画状态，并设置 transformOrigin、clip = true
 * - mode=1：alpha、shadowElevation（来自 Animatable）与 translationY（取 Long 高 32 位的 0.1 倍），clip = false
 */
class GraphicsLayerUpdate private constructor(
    private val mode: Int,
    private val source: Any,
    private val transformOrigin: Long,
    private val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {

    /** mode=0 构造函数：scale + alpha + transformOrigin */
    constructor(
        alphaAnim: State<*>,
        scaleAnim: State<*>,
        transformOrigin: Long,
    ) : this(
        mode = 0,
        source = alphaAnim,
        transformOrigin = transformOrigin,
        alphaState = scaleAnim as State<Float>,
    )

    /** mode=1 构造函数：alpha + elevation + translationY */
    constructor(
        animatable: Animatable<Float, *>,
        transformOrigin: Long,
        alphaAnim: State<Float>,
    ) : this(
        mode = 1,
        source = animatable,
        transformOrigin = transformOrigin,
        alphaState = alphaAnim,
    )

    override fun invoke(scope: GraphicsLayerScope) {
        when (mode) {
            // --- mode=0: alpha + scale ---
            0 -> {
                // Source is the mode-0 constructor's first argument, so that animation drives
                // scale, not alpha. Its value is cast to Float, so any other value type throws at
                // layer time. One value sets both axes, which keeps the scale uniform.
                val alphaPercentage = (source as State<*>).value as Float
                scope.scaleX = alphaPercentage
                scope.scaleY = alphaPercentage
                // alphaState holds the second mode-0 argument, so that animation sets the alpha.
                scope.alpha = alphaState.value
                // 打包的 Long：高 32 位为 pivotFractionX，低 32 位为 pivotFractionY
                scope.transformOrigin = TransformOrigin(
                    Float.fromBits((transformOrigin shr 32).toInt()),
                    Float.fromBits(transformOrigin.toInt()),
                )
                // Clipping keeps the scaled content inside the layer bounds.
                scope.clip = true
            }
            // --- mode=1: alpha + elevation + translationY ---
            else -> {
                scope.alpha = alphaState.value
                scope.clip = false
                // Source is cast back to Animatable here, which matches the mode-1 constructor.
                scope.shadowElevation = (source as Animatable<Float, *>).value
                // The high word is read as a plain Int, not as float bits, and the low word is
                // ignored. For example, a high word of 200 gives a translationY of 20 px.
                val dragY = (transformOrigin shr 32).toInt()
                scope.translationY = dragY * 0.1f
            }
        }
    }
}
