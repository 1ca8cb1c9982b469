/*
 * Draws a bottom sheet of contacts the user can add as friends. The body is one of four views,
 * chosen from the state passed in: a shimmering placeholder, an empty message, a sign-in prompt
 * with a profile button, or the actual rows. ContactsListBottomSheet owns the sheet. It opens the
 * sheet once on first composition and moves it back to partial expansion whenever the hide flow
 * emits or the toolbar close button is pressed. It reports a close only after that first opening
 * has finished. Every user action leaves through the single onUIEvent callback as a
 * FriendsFromContactsUIEvent, and no state is kept here beyond the sheet state and an opened flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Divider
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.observeScaffoldState
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.bottomSheetButton
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheetScaffold
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberHiddenBottomSheetScaffoldState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingD
import com.prinelix.android.ui.common.widjets.compose.SpacingE
import com.prinelix.android.ui.common.widjets.compose.SpacingF
import com.prinelix.android.ui.common.widjets.compose.SpacingG
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.verticalScrollIfNeeded
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonByState
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * weight(1f, fill = true) gives the list all the height left in the parent Column, so the rows
 * scroll inside that space.
 */
@Composable
internal fun ColumnScope.ContactsList(
    list: SnapshotStateList<FriendFromContactItem>,
    onUIEvent: (FriendsFromContactsUIEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier.weight(1f, true).fillMaxWidth()
    ) {
        // Reading the SnapshotStateList makes adding, removing or replacing an entry recompose the
        // rows; with no key given, rows are matched by position.
        items(list) { item ->
            ContactsListItem(item, onUIEvent)
        }
    }
}

/**
 * scaffoldState defaults to a freshly remembered state; a caller that passes its own can read or
 * drive the same sheet from outside.
 */
@Composable
internal fun ContactsListBottomSheet(
    state: FriendsFromContactsScreenState.ContactsList,
    hideBottomSheetEvent: () -> Flow<Unit?>,
    scaffoldState: BottomSheetScaffoldState = rememberHiddenBottomSheetScaffoldState(),
    onUIEvent: (FriendsFromContactsUIEvent) -> Unit
) {
    // Each value the flow delivers collapses the sheet to its partially expanded height rather
    // than hiding it completely.
    hideBottomSheetEvent.invoke()
        .collectAsEffect {
            scaffoldState.bottomSheetState.partialExpand()
        }

    val composableScope = rememberCoroutineScope()
    // checkpoint stays false until the first expand() returns, so sheet values seen while the
    // sheet is still opening never send OnClose; if that expand() is cancelled or throws,
    // checkpoint never becomes true.
    val checkpoint = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, this runs once when the sheet enters composition: it fully opens the sheet
    // and only then sets checkpoint.
    LaunchedEffect(Unit) {
        composableScope.launch {
            scaffoldState.bottomSheetState.expand()
            checkpoint.value = true
        }
    }
    // Reports the sheet being collapsed once it has been fully opened
    scaffoldState.observeScaffoldState(
        remember(onUIEvent) {
            { sheetValue: SheetValue ->
                if (checkpoint.value && sheetValue != SheetValue.Expanded) {
                    // Example: after the opening finishes, dragging the sheet down yields
                    // PartiallyExpanded, which is not Expanded, so OnClose is sent; while
                    // checkpoint is false, the same value is ignored.
                    onUIEvent(FriendsFromContactsUIEvent.BottomSheetClosed)
                }
            }
        }
    )
    // The toolbar and body share one horizontally centred Column, so the body's weighted children
    // fill only the height left under the toolbar.
    UULABottomSheetScaffold(
        scaffoldState = scaffoldState,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                scaffoldState.Toolbar()
                ContactsListContent(state, onUIEvent)
            }
        }
    )
}

/**
 * Only the List case carries data, its items; the other three cases are drawn from fixed
 * resources.
 */
@Composable
private fun ColumnScope.ContactsListContent(
    state: FriendsFromContactsScreenState.ContactsList,
    onUIEvent: (FriendsFromContactsUIEvent) -> Unit
) {
    when (state) {
        is FriendsFromContactsScreenState.ContactsList.Skeleton -> SkeletonList()
        is FriendsFromContactsScreenState.ContactsList.Empty -> EmptyState()
        is FriendsFromContactsScreenState.ContactsList.NotSubscribed -> NotSubscribedState(
            onUIEvent = onUIEvent
        )
        is FriendsFromContactsScreenState.ContactsList.List -> ContactsList(
            list = state.items,
            onUIEvent = onUIEvent
        )
    }
}

//===========================================Skeleton UI===============================//

private const val SKELETON_ITEMS_COUNT = 10

@Composable
private fun ColumnScope.SkeletonList() {
    // userScrollEnabled = false keeps the placeholder rows still while the shimmer modifier
    // animates them; the rows themselves come from LazyItemsLambda.
    LazyColumn(
        modifier = Modifier.weight(1f, true).fillMaxWidth().shimmer(),
        userScrollEnabled = false,
        content = { items(SKELETON_ITEMS_COUNT, itemContent = LazyItemsLambda.instance) }
    )
}

