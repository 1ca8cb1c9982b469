/*
 * Packs many small callbacks into one Function1 and picks the behaviour with a when over
 * caseIndex. Each branch casts the untyped input to the type it expects, so a wrong type for a
 * given index throws ClassCastException. Some branches set up Compose ConstraintLayout scopes or a
 * Media3 PlayerView. Others compute a key or a changed value, and the rest take an event or item
 * and return Unit. Case 1 reuses case 2 by building a new QuizResultLambda(2) and calling it on a
 * child scope.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.TransitionScope
import androidx.media3.ui.PlayerView
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch.
 */
class QuizResultLambda(val caseIndex: Int) : Function1<Any, Any> {
    /**
     * The return type is Any, so callers must cast the result back: Unit for most branches, a
     * String for cases 8 and 9, and whatever copy returns for case 20.
     */
    override operator fun invoke(input: Any): Any = when (caseIndex) {
        // Pins the element to all four parent edges, and fillToConstraints stretches it to the
        // full parent size.
        0 -> {
            val scope = input as ConstrainScope
            scope.apply {
                linkTo(start = parent.start, end = parent.end)
                linkTo(top = parent.top, bottom = parent.bottom)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }
            Unit
        }
        1 -> {
            // The ids given to createRefFor must match the layout ids of the composables placed in
            // this ConstraintLayout, or their constraints will not apply.
            val constraintSet = input as ConstraintSetScope
            constraintSet.apply {
                val image = createRefFor("image")
                val imageSpace = createRefFor("imageSpace")
                val content = createRefFor("content")
                val correctAnswers = createRefFor("correctAnswers")
                val toolbar = createRefFor("toolbar")
                val motivationPhrase = createRefFor("motivationPhrase")
                val touchInterceptor = createRefFor("touchInterceptor")

                // The vertical stack is built from the bottom up: content sits on the parent
                // bottom, motivationPhrase above content, correctAnswers above motivationPhrase.
                // imageSpace is then centred vertically on correctAnswers.
                constrain(imageSpace) {
                    centerVerticallyTo(correctAnswers)
                }
                // The image follows imageSpace, so moving correctAnswers also moves the image.
                constrain(image) {
                    centerTo(imageSpace)
                }
                constrain(correctAnswers) {
                    bottom.linkTo(motivationPhrase.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                constrain(motivationPhrase) {
                    bottom.linkTo(content.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                constrain(content) {
                    bottom.linkTo(parent.bottom)
                }
                constrain(toolbar) {
                    top.linkTo(parent.top)
                }
                constrain(touchInterceptor) {
                    // Delegates to case 2, which makes touchInterceptor cover the whole parent.
                    QuizResultLambda(2)(this)
                }
            }
            Unit
        }
        2 -> {
            val touchInterceptor = input as ConstrainScope
            touchInterceptor.apply {
                linkTo(start = parent.start, end = parent.end)
                linkTo(top = parent.top, bottom = parent.bottom)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }
            Unit
        }

        // Cases 3 to 6 accept a QuizUIEvent and return Unit without acting on it.
        3 -> {
            input as QuizUIEvent
            Unit
        }

        4 -> {
            input as QuizUIEvent
            Unit
        }

        5 -> {
            input as QuizUIEvent
            Unit
        }

        6 -> {
            input as QuizUIEvent
            Unit
        }

        // Returns correctText combined with correct through plus, which yields one value per
        // answer.
        7 -> {
            val it = input as QuizPassingComplexTextAnswer
            it.correctText + it.correct
        }

        // Falls back to an empty string when question or its id is null, so every such item
        // returns the same value.
        8 -> {
            (input as QuestionListItemDto).question?.id ?: ""
        }

        // Returns the same constant for every item, whatever the item holds.
        9 -> {
            input as QuestionListItemDto
            "contentQuestion"
        }

        // Cases 10 to 13 take a TransitionScope and add nothing to it.
        10 -> {
            input as TransitionScope
            Unit
        }

        11 -> {
            input as TransitionScope
            Unit
        }

        12 -> {
            input as TransitionScope
            Unit
        }

        13 -> {
            input as TransitionScope
            Unit
        }

        14 -> {
            input as ExamSimulatorResultUiEvent
            Unit
        }

        15 -> {
            input as ExamSimulatorStartLandingUIevent
            Unit
        }

        16 -> {
            // Hides the playback controls and stops them from reappearing on their own. resizeMode
            // is set to the integer 1.
            val view = input as PlayerView
            view.hideController()
            view.controllerAutoShow = false
            view.resizeMode = 1
            Unit
        }

        17 -> {
            input as QuizUIEvent
            Unit
        }

        18 -> {
            input as QuizUIEvent
            Unit
        }

        19 -> {
            input as QuizUIEvent
            Unit
        }

        20 -> {
            // Returns the result of copy with userReaction set to DISLIKED, so the caller must use
            // the returned value.
            val rate = input as ActionButtons.Rate
            rate.copy(userReaction = UserReaction.DISLIKED)
        }
        // Cases 21 to 28 take a shop filter or card item, check its type by casting, and return
        // Unit.
        21 -> {
            input as ShopCategoryFilter
            Unit
        }
        22 -> {
            input as PsgShopCardItem
            Unit
        }
        23 -> {
            input as CourseCardItem
            Unit
        }

        24 -> {
            input as ShopCategoryFilter
            Unit
        }
        25 -> {
            input as PsgShopCardItem
            Unit
        }
        26 -> {
            input as CourseCardItem
            Unit
        }

        27 -> {
            input as ShopCategoryFilter
            Unit
        }
        28 -> {
            input as PsgShopCardItem
            Unit
        }

        else -> {
            // Any caseIndex outside 0 to 28, including a negative one, lands here and expects a
            // CourseCardItem.
            input as CourseCardItem
            Unit
        }
    }
}
