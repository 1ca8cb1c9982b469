/*
 * Builds the pieces of a picker popup in Compose: a full-width lazy list container and one row per
 * picker item. ItemsList remembers its own scroll state and focus requester, and ties the
 * requester to the column so focus can be requested on the list. PickerItem resolves an item's
 * title from the current context and places it at the start of the row, with a check icon at the
 * end only when the row is selected. contentTopPadding shares the popup's vertical padding with
 * the popup surface.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.prinelix.android.arch.domain.dto.Consts
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.R

val contentTopPadding = Consts.popupVerticalPadding

@Composable
fun ItemsList(
    modifier: Modifier,
) {
    // remember keeps one FocusRequester across recompositions, so a focus request still reaches
    // the node it was attached to.
    val requester = remember { FocusRequester() }
    val lazyListState = rememberLazyListState()
    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxWidth()
            .thenIf(true) {
                focusRequester(requester)
            },
    ) {
    }
}

@Composable
fun PickerItem(
    item: CommonBottomSheetPicker.Item,
    modifier: Modifier,
    isSelected: Boolean,
) {
    val context = LocalContext.current
    // The title is resolved once and used both as the visible text and as the icon's content
    // description, so the two always match.
    val titleText = item.getTitleText(context)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalSpacing,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(titleText, FontStyle.SUBHEADING_SMALL)

        // With SpaceBetween, the icon lands at the trailing edge when it is present; unselected
        // rows show only the text.
        if (isSelected) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_done),
                contentDescription = titleText,
                tint = Color.Unspecified,
            )
        }
    }
}
