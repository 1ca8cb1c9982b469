/*
 * Draws a horizontally scrolling strip of round question markers, each showing its title over a
 * dot coloured by answer status, optionally followed by a results button. The single selectedIndex
 * drives both the highlight and the automatic scrolling, with -1 meaning the results button is
 * selected. Taps on a question report that item through onClick, while the results button reports
 * null. The private helpers stack inside each marker: an outline or filled dot first, then a wider
 * ring when selected, then the title text on top.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.HorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Size in dp shared by question markers and the results button, so every slot in the row has the
 * same tap target.
 */
private const val itemSize = 44f
/**
 * Dot diameter in dp; ActiveDot adds 8 to it, giving a 28 dp ring that surrounds the 20 dp dot.
 */
private const val indicatorSize = 20f

@Composable
fun QuizQuestionSelector(
    quizQuestionResults: ImmutableList<QuizQuestionResultItem>,
    hasExtraItem: Boolean,
    selectedIndex: Int,
    onClick: (QuizQuestionResultItem?) -> Unit,
) {
    // Remembered so the scroll position survives recomposition and can be read inside the effect
    // below.
    val listState = rememberLazyListState()

    // Scroll to the selected question only when it is not already visible
    LaunchedEffect(selectedIndex) {
        // Visibility comes from the last completed layout; the effect only reruns when
        // selectedIndex changes.
        val isVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == selectedIndex }
        // A negative index, used for the results button, never scrolls, so that button is only
        // reached by manual scrolling.
        if (selectedIndex >= 0 && !isVisible) {
            listState.animateScrollToItem(selectedIndex)
        }
    }

  // Keys are question ids, and LazyRow rejects duplicate keys, so ids must be unique and never
  // equal to the results button key.
  LazyRow(modifier = Modifier.padding(horizontal = HorizontalPadding), state = listState) {
    // The extra item after the questions is the results button
    items(
      if (hasExtraItem) quizQuestionResults.size + 1 else quizQuestionResults.size,
      key = { index -> quizQuestionResults.getOrNull(index)?.questionId ?: "resultsButton" }
    ) { index ->
      quizQuestionResults.getOrNull(index)?.let {
        // getOrNull yields null only for the slot past the last question, e.g. 5 results plus the
        // extra item give 6 slots and index 5 renders ResultsButton.
        QuizQuestionItem(
          item = it,
          selected = index == selectedIndex,
          onClick = onClick
        )
      } ?: ResultsButton(
        selected = selectedIndex == -1,
        onClick = { onClick(null) }
      )
    }
  }
}


@Composable
private fun QuizQuestionItem(
  item: QuizQuestionResultItem,
  selected: Boolean,
  onClick: (QuizQuestionResultItem?) -> Unit,
) {
  // A null status counts as not submitted.
  val isSubmitted = item.status?.isSubmitted == true
  // Selection overrides status colouring; any status other than the three listed yields
  // Color.Unspecified.
  val dotColor = when {
    selected -> Colors.BackgroundBrandPrimary.value
    item.status == QuizPassingQuestionStatus.CORRECT -> Colors.BackgroundPositive.value
    item.status == QuizPassingQuestionStatus.INCORRECT -> Colors.BackgroundNegative.value
    item.status == QuizPassingQuestionStatus.PARTIALLY -> Colors.BackgroundCautionHigh.value
    else -> Color.Unspecified
  }

  Box(
    modifier = Modifier
      .size(itemSize.dp)
      .testTag("questionItem_${item.questionId}")
      .clickable { onClick(item) },
    contentAlignment = Alignment.Center
  ) {
    // Only an unsubmitted, unselected question gets the outline; selection alone is enough to show
    // the filled dot.
    if (!isSubmitted && !selected) {
      EmptyDot()
    } else {
      ColoredDot(color = dotColor)
    }

    // Box draws later children above earlier ones, so the ring sits over the dot and under the
    // text.
    if (selected) ActiveDot()

    // Text colour follows the same precedence: selected first, then submitted, then the tertiary
    // default.
    FontText(
      modifier = Modifier.testTag("questionItemText"),
      text = item.title,
      fontStyle = FontStyle.CAPTION_SMALL,
      textAlign = TextAlign.Center,
      color = if (selected) Colors.TextBasicMain else if (isSubmitted) Colors.BackgroundElevation2 else Colors.TextBasicTertiary
    )
  }
}

@Composable
private fun ColoredDot(color: Color) {
  Box(
    modifier = Modifier
      .background(color, shape = CircleShape)
      .size(indicatorSize.dp)
  )
}

@Composable
private fun EmptyDot() {
  Box(
    modifier = Modifier
      .border(1.dp, Colors.BorderBasicDisabled.value, CircleShape)
      .size(indicatorSize.dp)
  )
}

@Composable
private fun ActiveDot() {
  // Size is set before the border, so the 1 dp border is drawn inside the 28 dp bounds.
  Box(
    modifier = Modifier
      .size((indicatorSize + 8).dp)
      .border(1.dp, Colors.BorderBasicActive.value, CircleShape)
  )
}

@Composable
private fun ResultsButton(selected: Boolean, onClick: () -> Unit) {
  // Unlike question markers, this button reacts without a ripple.
  Box(
    modifier = Modifier
      .size(itemSize.dp)
      .clickableWithoutRipple { onClick() }
      .testTag("resultsButton")
  ) {
    Canvas(modifier = Modifier.align(Alignment.Center).size(itemSize.dp)) {
      if (selected) {
        drawCircle(color = Colors.BackgroundBrandPrimary.value)
      }
    }

    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_test_results),
      contentDescription = "",
      modifier = Modifier.align(Alignment.Center),
      tint = Colors.VectorBasicMain.value
    )
  }
}
