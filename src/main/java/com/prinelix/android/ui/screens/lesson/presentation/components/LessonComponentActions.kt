/*
 * Maps each id to one fixed behaviour for a generic (Any?) -> Any? slot: no-op callbacks,
 * graphics-layer setters, small value transforms, modifier builders and a default circle draw.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.carouselMaxWidth

/**
 * Small shared callbacks, modifier builders and draw blocks, selected by [id].
 */
class LessonComponentActions(val id: Int) : (Any?) -> Any? {

    /**
     * The argument must have the runtime type its branch casts to; any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        // Callbacks that ignore their argument
        0, 1, 2, 5, 6, 7, 8, 10, 16, 20, 21, 22, 23, 27, 28 -> Unit
        3, 4 -> {
            (value as GraphicsLayerScope).n0(180.0f)
            Unit
        }
        9, 11 -> {
            (value as GraphicsLayerScope).f0(180.0f)
            Unit
        }
        // Negates an Int, e.g. 40 becomes -40.
        12 -> -(value as Int)
        // Scales a Float, e.g. 200f becomes 60f.
        13 -> (value as Float) * 0.3f
        14 -> (value as PractiseCenterQuestionFilter).name
        // Returns the class reference itself and ignores the argument.
        15 -> PractiseCenterQuestionFilter::class
        17, 18 -> (value as Modifier).v(carouselMaxWidth)
        19 -> (value as Modifier).e(1.0f).padding(horizontal = horizontalSpacing)
        24, 25, 26 -> {
            (value as GraphicsLayerScope).E(1)
            Unit
        }
        else -> with(value as DrawScope) {
            drawCircle(color = Colors.BorderBasicGhost.value, radius = 11.dp.toPx())
        }
    }
}
