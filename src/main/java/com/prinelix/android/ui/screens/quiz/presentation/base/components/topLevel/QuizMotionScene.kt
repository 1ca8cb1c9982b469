/*
 * Builds the quiz screen's motion scenes and constraint blocks, with kind picking which one. Kind
 * 0 and the fallback (kind 3, from the secondary constructor) define a start set. They derive
 * closed, opened and fullscreen states from it through PanelStateConstraints, then chain two
 * transitions, closed to opened and opened to fullscreen. Kind 1 constrains a single item, and
 * kind 2 is a constraint set for the explanation, spacer and video player. Every reference is
 * looked up by a string id, so those ids must match the layout ids of the composables.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription
import androidx.constraintlayout.compose.MotionSceneScope
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.applyVideoPlayerConstraints
import com.prinelix.android.ui.screens.stories.presentation.components.ComponentsFunction

/**
 * Сцены и наборы ограничений экрана квиза.
 */
class QuizMotionScene(
    val kind: Int, val offset: Float, val hasSideBar: Boolean
) : (Any) -> Unit {

    /**
     * The argument order is swapped compared with the primary constructor, and kind is fixed at 3,
     * which lands in the else branch.
     */
    constructor(hasSideBar: Boolean, offset: Float) : this(3, offset, hasSideBar)

    override fun invoke(scope: Any) {
        when (kind) {
            0 -> with(scope as MotionSceneScope) {
                // A reference is identified only by its string id, so creating it here binds it to
                // the composable with the same layout id.
                val sideBar = ConstrainedLayoutReference("sideBar")
                val explanation = ConstrainedLayoutReference("explanation")
                val content = ConstrainedLayoutReference("content")
                val contentSpacer = ConstrainedLayoutReference("contentSpacer")
                val questions = ConstrainedLayoutReference("questions")

                // The unnamed base set that every state below extends. The derived sets only
                // override what their PanelStateConstraints change.
                val start = constraintSet(
                    null, null,
                    androidx.navigation3.ui.d(content, contentSpacer, hasSideBar, explanation, sideBar, questions, 2)
                )

                if (hasSideBar) {
                    // Each state passes PanelStateConstraints a different kind (0–2 here, 3–5 and
                    // 6–8 below), so each branch gets its own constraint variants.
                    val closed = constraintSet("sideBarClosed", start, PanelStateConstraints(sideBar, offset, contentSpacer, 0))
                    val opened = constraintSet("sideBarOpened", start, PanelStateConstraints(sideBar, offset, contentSpacer, 1))
                    val fullscreen = constraintSet("playerFullscreen", start, PanelStateConstraints(sideBar, offset, contentSpacer, 2))
                    // There is no closed-to-fullscreen transition, so reaching fullscreen has to
                    // go through the opened state.
                    transition(closed, opened, "sideBarTransition", QuizResultLambda(10))
                    transition(opened, fullscreen, "sideBarToVideoFullscreenTransition", QuizResultLambda(11))
                } else {
                    val closed = constraintSet(
                        "explanationClosed", start, PanelStateConstraints(explanation, offset, contentSpacer, 3)
                    )
                    val opened = constraintSet(
                        "explanationOpened", start, PanelStateConstraints(explanation, offset, contentSpacer, 4)
                    )
                    val fullscreen = constraintSet(
                        "playerFullscreen", start, PanelStateConstraints(explanation, offset, contentSpacer, 5)
                    )
                    transition(closed, opened, "noSideBarTransition", QuizResultLambda(12))
                    transition(opened, fullscreen, "noSideBarToVideoFullscreenTransition", QuizResultLambda(13))
                }
            }

            1 -> with(scope as ConstrainScope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                if (hasSideBar) {
                    // The bottom is tied to the parent only when there is a side bar, with offset
                    // used as a dp margin: offset 56f gives a 56.dp gap.
                    bottom.linkTo(parent.bottom, Dp(offset))
                }
                f(DimensionDescription(null, "90:153"))
                d(Dimension.a())
            }

            2 -> with(scope as ConstraintSetScope) {
                val contentSpacer = ConstrainedLayoutReference("contentSpacer")
                val explanation = ConstrainedLayoutReference("explanation")
                constrain(explanation) {
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end)
                }
                constrain(contentSpacer) {
                    linkTo(parent.start, parent.end)
                    // Offsetting the spacer's top by DefaultToolbarHeight keeps content that hangs from
                    // it below the toolbar.
                    top.linkTo(parent.top, DefaultToolbarHeight)
                }
                // The video player is constrained after the spacer, using the same hasSideBar and
                // offset, so its position follows contentSpacer.
                applyVideoPlayerConstraints(hasSideBar, offset, contentSpacer)
            }

            else -> with(scope as MotionSceneScope) {
                val explanation = ConstrainedLayoutReference("explanation")
                val toolbar = ConstrainedLayoutReference("toolbar")
                val content = ConstrainedLayoutReference("content")
                val contentSpacer = ConstrainedLayoutReference("contentSpacer")

                val start = constraintSet(
                    null, null,
                    androidx.compose.animation.core.a_2(toolbar, content, contentSpacer, explanation, 18)
                )
                // The set names match those in the kind 0 side-bar branch, even though the panel
                // here is the explanation.
                val closed = constraintSet("sideBarClosed", start, PanelStateConstraints(explanation, offset, contentSpacer, 6))
                val opened = constraintSet("sideBarOpened", start, PanelStateConstraints(explanation, offset, contentSpacer, 7))
                val fullscreen = constraintSet("playerFullscreen", start, PanelStateConstraints(explanation, offset, contentSpacer, 8))

                // ContentConstraints kind 3 puts an onSwipe on the explanation, and hasSideBar
                // decides the swipe side and direction.
                transition(closed, opened, "default", ContentConstraints(3, explanation, hasSideBar))
                transition(opened, fullscreen, "sideBarToVideoFullscreenTransition", ComponentsFunction(2))
            }
        }
    }
}
