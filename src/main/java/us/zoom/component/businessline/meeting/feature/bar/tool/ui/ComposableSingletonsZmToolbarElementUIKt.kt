/*
 * Renders two fixed sample toolbar layouts whose click handlers all do nothing. The first places
 * two ToolbarButtons with the same mic-off icon and unmute label in a row. The second fills three
 * ArrayLists of ZmToolbarItem and hands them to FloatingToolbar inside a full-width Box. The two
 * lambdas share no state.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.videomeetings.R

/**
 * Because the lambdas are vals on an object, each is built once and the same instance is returned
 * on every read.
 */
object ComposableSingletonsZmToolbarElementUIKt {

    // Two unmute buttons side by side in a row.
    val micButtonLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.background(Color.b, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.a
        ) {
            // Omits disable, so this button takes whatever default ToolbarButton declares for it.
            ToolbarButton(
                icon = R.drawable.icon_toolbar_mic_off,
                textLabel = R.string.zm_btn_unmute,
                onClick = {},
            )
            // Differs from the first button only in passing disable as false explicitly, which
            // lets the two be compared side by side.
            ToolbarButton(
                icon = R.drawable.icon_toolbar_mic_off,
                textLabel = R.string.zm_btn_unmute,
                disable = false,
                onClick = {}
            )
        }
    }

    // Full toolbar with start, middle and end item groups.
    val toolbarLambda: @Composable () -> Unit = {
        Box(
            modifier = SizeKt.y(SizeKt.e(Modifier, 1.0f), 3).background(
                color = Color(4280032286L),
                shape = RectangleShape
            ),
            contentAlignment = Alignment.a,
            propagateMinConstraints = false
        ) {
            // The lists are created inside the composable body, so every recomposition of the Box
            // content builds fresh lists rather than reusing earlier ones.
            val leftButtons: ArrayList<ZmToolbarItem> = ArrayList<ZmToolbarItem>()
            // Items keep the order of these add calls when the list is handed to FloatingToolbar.
            leftButtons.add(
                ZmToolbarItem(
                    null,
                    R.drawable.icon_toolbar_mic_off,
                    R.string.zm_btn_unmute,
                    false,
                    true,
                    null,
                    {},
                    null
                )
            )
            leftButtons.add(
                ZmToolbarItem(
                    null,
                    R.drawable.icon_toolbar_video_on,
                    R.string.zm_btn_stop_video,
                    false,
                    true,
                    null,
                    {},
                    null
                )
            )
            val centerButtons: ArrayList<ZmToolbarItem> = ArrayList<ZmToolbarItem>()
            // The middle group passes true as the fourth constructor argument, while the left and
            // right groups pass false.
            centerButtons.add(
                ZmToolbarItem(
                    null,
                    R.drawable.icon_toolbar_plist,
                    R.string.zm_btn_participants,
                    true,
                    true,
                    null,
                    {},
                    null
                )
            )
            centerButtons.add(
                ZmToolbarItem(
                    null,
                    R.drawable.icon_toolbar_chat,
                    R.string.zm_btn_chat_109011,
                    true,
                    true,
                    null,
                    {},
                    null
                )
            )
            // The right group holds just one item, the end-meeting button.
            val rightButtons: ArrayList<ZmToolbarItem> = ArrayList<ZmToolbarItem>()
            rightButtons.add(
                ZmToolbarItem(
                    null,
                    R.drawable.icon_toolbar_end,
                    R.string.zm_btn_end_meeting,
                    false,
                    true,
                    null,
                    {},
                    null
                )
            )
            // The three lists are passed as they are, with nothing copied here, into the left,
            // middle and right slots.
            FloatingToolbar(
                modifier =
                    SizeKt.z(Modifier, null, 3).align(Alignment.f),
                itemsStart = leftButtons,
                itemsMiddle = centerButtons,
                itemsEnd = rightButtons
            )
        }
    }
}
