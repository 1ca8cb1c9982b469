/*
 * Applies a flag-dependent change, chosen by mode, to an untyped argument. Some modes return a
 * value: the flag itself, a screen width kept or negated, or a QuestionItem copy with showSkip or
 * showNext set to the flag. The other modes act on a draw, constraint or graphics layer scope and
 * return Unit. An argument of the wrong type throws ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.utils.ext.presentation.getLinearIndicatorProgressOffset
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.quiz.presentation.base.components.BUTTON_HEIGHT

class ConditionalLayoutUpdater(val flag: Boolean, val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                return flag
            }

            1 -> {
                val screenWidth = p1 as Int
                // For example, a width of 1080 gives 1080 when flag is false and -1080 when true;
                // modes 2 and 11 follow the same rule.
                return if (!flag) screenWidth else -screenWidth
            }

            2 -> {
                val screenWidth = p1 as Int
                return if (!flag) screenWidth else -screenWidth
            }

            3 -> {
                val item = p1 as QuestionItem
                return item.copy(showSkip = flag)
            }

            4 -> {
                val item = p1 as QuestionItem
                return item.copy(showNext = flag)
            }

            5 -> {
                (p1 as DrawScope).getLinearIndicatorProgressOffset(
                    1f,
                    (if (flag) Colors.VectorBasicMain else Colors.UtilityOpacityLighten04).value,
                    1f
                )
                return Unit
            }

            6 -> {
                (p1 as ConstrainScope).run {
                    linkTo(parent.e, parent.h)
                    // Only the anchor linked to parent.f depends on the flag; the linkTo with
                    // parent.e and parent.h runs in both cases.
                    if (flag) {
                        g.linkTo(parent.f)
                    } else {
                        d.linkTo(parent.f)
                    }
                    f(Dimension.d(BUTTON_HEIGHT))
                }
                return Unit
            }

            7 -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.run {
                    linkTo(parent.d, parent.f)
                    if (flag) {
                        f.linkTo(parent.e)
                    } else {
                        f.linkTo(parent.h)
                    }
                    f(Dimension.a())
                    d(Dimension.c(1.0f))
                }
                return Unit
            }

            8 -> {
                val graphicsLayerScope = (p1 as GraphicsLayerScope)
                // The flag only chooses the sign of the argument: 1f when true, -1f when false.
                graphicsLayerScope.i1(if (flag) 1f else -1f)
                return Unit
            }

            9 -> {
                val graphicsLayerScope = (p1 as GraphicsLayerScope)
                graphicsLayerScope.i1(if (flag) 1f else -1f)
                return Unit
            }

            10 -> {
                (p1 as ConstrainScope).run {
                    linkTo(parent.e, parent.h)
                    if (flag) {
                        g.linkTo(parent.f)
                    } else {
                        d.linkTo(parent.f)
                    }
                    // Same links as mode 6, but the last call gets Dimension.c(0.5f) in place of
                    // the BUTTON_HEIGHT-based dimension.
                    f(Dimension.c(0.5f))
                }
                return Unit
            }

            11 -> {
                val screenWidth = p1 as Int
                return if (!flag) screenWidth else -screenWidth
            }

            else -> {

                val screenWidth = p1 as Int
                // The sign rule is the reverse of modes 1, 2 and 11: with flag true 1080 stays
                // 1080, and with flag false it becomes -1080.
                return if (!flag) -screenWidth else screenWidth
            }
        }
    }
}
