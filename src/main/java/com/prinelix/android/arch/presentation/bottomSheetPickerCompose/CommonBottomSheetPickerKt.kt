/*
 * Renders a pick-one list inside a modal bottom sheet in two forms. The static form takes its item
 * list directly. The reactive form collects the query, filtered items, selection, loading flag and
 * bottom padding from flows on a view state. Both forms hand off to PickerContent, which stacks an
 * optional search field over a LazyColumn and lays a Loader over them while loading. Each row gets
 * a modifier that reports a tap to the Callback and marks its selected semantics, and the row
 * builder decides how the item is drawn. Selection is matched by itemId, so every row whose id
 * equals the selected id is drawn as selected.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Divider
import com.prinelix.android.ui.common.widjets.compose.Loader
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULAEditText
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.thenIf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Read once when the file loads and shared by every sheet and row. Elevation 3 fills the sheet and
 * elevation 4 marks the selected row.
 */
private val backgroundElevation3 = Colors.BackgroundElevation3.value
private val backgroundElevation4 = Colors.BackgroundElevation4.value

/**
 * Wraps UULABottomSheet with the elevation-3 background. The content lambda receives a Modifier
 * from the sheet, which the callers here do not use.
 */
@Composable
private fun BottomSheet(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(Modifier) -> Unit,
) {
    UULABottomSheet(
        onDismiss = onDismiss,
        containerColor = backgroundElevation3,
        content = content,
    )
}

/**
 * Static picker with no search field and no loader, so showing a new list or selection needs a
 * recomposition with new arguments. A custom itemBuilder must apply the modifier it receives, or
 * its rows stop reporting taps and selection semantics. sheetHeight defaults to half the screen
 * and acts only as a minimum.
 */
@Composable
fun CommonBottomSheetPicker(
    itemsList: ImmutableList<CommonBottomSheetPicker.Item>,
    itemBuilder: @Composable (CommonBottomSheetPicker.Item, Modifier, Boolean) -> Unit = { item, modifier, isSelected ->
        ListItem(item, modifier, isSelected)
    },
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    tag: String? = "CommonBottomSheetPicker",
    selectedItem: String? = null,
    onDismiss: () -> Unit,
    sheetHeight: Dp = halfScreenHeight(),
) {
    BottomSheet(onDismiss = onDismiss) {
        PickerContent(
            searchEnabled = false,
            callback = itemCallback,
            items = itemsList,
            selectedId = selectedItem,
            itemContent = { item, modifier, isSelected -> itemBuilder(item, modifier, isSelected) },
            sheetHeight = sheetHeight,
            showLoading = false,
            tag = tag,
        )
    }
}

/**
 * Reactive picker whose search field appears only when onSearchChange is non-null. Typed text goes
 * to that callback, but the field shows the query from viewState, so the caller must push the new
 * value into query for the text to change. viewState and viewModel are lambdas and are invoked on
 * each composition.
 */
@Composable
fun CommonBottomSheetPicker(
    viewState: () -> BottomSheetPickerViewState<*>,
    viewModel: () -> IComposeNavigationViewModel,
    onSearchChange: ((TextFieldValue) -> Unit)?,
    searchHint: String? = stringResource(2132017359),
    itemBuilder: @Composable (CommonBottomSheetPicker.Item, Modifier, Boolean) -> Unit = { item, modifier, isSelected ->
        ListItem(item, modifier, isSelected)
    },
    itemCallback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    tag: String?,
    onDismiss: () -> Unit,
    sheetHeight: Dp = halfScreenHeight(),
) {
    // Starts the view model's lifecycle observation before the sheet is drawn, outside the sheet
    // content.
    viewModel().Content()

    BottomSheet(onDismiss = onDismiss) {
        // The flows are collected inside the sheet content, so updates recompose only that
        // content. viewState() is called again for each flow.
        val query by viewState().query.collectAsState()
        val items by viewState().filteredItems.collectAsState()
        val selectedItem by viewState().selectedItem.collectAsState()
        val isLoading by viewState().isLoading.collectAsState()
        // Kept as a State rather than a delegate so the remember key below can read its value.
        val scrollPosition = viewState().scrollPosition.collectAsState()
        // scrollPosition is used as a dp count of bottom padding, so a value of 24 leaves
        // 24.dp below the last row. remember is keyed on that value, so each new value rebuilds
        // the derived PaddingValues.
        val contentPadding by remember(scrollPosition.value) {
            derivedStateOf { PaddingValues(bottom = scrollPosition.value.dp) }
        }

        PickerContent(
            searchEnabled = onSearchChange != null,
            searchHint = searchHint,
            searchQuery = query,
            onSearchChange = onSearchChange,
            callback = itemCallback,
            items = items.toImmutableList(),
            selectedId = selectedItem,
            itemContent = { item, modifier, isSelected -> itemBuilder(item, modifier, isSelected) },
            layoutPadding = contentPadding,
            sheetHeight = sheetHeight,
            showLoading = isLoading,
            tag = tag,
        )
    }
}

/**
 * The Box's minimum height is sheetHeight, so a short or empty list still gives the sheet that
 * height, while a long list may grow past it. The search field is shown only when both the flag is
 * set and a callback is present; if either is missing, the list stands alone.
 */
