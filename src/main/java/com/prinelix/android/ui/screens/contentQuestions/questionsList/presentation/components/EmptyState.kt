/*
 * Shows the empty-questions image in the space above the bottom sheet. It draws only when the
 * empty state is visible and a banner applies. A banner applies on large screens or when the args
 * give a positive sheet peek height. The image height tracks the sheet's position through the
 * animation listener. If the computed height is zero or less, nothing is drawn.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.observeScaffoldOffset
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyState(
    state: BottomSheetScaffoldState,
    viewState: () -> QuestionsViewState,
) {
    // Starts as false until the flow is collected, so the first composition draws nothing.
    val isEmpty = viewState().emptyStateVisible.collectAsState(false)
    if (!isEmpty.value) {
        return
    }

    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
    // Null args, null settings or null peek height all count as no banner.
    val hasBanner = isLargeScreen() ||
        viewState().argsProvider()?.bottomSheetSettings?.peekHeight?.let { it > 0 } == true

    // Stays 0dp without a banner, so the check below then hides the image for good.
    val sheetOffset = remember {
        mutableStateOf(0.dp)
    }

    // The image takes the space left above the sheet
    state.observeScaffoldOffset { offset ->
        // The sheet's visible height is the screen height less the sheet's top offset.
        val sheetHeight = screenHeightDp - offset.pxToDp()
        sheetOffset.value = if (hasBanner) (screenHeightDp - sheetHeight).dp else 0.dp
    }

    // A sheet that reaches the top of the screen leaves a non-positive height, for example
    // 800 - 820 = -20dp, and the image is skipped.
    if (sheetOffset.value <= 0.dp) {
        return
    }

    EmptyStateImage(
        offset = sheetOffset.value
    )
}

/**
 * Draws the empty-state drawable at full width with 16dp side padding and the given height. Crop
 * fills that height while keeping the image's proportions.
 */
@Composable
fun EmptyStateImage(
    offset: Dp
) {
    val image = painterResource(id = R.drawable.ic_empty_question)
    Image(
        painter = image,
        contentDescription = "Empty QA image",
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .height(height = offset),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
