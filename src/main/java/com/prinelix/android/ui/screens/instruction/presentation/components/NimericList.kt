/*
 * Draws an ordered list of text steps as a vertical timeline, with a numbered circle outline for
 * each string, its text to the right and a line joining it to the next circle. NumericList walks
 * the items and gives each NumericPosition row its 1-based number and whether it is the final
 * entry. The final entry shows a success icon instead of its number and draws no connector. Each
 * row uses ConstraintLayout so that the connector's height follows the height of the text.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
@Suppress("LongMethod")
private fun NumericPosition(
    position: Int,
    positionText: String,
    isLast: Boolean,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The row's height is set by the text, which is linked to both the top and the bottom of
        // the parent, or by the 30dp circle box when the text is shorter.
        val (circleRef, positionTextText, lineRef) = createRefs()
        Box(
            modifier =
                Modifier
                    .constrainAs(circleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }.padding(1.dp)
                    .size(28.dp),
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize().align(alignment = Alignment.Center),
                onDraw = {
                    drawCircle(
                        color = Colors.VectorBrandPrimary.value,
                        style = Stroke(width = 2.5f.dp.toPx()),
                    )
                },
            )
            // The last step swaps its number for an icon, so a one-item list shows only the icon.
            // The test tags let UI tests find each variant.
            if (isLast) {
                Image(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .testTag("last_element_completed_icon"),
                    painter = painterResource(id = R.drawable.ic_success_fill),
                    contentDescription = "last_step_icon",
                )
            } else {
                FontText(
                    text = position.toString(),
                    fontStyle = FontStyle.CAPTION_SMALL,
                    modifier = Modifier.align(Alignment.Center).testTag("step_number_$position"),
                )
            }
        }
        // Vertical connector from this step's circle down to the next step
        if (!isLast) {
            Box(
                modifier =
                    Modifier
                        .constrainAs(lineRef) {
                            // The line spans from the circle's bottom to the row's bottom,
                            // including the text's bottom margin. Because Column adds no gap
                            // between rows, it meets the next row's circle. Linking start and end
                            // to the circle centres the 2dp line under it.
                            height = Dimension.fillToConstraints
                            top.linkTo(circleRef.bottom)
                            start.linkTo(circleRef.start)
                            end.linkTo(circleRef.end)
                            bottom.linkTo(parent.bottom)
                        }.width(2.dp)
                        .background(color = Colors.VectorBrandPrimary.value, shape = RectangleShape),
            )
        }
        FontText(
            modifier =
                Modifier
                    .constrainAs(positionTextText) {
                        // With width set to fillToConstraints, the text wraps between the circle
                        // plus contentSpacing and the parent's end minus contentSpacing.
                        width = Dimension.fillToConstraints
                        start.linkTo(circleRef.end, margin = contentSpacing)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = contentSpacing)
                        // This margin separates the rows and also lengthens the connector above
                        // it.
                        bottom.linkTo(parent.bottom, margin = defaultSpacing)
                    }.testTag("step_${position}_text"),
            text = positionText,
            fontStyle = FontStyle.CAPTION_MEDIUM,
        )
    }
}

@Composable
fun NumericList(
    modifier: Modifier,
    items: ImmutableList<String>,
) {
    Column(modifier = modifier) {
        // The index is zero-based. For five items, positions run from 1 to 5, and only index 4
        // (count minus 1) is marked as last. An empty list draws nothing.
        items.forEachIndexed { index, value ->
            NumericPosition(
                position = index + 1,
                positionText = value,
                isLast = index == items.count() - 1,
            )
        }
    }
}

@Preview
@Composable
fun preview() {
    // The preview renders five sample steps, so the fifth one shows the success icon.
    NumericList(
        modifier = Modifier.padding(defaultSpacing),
        items = listOf("s", "se", "seq", "dqsqs", "ddw").toImmutableList(),
    )
}
