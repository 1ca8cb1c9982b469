/*
 * Draws a loading placeholder for the quiz screen out of flat rounded rectangles, with one shimmer
 * effect over all of them. QuizSkeleton is the entry point: from a Skeleton state it shows an
 * optional row of pagination squares and then a card. The card stacks a header row, a large block,
 * a title bar and one answer bar per entry in the shapes list. Only the lengths of the state's
 * lists matter, because every item lambda ignores its element. Bars use one elevation color token
 * and the card background uses another.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.screens.quiz.domain.dto.AnswerSkeletonItem
import com.prinelix.android.ui.screens.quiz.domain.dto.PaginationSkeletonItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.ImmutableList

// === Helper functions for QuizSkeleton ===

@Composable
fun AnswerSkeleton(color: Color) {
    // Padding comes before height in the chain, so the 8dp gap lies outside the 52dp bar and each
    // answer takes 60dp.
    Canvas(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .height(52.dp)
            .fillMaxWidth(),
        onDraw = {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(x = 14f),
            )
        },
    )
}

@Composable
fun Answers(
    color: Color,
    list: ImmutableList<AnswerSkeletonItem>
) {
    // Scrolling is off, so the list stays static. An empty list draws no bars.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        userScrollEnabled = false,
    ) {
        // The item's content is unused and only the count matters. For example, four entries give
        // four 60dp slots, which is 240dp.
        items(
            items = list
        ) { _ ->
            AnswerSkeleton(color = color)
        }
    }
}

@Composable
fun TitleSkeleton(color: Color) {
    // The 16dp padding sits on every side, so this 163x24dp bar takes 195x56dp.
    Canvas(
        modifier = Modifier
            .padding(16.dp)
            .height(24.dp)
            .width(163.dp),
        onDraw = {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(x = 8f),
            )
        },
    )
}

@Composable
fun SkeletonCard(
    shapes: ImmutableList<AnswerSkeletonItem>
) {
    // The first padding is outside the background and gives the card a margin. The last padding is
    // inside it and adds 8dp below the final answer.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .tabletContentFixedWidth()
            .background(
                color = Colors.BackgroundElevation2.value,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(bottom = 8.dp),
    ) {
        // A single color is shared by all four placeholder parts, so they all match.
        val skeletonColor = Colors.BackgroundElevation3.value
        RowSkeleton(color = skeletonColor)
        SubtitleSkeleton(color = skeletonColor)
        TitleSkeleton(color = skeletonColor)
        Answers(
            color = skeletonColor,
            list = shapes,
        )
    }
}

@Composable
fun Pagination(
    pages: ImmutableList<PaginationSkeletonItem>
) {
    LazyRow(
        modifier = Modifier
            .padding(top = 8.dp, start = 8.dp),
        userScrollEnabled = false,
    ) {
        items(
            items = pages
        ) { _ ->
            PaginationItem()
        }
    }
}

@Composable
fun PaginationItem() {
    // This color comes from a fixed token instead of a parameter, unlike the other placeholder
    // parts.
    val color = Colors.BackgroundElevation4.value
    // Each 40dp box centers a 20dp square, so squares are 20dp apart. For example, three pages
    // give a row 120dp wide.
    Box(
        modifier = Modifier
            .size(40.dp),
    ) {
        Canvas(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            onDraw = {
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(x = 8f),
                )
            },
        )
    }
}

@Composable
fun SubtitleSkeleton(color: Color) {
    // CornerRadius in a draw scope is in pixels, not dp, so the rounding looks different on
    // screens of different density.
    Canvas(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .height(202.dp)
            .fillMaxWidth(),
        onDraw = {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(x = 8f),
            )
        },
    )
}

@Composable
fun RowSkeleton(color: Color) {
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this bar the width left after the 79dp block and the 16dp gap. For
        // example, a 328dp content width leaves a 233dp bar.
        Canvas(
            modifier = Modifier
                .padding(end = 16.dp)
                .height(24.dp)
                .weight(1f),
            onDraw = {
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(x = 8f),
                )
            },
        )
        Canvas(
            modifier = Modifier
                .height(32.dp)
                .width(79.dp),
            onDraw = {
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(x = 10f),
                )
            },
        )
    }
}

// === QuizSkeleton:
@Composable
fun QuizSkeleton(
    state: QuizScreenState.Skeleton,
    modifier: Modifier = Modifier
) {
    val isPhone = UULAApp.isPhone()
    // Phones center the pagination and card. Other devices align them to the start.
    val horizontalAlignment = when {
        isPhone -> Alignment.CenterHorizontally
        else -> Alignment.Start
    }

    // The shimmer is set on the whole column, so one sweep animates every placeholder together.
    Column(
        modifier = modifier
            .shimmer(),
        horizontalAlignment = horizontalAlignment,
    ) {
        // The pagination row is left out when the list is empty, and the card moves up.
        if (state.paginationSkeletonItems.isNotEmpty()) Pagination(state.paginationSkeletonItems)
        SkeletonCard(state.answerSkeletonItems)
    }
}
