/*
 * Renders a single-line text field for editing the meeting topic. The topic lives in a
 * MutableState<String> owned by the caller, and the field reads and writes it only through
 * ZmPersonalMeetingPage.getTopic and setTopicValue. Typing and tapping the trailing clear icon
 * both write back through setTopicValue, so the next recomposition reads the new value from that
 * shared state. Pressing Done on the keyboard only hides the software keyboard through the
 * optional controller; it does not save the topic.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import us.zoom.proguard.IconSource
import us.zoom.proguard.IconType
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

private class EditTopicFieldContent(
    private val controller: SoftwareKeyboardController?,
    private val name: MutableState<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The shown text comes from getTopic on every composition rather than from name.value
        // directly, so it follows whatever getTopic returns for the current state.
        val value: String = ZmPersonalMeetingPage.getTopic(name)
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
        // Container takes the theme background; indicator lines are hidden
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = PrismColorTokens.current.fieldBackground(),
            unfocusedContainerColor = PrismColorTokens.current.fieldBackground(),
            disabledContainerColor = PrismColorTokens.current.fieldBackground(),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
        val shape: Shape = RoundedCornerShape(10.dp)
        // The clear icon calls setTopicValue with an empty string, the same write path that typing
        // uses. A topic cleared this way is later treated as empty by the confirm action.
        TextField(
            value = value,
            modifier = modifier,
            onValueChange = { ZmPersonalMeetingPage.setTopicValue(name, it) },
            placeholder = { Text(text = ZmPersonalMeetingPage.getTopic(name)) },
            trailingIcon = {
                Icon(
                    IconSource.resolve(IconType.Common.clear),
                    contentDescription = stringResource(R.string.zm_accessibility_clear_105990),
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { ZmPersonalMeetingPage.setTopicValue(name, "") },
                    tint = PrismColorTokens.current.iconTint(),
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
            singleLine = true,
            shape = shape,
            colors = colors,
        )
    }
}
