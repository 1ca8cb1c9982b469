/*
 * The bar over the open-answer text input while it is focused. It holds the add-image button of
 * the open answer: a tap opens ImageSourceMenu, whose choice sends AttachImageSourceSelected
 * through onEvent. Closing the menu runs action, which lets the caller drop the bar.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

@Composable
fun OpenAiAnswerQuestionTopBar(
    action: () -> Unit,
    onEvent: (QuizUIEvent) -> Unit,
) {
    var isMenuVisible by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.BackgroundElevation1.value, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(start = SpacingM, top = SpacingS, bottom = SpacingS)
                .clickableWithoutRipple(onClick = { isMenuVisible = true })
        ) {
            // The same add-image icon as the open answer's input row.
            Image(
                painter = painterResource(2131231499),
                contentDescription = "Add Image Icon",
                modifier = Modifier.testTag("add_image_button")
            )
            if (isMenuVisible) {
                ImageSourceMenu(
                    onUIEvent = onEvent,
                    onDismissRequest = {
                        isMenuVisible = false
                        action()
                    }
                )
            }
        }
    }
}