@Composable
private fun PickerContent(
    searchEnabled: Boolean = false,
    searchHint: String? = null,
    searchQuery: TextFieldValue = TextFieldValue(),
    onSearchChange: ((TextFieldValue) -> Unit)? = null,
    callback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    items: ImmutableList<CommonBottomSheetPicker.Item>,
    selectedId: String?,
    itemContent: @Composable (CommonBottomSheetPicker.Item, Modifier, Boolean) -> Unit,
    layoutPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    sheetHeight: Dp = halfScreenHeight(),
    showLoading: Boolean = false,
    tag: String? = "CommonBottomSheetPicker",
) {
    Box(modifier = Modifier.fillMaxWidth().heightIn(min = sheetHeight)) {
        if (searchEnabled && onSearchChange != null) {
            Column {
                SearchTextField(value = searchQuery, hint = searchHint, onValueChange = onSearchChange)
                ContentList(
                    callback = callback,
                    items = items,
                    selectedId = selectedId,
                    itemContent = itemContent,
                    layoutPadding = layoutPadding,
                )
            }
        } else {
            ContentList(
                callback = callback,
                items = items,
                selectedId = selectedId,
                itemContent = itemContent,
                layoutPadding = layoutPadding,
            )
        }
        // Drawn last in the Box, so the loader sits on top of the list and field instead of
        // replacing them.
        if (showLoading) Loader()
    }
}

/**
 * Builds one row per index without keys, so any per-row state follows position rather than itemId
 * when the list changes. Each row receives a modifier that carries both the click handler and the
 * selected semantics, so accessibility services see the same selection as the highlight.
 */
@Composable
private fun ContentList(
    modifier: Modifier = Modifier,
    callback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    items: ImmutableList<CommonBottomSheetPicker.Item>,
    selectedId: String?,
    itemContent: @Composable (CommonBottomSheetPicker.Item, Modifier, Boolean) -> Unit,
    layoutPadding: PaddingValues,
) {
    LazyColumn(modifier = modifier, contentPadding = layoutPadding) {
        items(items.size) { index ->
            val item = items[index]
            // A ripple-free click that only reports the item. The caller must update selectedId
            // for the highlight to move.
            val clickableModifier = Modifier.clickableWithoutRipple { callback.onItemSelected(item) }
            val semanticModifiers = clickableModifier.semantics {
                selected = item.itemId == selectedId
            }

            itemContent(item, semanticModifiers, item.itemId == selectedId)
        }
    }
}

/**
 * The default row, which forwards to ListItemDefault.
 */
@Composable
private fun ListItem(item: CommonBottomSheetPicker.Item, modifier: Modifier, isSelected: Boolean) {
    ListItemDefault(item, modifier, isSelected)
}

/**
 * The title comes from getTitleText with the current Context. The background is applied before the
 * padding, so the selected fill also covers the padded area.
 */
@Composable
private fun ListItemDefault(item: CommonBottomSheetPicker.Item, modifier: Modifier, isSelected: Boolean) {
    UULATextView(
        text = item.getTitleText(currentContext()),
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = modifier
            .fillMaxWidth()
            .thenIf(isSelected) { background(backgroundElevation4, RectangleShape) }
            .padding(horizontal = SpacingMedium, vertical = SpacingSmall),
    )
}

/**
 * A fixed 56 dp field with a search icon that has no content description, followed by a divider
 * that separates it from the list. Both sit inside the same SpacingMedium horizontal padding, so
 * the divider is inset as well.
 */
@Composable
private fun SearchTextField(
    value: TextFieldValue,
    hint: String?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(Modifier.padding(horizontal = SpacingMedium)) {
        UULAEditText(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            hint = hint,
        )
        Divider()
    }
}

/**
 * A screen 731 dp tall yields 365.dp. Reading LocalConfiguration makes the value follow
 * configuration changes such as rotation.
 */
@Composable
private fun halfScreenHeight(): Dp {
    // Integer division on the screen height in dp
    return (LocalConfiguration.current.screenHeightDp / 2).dp
}

/**
 * Drives PickerContent directly with search on, four items and id1 selected, so the first row
 * shows the highlight. The search field and callbacks do nothing.
 */
@Preview
@Composable
private fun CommonBottomSheetPickerPreview() {
    class ItemPreview(
        override val itemId: String,
        private val title: String,
    ) : CommonBottomSheetPicker.Item {
        override val searchableField: String
            get() = title

        override fun getTitleText(context: Context): String = title
    }

    PickerContent(
        searchEnabled = true,
        searchHint = "Search field",
        searchQuery = TextFieldValue(),
        onSearchChange = {},
        callback = remember {
            // remember keeps the same callback object across preview recompositions.
            CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item> {}
        },
        items = persistentListOf(
            ItemPreview("id1", "Title 1"),
            ItemPreview("id2", "Title 2"),
            ItemPreview("id3", "Title 3"),
            ItemPreview("id4", "Title 4"),
        ),
        selectedId = "id1",
        itemContent = { item, modifier, isSelected -> ListItem(item, modifier, isSelected) },
        layoutPadding = PaddingValues(bottom = SpacingLarge),
    )
}
