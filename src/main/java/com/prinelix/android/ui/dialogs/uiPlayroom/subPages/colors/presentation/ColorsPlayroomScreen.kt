/*
 * Renders a scrollable list of Colors entries, grouped by which of five name substrings they
 * contain. ColorsPlayroomScreen builds that list once with filterColorsByName. LazyColumn then
 * draws each entry with ColorItemRow and adds a ColorGroupHeader wherever the group label changes.
 * ColorSwatch picks its preview form by matching the label exactly. So the labels passed to
 * filterColorsByName and the branch strings in ColorSwatch must stay identical. Headers appear
 * once per group only because each group's items sit next to each other in the list.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.domain.dto.ColorItem

import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the swatch and then the enum constant's name, 12dp apart, with 24dp side and 8dp vertical
 * padding.
 */
@Composable
fun ColorItemRow(
    item: ColorItem,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
    ) {
        ColorSwatch(item)
        FontText(
            text = item.color.name,
            fontStyle = FontStyle.FOCUS_LARGE,
        )
    }
}

/**
 * The when on type is case-sensitive and has no else branch, so a label outside the five listed
 * draws nothing and the row shows only the name.
 */
@Composable
fun ColorSwatch(item: ColorItem) {
    val radius = Radius.RADIUS_X2
    // Plain starting Modifier that every branch builds on; only the Utility branch reuses it for
    // both its outer and inner layouts.
    val modifier = Modifier
    when(item.type){
        "Border" -> {
            val shape = radius.roundedCornerShape()
            Box(
                modifier = modifier
                    .border(
                        width = 2.dp,
                        color = item.color.value,
                        shape = shape
                    )
                    .size(30.dp)
            )
        }
        "Background" -> {
            Box(
                modifier = modifier
                    .roundedBackground(
                        color = item.color.value,
                        radius = radius
                    )
                    .size(30.dp)
            )
        }
        "Utility" -> {
            // Brand primary fills the whole 30dp rounded square; the two weight(1f) children then
            // split its width evenly, 15dp each.
            Row(
                modifier = modifier
                    .roundedBackground(
                        color = Colors.BackgroundBrandPrimary.value,
                        radius = radius
                    )
                    .size(30.dp)
            ) {
                // Left half shows the color, right half keeps the brand background
                Box(
                    modifier = modifier
                        .background(
                            color = item.color.value,
                            shape = RoundedCornerShape(
                                topStart = radius.value,
                                bottomStart = radius.value
                            )
                        )
                        .fillMaxHeight()
                        .weight(1f)
                )
                // Takes the other half of the width, leaving it empty so the brand background
                // shows on the right.
                Spacer(modifier = Modifier.weight(1f))
            }

        }
        "Vector" -> {
            // The camera vector is tinted with the color under test; its empty contentDescription
            // gives screen readers no label for it.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_camera),
                contentDescription = "",
                modifier = Modifier.size(30.dp),
                tint = item.color.value
            )
        }
        "Text" -> {
            // Previews text colors by drawing a fixed sample string in that color rather than a
            // swatch.
            FontText(
                text = "نص",
                fontStyle = FontStyle.HEADING_SMALL,
                color = item.color
            )
        }
    }
}

@Composable
fun ColorGroupHeader(enumName: String) {
    FontText(
        text = enumName,
        fontStyle = FontStyle.HEADING_REGULAR,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
    )
}

@Composable
fun ColorsPlayroomScreen(goBack: () -> Unit) {
    // Built once and kept across recompositions. The order of the five calls sets the group order:
    // Utility, Border, Text, Vector, Background.
    val items = remember {
        (filterColorsByName("Utility") +
                filterColorsByName("Border") +
                filterColorsByName("Text") +
                filterColorsByName("Vector") +
                filterColorsByName("Background")).toImmutableList()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { goBack() },
            title = ToolbarTitle.SmallTitle(text = "Colors"),
        )

        val modifier = withElevatedCardBackground(
            Modifier
                .padding(16.dp)
                .fillMaxSize()
        )

        LazyColumn(
            modifier = modifier
        ) {
            // The list is immutable and built once, so reading items[index - 1] here always sees
            // the same neighbour.
            itemsIndexed(items) { index, item ->
                Column(modifier = Modifier) {

                    // A header starts each new group of colors
                    if (index == 0 || (index > 0 && items[index - 1].type != item.type)) {
                        ColorGroupHeader(item.type)
                    }

                    ColorItemRow(item)
                }
            }
        }
    }
}

/**
 * Keeps Colors entries, in declaration order, whose constant name contains containString, matched
 * case-sensitively. Each kept entry is labelled with the search string itself. A name holding two
 * of the screen's substrings is returned by both calls, so it shows up in two groups. If nothing
 * matches, the result is an empty list.
 */
fun filterColorsByName(containString: String): List<ColorItem> {
    return Colors.entries
        .filter { it.name.contains(containString) }
        .map { ColorItem(type = containString, color = it) }
}
