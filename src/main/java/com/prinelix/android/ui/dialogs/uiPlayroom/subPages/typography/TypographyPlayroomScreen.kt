/*
 * Lets the user type custom text and preview it in every FontStyle, then pick one style.
 * TypographyScreen owns the input state and passes it down two ways: raw to TextFieldSection for
 * editing, and to TypographyList as null when empty. Each FontStyleItem shows a readable style
 * name above the custom or sample text drawn in that style. Tapping a card sends the style and the
 * possibly-null text to the view model's applySelectedFont. The input lives only in
 * TypographyScreen's remember, so it resets when the screen leaves composition.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground

/**
 * Stateless label-and-input row: the caller owns the value, so typing has no visible effect unless
 * onTextChanged writes the new value back.
 */
@Composable
internal fun TextFieldSection(
    text: TextFieldValue,
    modifier: Modifier,
    onTextChanged: (TextFieldValue) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.b,
        verticalAlignment = Alignment.k
    ) {
        FontText(
            text = "Custom text",
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .align(Alignment.l)
        )
        // weight(1f) gives the field all the row width left after the padded label.
        textField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .weight(1f)
        )
    }
}

@Composable
internal fun TypographyList(
    viewModel: TypographyPlayroomViewModel,
    text: String?
) {
    LazyColumn {
        // One card per FontStyle constant, in declaration order; adding a constant adds a card
        // with no other change here.
        items(FontStyle.entries) { style ->
            FontStyleItem(
                viewModel = viewModel,
                fontStyle = style,
                text = text,
            )
        }
    }
}

@Composable
internal fun FontStyleItem(
    viewModel: TypographyPlayroomViewModel,
    fontStyle: FontStyle,
    text: String?
) {
    // Sample string resource shown when no custom text was entered
    val visibleText = text ?: stringResource(2132017538)

    // Only fontStyle is the remember key, so the name is rebuilt only when the style changes, e.g.
    // CAPTION_MEDIUM -> "caption_medium" -> "Caption_medium" -> "Caption medium"; underscores are
    // replaced after capitalizing, so only the first word gets an upper-case letter.
    val fontStyleName = remember(fontStyle) {
        fontStyle
            .name
            .lowercase()
            .capitalize(viewModel.localeUtil.getLocale())
            .replace(
                oldValue = "_",
                newValue = " ",
                ignoreCase = false
            )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .withElevatedCardBackground()
            .clickable {
                // Passes text rather than visibleText, so a tap with an empty field sends null and
                // the view model shows a prompt instead of applying the sample string.
                viewModel.applySelectedFont(
                    font = fontStyle,
                    text = text,
                )
            },
        contentAlignment = Alignment.b
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.d,
            horizontalAlignment = Alignment.Companion.o
        ) {
            // The name label always uses one fixed style so the labels look the same across cards;
            // only the sample below changes style.
            FontText(
                text = fontStyleName,
                fontStyle = FontStyle.SUBHEADING_REGULAR,
            )
            // Centered so short and long samples line up under the label regardless of the style's
            // size.
            FontText(
                text = visibleText,
                fontStyle = fontStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
internal fun TypographyScreen(viewModel: TypographyPlayroomViewModel) {
    // TextFieldValue stores cursor and selection along with the text, so writing it back in
    // onTextChanged keeps the cursor where the user left it.
    val text = remember {
        mutableStateOf(
            value = TextFieldValue(text = ""),
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.b
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.n
        ) {
            UULAToolbar(
                leftButton = ToolbarButton.defaultImageButton(
                    onClick = viewModel::navigateBack
                ),
                title = ToolbarTitle.SmallTitle(
                    text = "Typography"
                ),
            )

            TextFieldSection(
                text = text.value,
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .withElevatedCardBackground(),
                onTextChanged = { text.value = it },
            )

            // takeIf turns "" into null, which makes the cards show the sample string and makes a
            // tap count as no input; whitespace-only text is not empty and passes through as real
            // input.
            TypographyList(
                viewModel = viewModel,
                text = text.value.text.takeIf { it.isNotEmpty() },
            )
        }
    }
}
