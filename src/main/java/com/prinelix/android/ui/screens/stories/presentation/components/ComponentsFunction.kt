/*
 * Packs many unrelated one-argument lambdas into one callable class. The kind value, fixed at
 * construction, picks the branch of invoke, and each branch casts the untyped argument to the type
 * it needs. Branches set ConstraintLayout constraints, give keys and content types for lazy lists,
 * draw placeholder shapes, or pass the argument to Intercom SDK functions and return their result.
 * Callers must pair each kind with its argument type.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.TransitionScope

import com.google.gson.JsonElement
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.drawRoundedRect
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileUIEvent

import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.conversation.usecase.RefreshConversationUseCase
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonBuilder

// Single-argument lambdas shared by several screens; kind selects which one runs.
class ComponentsFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * A wrong argument type throws ClassCastException at the cast, and any unlisted kind, negative
     * ones included, reaches the final branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        // Links all four edges to the parent, which centres the element. Height follows width at
        // 90:153, so on a 360 dp parent the width is 180 dp and the height is 180 × 153 / 90 = 306
        // dp.
        0 -> {
            val scope = o as ConstrainScope
            val parent = scope.parent
            scope.top.linkTo(parent.top)
            scope.start.linkTo(parent.start)
            scope.end.linkTo(parent.end)
            scope.bottom.linkTo(parent.bottom)
            scope.width = Dimension.percent(0.5f)
            scope.height = Dimension.ratio("90:153")
            Unit
        }
        // Centres the element horizontally, pins it to the parent top and stretches its width
        // across the full parent width.
        1 -> {
            val scope = o as ConstrainScope
            val parent = scope.parent
            scope.linkTo(start = parent.start, end = parent.end)
            scope.top.linkTo(parent.top)
            scope.width = Dimension.fillToConstraints
            Unit
        }
        // Casts its argument and then ignores it; kinds 8, 14, 15 and 16 do the same for their own
        // types.
        2 -> {
            o as TransitionScope
            Unit
        }
        // Centres the element on both axes without setting a size, so it keeps its own measured
        // size.
        3 -> {
            val scope = o as ConstrainScope
            val parent = scope.parent
            scope.linkTo(start = parent.start, end = parent.end)
            scope.linkTo(top = parent.top, bottom = parent.bottom)
            Unit
        }
        // An answer row's key is its id, so duplicate ids within one list make the lazy list
        // throw.
        4 -> (o as StoryQuizAnswer).id
        // Separate content-type tags stop answer rows and skeleton rows from being reused for each
        // other.
        5 -> {
            o as StoryQuizAnswer
            "answer"
        }
        // Skeleton rows use their index as their key.
        6 -> o as Int
        7 -> {
            o as Int
            "answerSkeleton"
        }
        8 -> {
            o as StreaksScreenUIEvent
            Unit
        }
        // Kinds 9 to 12 draw placeholder shapes in the elevated background colour.
        9 -> {
            val scope = o as DrawScope
            scope.drawRoundedRect(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
            Unit
        }
        10 -> {
            val scope = o as DrawScope
            scope.drawCircle(Colors.BackgroundElevation3.value)
            Unit
        }
        11 -> {
            val scope = o as DrawScope
            scope.drawCircle(Colors.BackgroundElevation3.value)
            Unit
        }
        12 -> {
            val scope = o as DrawScope
            scope.drawRoundedRect(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
            Unit
        }
        13 -> {
            val scope = o as GraphicsLayerScope
            scope.k(0.2f)
            Unit
        }
        14 -> {
            o as TeacherProfileUIEvent
            Unit
        }
        15 -> {
            o as TeacherProfileUIEvent
            Unit
        }
        16 -> {
            o as TextLayoutResult
            Unit
        }
        // From here on, the cast argument goes to an Intercom SDK function, and that function's
        // result is returned.
        17 -> io.intercom.android.sdk.api.a(o as JsonElement)
        18 -> KotlinXConvertorFactory.a(o as JsonBuilder)
        19 -> RefreshConversationUseCase.b(o as Conversation)
        20 -> RefreshConversationUseCase.a(o as String)
        21 -> TextFieldSaver.a(o as List<*>)
        22 -> io.intercom.android.sdk.survey.block.c(o as TextLayoutResult)
        23 -> io.intercom.android.sdk.survey.block.b(o as TextLayoutResult)
        24 -> io.intercom.android.sdk.survey.block.e(o as TextLayoutResult)
        25 -> io.intercom.android.sdk.survey.ui.components.c(o as AnswerClickData)
        26 -> io.intercom.android.sdk.survey.ui.components.l(o as String)
        27 -> io.intercom.android.sdk.survey.ui.components.e(o as SurveyState.Content.SecondaryCta)
        28 -> io.intercom.android.sdk.survey.ui.components.j(o as CoroutineScope)
        else -> io.intercom.android.sdk.survey.ui.components.i(o as String)
    }
}