//===========================================Skeleton UI===============================//

@Composable
private fun ColumnScope.EmptyState() {
    // The weight lets the centred message sit in the space under the toolbar, and the
    // "empty_state" tag lets UI tests find this body.
    Box(
        modifier = Modifier
            .weight(1f, true)
            .verticalScrollIfNeeded()
            .padding(horizontal = SpacingD)
            .testTag("empty_state"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(SpacingD),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One string serves as both the image description and the visible caption, so screen
            // readers announce the same text that is shown.
            val imageDescription = stringResource(id = R.string.could_not_find_on_device)
            verticalSpacer(SpacingD)
            // Only on a phone in landscape does the image get weight(1f, fill = false), so it can
            // shrink to the height left by the spacers and caption; elsewhere it keeps its natural
            // size.
            Image(
                painter = painterResource(id = R.drawable.icon_app),
                contentDescription = imageDescription,
                modifier = Modifier.thenIf(isLandscape() && isPhone()) { weight(1f, false) },
                contentScale = ContentScale.Fit
            )
            verticalSpacer(SpacingF)
            FontText(
                text = imageDescription,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The content and the bottom-aligned divider share one Box; the bottom padding on the content
 * keeps it from overlapping the divider line.
 */
@Composable
private fun ItemLayout(content: @Composable BoxScope.() -> Unit) {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = SpacingD)
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = SpacingE)
                .align(Alignment.TopCenter),
            content = content
        )
        Divider(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            color = Colors.UtilityOpacityLighten012.value
        )
    }
}

/**
 * This adds two children to the parent Column: the weighted message area and, below it, the
 * profile button, which therefore stays at the bottom outside the message's scroll.
 */
@Composable
private fun ColumnScope.NotSubscribedState(onUIEvent: (FriendsFromContactsUIEvent) -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f, true)
            .verticalScrollIfNeeded()
            .padding(horizontal = SpacingD),
        contentAlignment = Alignment.TopCenter
    ) {
        val imageDescription = stringResource(id = R.string.need_to_sign_in_app)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(top = SpacingG, bottom = SpacingF)
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_app),
                contentDescription = imageDescription,
                modifier = Modifier.thenIf(isLandscape() && isPhone()) { weight(1f, false) },
                contentScale = ContentScale.Fit
            )
            verticalSpacer(SpacingF)
            FontText(
                text = imageDescription,
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center
            )
        }
    }
    // Keyed on onUIEvent, so the button keeps the same click lambda for SubscribeButtonClicked until the
    // callback itself changes.
    bottomSheetButton(
        buttonText = stringResource(id = R.string.go_to_profile),
        onButtonClicked = remember(onUIEvent) { { onUIEvent(FriendsFromContactsUIEvent.SubscribeButtonClicked) } }
    )
}

// =======================================Single item UI=======================================//
@Composable
private fun ContactsListItem(
    item: FriendFromContactItem,
    onUIEvent: (FriendsFromContactsUIEvent) -> Unit
) {
    // The name and grade column takes whatever row width the add button leaves, with SpacingE
    // between the two.
    ItemLayout {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(SpacingE),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f, true),
                horizontalAlignment = Alignment.Start
            ) {
                FontText(
                    text = item.name,
                    fontStyle = FontStyle.FOCUS_LARGE,
                    modifier = Modifier.testTag("name")
                )
                FontText(
                    text = item.grade,
                    fontStyle = FontStyle.CAPTION_SMALL,
                    modifier = Modifier.testTag("grade")
                )
            }
            AddFriendButton(
                state = item.buttonState,
                onClick = remember(onUIEvent, item) { { onUIEvent(FriendsFromContactsUIEvent.AddFriendClicked(item)) } }
            )
        }
    }
}

// =======================================Single item UI=======================================//
@Composable
private fun AddFriendButton(
    state: FriendFromContactItem.ButtonState,
    onClick: () -> Unit
) {
    // Only LOADING sets loading and only ENABLED allows clicks; any other ButtonState value gives
    // a button that is disabled and not loading.
    UULAButtonByState(
        onClick = onClick,
        text = state.text,
        size = ButtonsSize.Small,
        buttonState = state.state,
        modifier = Modifier.testTag("button_add_friend")
    )
}

/**
 * Rendering ItemLayout with no content shows just its padding and the bottom divider.
 */
@Preview
@Composable
internal fun ContactsListPreview() {
    ItemLayout {}
}

/**
 * As an extension on the scaffold state, the close button can reach bottomSheetState directly; pressing
 * it moves the sheet to partial expansion, the same move away from Expanded that the observer in
 * ContactsListBottomSheet checks for.
 */
@Composable
private fun BottomSheetScaffoldState.Toolbar() {
    val composableScope = rememberCoroutineScope()
    UULASmallTitleToolbar(
        title = ToolbarTitle.SmallTitle(stringResource(R.string.find_my_students_in_uula)),
        button = ToolbarButton.TextButton(
            stringResource(R.string.all_close),
            true,
            remember(composableScope, this) {
                { composableScope.launch { bottomSheetState.partialExpand() } }
            }
        )
    )
}
