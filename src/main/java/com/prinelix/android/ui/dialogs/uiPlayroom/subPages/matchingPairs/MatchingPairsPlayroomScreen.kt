/*
 * Builds a test screen for laying out and shuffling matching-pair cards. Text inputs and measured
 * sizes live in local state, and only the card count and button taps go to the view model. Each
 * grid cell reports its on-screen position back to the view model. The view model's card map then
 * drives ShuffleCards, which draws placeholders on top of the grid, moved by each card's offset
 * and sized by the cell size the grid reported. Offsets animate only between compositions where
 * the card count is unchanged.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.toDpSize
import com.prinelix.android.ui.common.widjets.compose.toPx
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardBackgroundPlaceholder
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsGrid

/**
 * Composes the toolbar, inputs, shuffle bar and board, then overlays the cards and a size caption.
 * The overlay is a sibling of the Column, so card offsets apply from the outer Box's top-start
 * corner rather than from the grid.
 */
@Composable
fun MatchingPairsPlayroomScreen(viewModel: MatchingPairsPlayroomViewModel) {
    // Width and height stay local and only shape the board below; unlike the count, they never
    // reach the view model.
    var widthInput by remember { mutableStateOf(TextFieldValue("")) }
    var heightInput by remember { mutableStateOf(TextFieldValue("")) }
    var cardsNumberInput by remember { mutableStateOf(TextFieldValue("")) }
    // Holds the board's remeasured size as text for the shuffle bar, and stays empty until the
    // first measure.
    var maxSize by remember { mutableStateOf("") }
    // Cell size reported by CardsGrid, in pixels; while it is zero, ShuffleCard draws nothing.
    var cardSize by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // cardsGrid is a snapshot map, so adding, removing or replacing entries recomposes the
        // readers below.
        val viewState = viewModel.viewState

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            UULAToolbar(
                leftButton = ToolbarButton.closeButton { viewModel.onBack() },
                title = ToolbarTitle.SmallTitle("Matching pairs grid")
            )
            // The count's raw text is forwarded on every keystroke, even when it is empty or not a
            // number.
            SizeInputs(
                modifier = Modifier.padding(horizontal = 32.dp).withElevatedCardBackground(),
                width = widthInput,
                onWidthChange = { widthInput = it },
                height = heightInput,
                onHeightChange = { heightInput = it },
                count = cardsNumberInput,
                onCountChange = {
                    cardsNumberInput = it
                    viewModel.onCardsNumberChange(it.text)
                }
            )
            // Actions bar
            ShuffleBar(
                text = "Max size is " + maxSize,
                onClick = { viewModel.onShuffle() }
            )

            // Playroom board
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .onRemeasured { maxSize = it.toString() },
                contentAlignment = Alignment.Center
            ) {
                // Both fields must parse as whole numbers for the fixed size to apply. For
                // example, "300" and "" leave the board filling the available space. The number
                // keyboard does not stop other text from being pasted, which simply fails to parse
                // here.
                val customWidth = widthInput.text.toIntOrNull()
                val customHeight = heightInput.text.toIntOrNull()
                val modifier = if (customWidth == null || customHeight == null) {
                    Modifier.fillMaxSize()
                } else {
                    // A width of 300 and a height of 400 give a 300 x 400 dp box, centred by the
                    // parent, with a gray outline marking its edge.
                    Modifier.size(customWidth.dp, customHeight.dp)
                        .border(1.dp, Color.Gray, RectangleShape)
                }
                Box(
                    modifier = modifier
                ) {
                    // The grid size is the number of entries in the card map. Each cell is an
                    // empty box whose only job is to report its coordinates under its row and
                    // column.
                    CardsGrid(
                        size = viewState.cardsGrid.size,
                        content = { row, column ->
                            Box(
                                Modifier.fillMaxSize()
                                    .onGloballyPositioned { coordinates ->
                                        viewModel.onCellPositioned(row, column, coordinates)
                                    }
                            )
                        },
                        onCardSizeChanged = { cardSize = it },
                    )
                }
            }
        }

        // Converts the reported pixel size to dp so the overlay cards match the cells.
        val cardDpSize = cardSize.toDpSize()
        ShuffleCards(viewState.cardsGrid, cardDpSize)

        // Shows 0 x 0 until the grid reports a cell size.
        FontText(
            "Card size: ${cardDpSize.width} x ${cardDpSize.height} dp",
            fontStyle = FontStyle.CAPTION_SMALL,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Three equal-width numeric fields whose state is hoisted, so each field shows only what the
 * caller passes back through its change callback.
 */
@Composable
fun SizeInputs(
    modifier: Modifier,
    width: TextFieldValue,
    onWidthChange: (TextFieldValue) -> Unit,
    height: TextFieldValue,
    onHeightChange: (TextFieldValue) -> Unit,
    count: TextFieldValue,
    onCountChange: (TextFieldValue) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        textField(
            value = width,
            onValueChange = onWidthChange,
            label = "Custom width (dp)",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f)
        )
        textField(
            value = height,
            onValueChange = onHeightChange,
            label = "Custom height (dp)",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f)
        )
        textField(
            value = count,
            onValueChange = onCountChange,
            label = "Cards number",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * A caption takes all remaining width, followed by the shuffle button at its natural width.
 */
@Composable
fun ShuffleBar(
    text: String,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
    ) {
        FontText(
            text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.weight(1f)
        )
        SolidButton(onClick, "Shuffle", modifier = Modifier.wrapContentWidth())
    }
}

/**
 * Draws one placeholder per card, in the map's iteration order.
 */
@Composable
fun ShuffleCards(cards: SnapshotStateMap<Int, CardItem>, cardsSize: DpSize) {
    // The card count seen at the end of the previous composition, starting at 0.
    var lastCount by remember { mutableStateOf(0) }

    // Cards only animate while the number of cards stays the same
    cards.forEach { (_, card) ->
        ShuffleCard(cardsSize, lastCount == cards.size, card)
    }

    // This is stored after drawing, so the check above compares against the previous pass. Going
    // from 0 to 6 cards places all six directly at their offsets in that pass. The next pass,
    // still with 6 cards, switches them to the animated value.
    lastCount = cards.size
}

/**
 * Draws one card placeholder at its offset, either animated or placed directly.
 */
@Composable
fun ShuffleCard(cardSize: DpSize, isVisible: Boolean, item: CardItem) {
    // A zero offset or size means the cell has no position or size yet. Returning before the
    // animation is created makes it start at the first real offset, so cards do not slide in from
    // the corner.
    if (item.offset == IntOffset.Zero || cardSize == DpSize.Zero) return

    // Each change of item.offset animates over 280 + 70 = 350 ms on a curve that starts fast and
    // slows to a stop.
    val offsetAnimated = animateValueAsState(
        item.offset,
        IntOffset.VectorConverter,
        tween(280 + 70, easing = CubicBezierEasing(0f, 0f, .58f, 1f)),
        label = "Shuffle animation"
    )

    // The offset lambda is read at placement, so the changing animated value moves the card
    // without recomposing it. When isVisible is false, the card jumps straight to its target
    // offset.
    CardBackgroundPlaceholder(
        Radius.RADIUS_X4.toPx(),
        Modifier.size(cardSize)
            .offset { if (isVisible) offsetAnimated.value else item.offset }
    )
}
