/*
 * Renders a transcript-style list of speaker labels and message text with Jetpack Compose.
 * ContentList takes SpeakerItem values and, by item type, draws either a rounded speaker chip
 * (fillDefaultSpeakerItem or fillSpeakerItem) or a message paragraph (fillContentItem) inside a
 * LazyColumn driven by the caller's LazyListState. The caller also supplies the coroutine scope
 * used for scrolling, so listState must be the same state the caller observes. An effect keyed on
 * the last message's text length and the item count jumps to the last item whenever either
 * changes. The preview functions feed fixed sample items into these composables.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.SpeakerItem

/**
 * Lays out one message as full-width text with 8 dp side margins; its alignment and textAlign come
 * from the item's alignment and textColor properties as they stand.
 */
@Composable
private fun fillContentItem(item: SpeakerItem.MessageItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
                .align(item.alignment)
                .clearAndSetSemantics {
                    // Replaces the text's own semantics with text followed directly by time, with
                    // no separator, so "Hi" and "11:11:11" are read as "Hi11:11:11".
                    contentDescription = item.text + item.time
                },
            text = item.text,
            color = PrismColorTokens.colors.contentText,
            fontSize = 16.sp,
            fontWeight = FontWeight.I,
            style = TextStyle(
                textAlign = item.textColor,
                lineHeight = 26.sp
            )
        )
    }
}

/**
 * Draws the EditableSpeakerItem label as a chip inside a 48 dp row; with a single child,
 * SpaceBetween leaves the chip at the row's start.
 */
@Composable
private fun fillDefaultSpeakerItem(item: SpeakerItem.EditableSpeakerItem, index: Int) {

    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding before background acts as an outer margin, while the 4 dp padding after it sits
        // inside the 16 dp rounded fill; the empty clearAndSetSemantics hides the label from
        // screen readers.
        Text(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 4.dp
                )
                .background(
                    color = PrismColorTokens.colors.speakerBackground,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(4.dp)
                .clearAndSetSemantics { },
            text = item.text,
            color = PrismColorTokens.colors.speakerText,
            fontSize = 16.sp,
            fontWeight = FontWeight.I
        )
    }
}

/**
 * Draws the same chip as fillDefaultSpeakerItem but without the fixed-height row, so its height
 * follows the text.
 */
@Composable
private fun fillSpeakerItem(item: SpeakerItem.SimpleSpeakerItem, index: Int) {
    Text(
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 12.dp,
                end = 8.dp,
                bottom = 4.dp
            )
            .background(
                color = PrismColorTokens.colors.speakerBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(4.dp)
            .clearAndSetSemantics { },
        text = item.text,
        color = PrismColorTokens.colors.speakerText,
        fontSize = 16.sp,
        fontWeight = FontWeight.I
    )

}

/**
 * Asks the meeting bridge for a color by name; when ZmPersonalMeetingMgr returns no bridge, a
 * fixed fallback color is returned instead.
 */
private fun resolveBgColor(name: String): Color {
    val meetingBridge = ZmPersonalMeetingMgr.getMeetingBridge()
    return meetingBridge?.let { Color(it.getColorBgByName(name)) } ?: Color(0xFFFDF4C7)
}

@Composable
fun ContentList(
    modifier: Modifier,
    messages: List<SpeakerItem>,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Taps anywhere in the box call onClick, and indication = null means no ripple is drawn.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        if (messages.isEmpty()) {
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            state = listState
        ) {
            // Items of any other SpeakerItem type fall to the else branch, render nothing and take
            // no space.
            itemsIndexed(messages) { index, item ->
                when (item) {
                    is SpeakerItem.EditableSpeakerItem -> {
                        fillDefaultSpeakerItem(item, index)
                    }

                    is SpeakerItem.SimpleSpeakerItem -> fillSpeakerItem(item, index)
                    is SpeakerItem.MessageItem -> fillContentItem(item)
                    else -> {}
                }
            }
        }

        // Recreated only when the messages reference changes; its value is the last item's text
        // length if that item is a MessageItem, otherwise 0.
        val lastMessageLength = remember(messages) {
            derivedStateOf {
                val lastMessage = messages.lastOrNull()
                when (lastMessage) {
                    is SpeakerItem.MessageItem -> lastMessage.text.length
                    else -> 0
                }
            }
        }

        // Keep the list scrolled to the last item while the latest message grows.
        LaunchedEffect(lastMessageLength.value, messages.size) {
            // The scroll runs in the caller's scope rather than the effect's, so it is not
            // cancelled when the key changes and the effect restarts. The effect reruns when the
            // number or the item count changes: a last message growing from 20 to 25 characters
            // scrolls again, and so does any newly appended item.
            coroutineScope.launch {
                // The index is clamped at 0: with 5 items it scrolls to index 4, while 1 or 0
                // items scroll to index 0 rather than -1.
                listState.scrollToItem(
                    index = if (messages.size - 1 > 0) messages.size - 1 else 0,
                    scrollOffset = 0
                )
            }
        }
    }
}


@Preview
@Composable
fun PreviewContentItem() {
    fillContentItem(
        item = SpeakerItem.MessageItem(
            "Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            "11:11:11"
        )
    )
}

@Preview
@Composable
fun PreviewContentList() {
    // Alternates chips and messages, including long texts, to preview text wrapping and the scroll
    // to the last item.
    val list = mutableListOf<SpeakerItem>(
        SpeakerItem.EditableSpeakerItem("10:10:10") { _, _, _ -> },
        SpeakerItem.MessageItem(
            "Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            "11:11:11"
        ),
        SpeakerItem.EditableSpeakerItem("10:10:10") { _, _, _ -> },
        SpeakerItem.MessageItem(
            "1 Now all you need is your Android phone or watch to securely lock, unlock and start your car. Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            "11:11:11"
        ),
        SpeakerItem.MessageItem(
            "2 Now all you need is your Android phone or watch to securely lock, unlock and start your car. Now all you need is your Android phone or watch to securely lock, unlock and start your car.",
            "11:11:11"
        )
    )

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    ContentList(
        modifier = Modifier,
        messages = list,
        listState = listState,
        coroutineScope = coroutineScope,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewDefaultSpkearItem() {
    fillDefaultSpeakerItem(SpeakerItem.EditableSpeakerItem("10:10:10") { _, _, _ -> }, 0)
}

@Preview
@Composable
fun PreviewSpkearItem() {
    fillSpeakerItem(SpeakerItem.SimpleSpeakerItem("10:10:10"), 0)
}
