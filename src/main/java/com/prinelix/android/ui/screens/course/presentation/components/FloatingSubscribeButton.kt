/*
 * Shows a subscribe button pinned inside a Box that animates in and out with the visible flag. It
 * fades in and expands from zero height at a fixed width, and shrinks and fades on exit. The
 * button exists only when headerActions is HeaderActionState.Subscribe, so other states animate an
 * empty area.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton

@Composable
fun BoxScope.FloatingSubscribeButton(
    visible: Boolean,
    headerActions: HeaderActionState
) {
    // remember computes the pixel width once, so recomposition does not convert it again. It is
    // then used as the width of both the start size and the end size.
    val buttonWidthPx = remember {
        255f.floatDpToPxApp.toInt()
    }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandIn(
            expandFrom = Alignment.BottomEnd,
            initialSize = { IntSize(buttonWidthPx, 0) }
        ),
        exit = shrinkOut(
            shrinkTowards = Alignment.BottomEnd,
            targetSize = { IntSize(buttonWidthPx, 0) }
        ) + fadeOut(),
        modifier = Modifier
            .align(Alignment.BottomEnd)
    ) {
        val modifier = Modifier
            .width(255.dp)
            .padding(16.dp)
            .testTag("course_subscribe_floating_button")
        // Any other HeaderActionState leaves the animated area empty even when visible is true.
        if (headerActions is HeaderActionState.Subscribe) {
            SolidButton(
                headerActions.onSubscribeClicked,
                stringResource(id = R.string.course_subscribe_button),
                modifier = modifier
            )
        }
    }
}
