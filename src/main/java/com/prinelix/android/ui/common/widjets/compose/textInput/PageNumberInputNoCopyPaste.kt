/*
 * Builds a composable lambda that shows the page number input inside the no-copy-paste wrapper,
 * with the given callbacks and limits passed through unchanged.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction

internal fun PageNumberInputNoCopyPaste(onValueChange: (CmsPageNumber) -> Unit, onNextClicked: () -> Unit, hideText: Boolean, action: ImeAction, maxNumber: Int): @Composable () -> Unit = {
    noCopyPaste {
        // The page number state is created and remembered inside the returned lambda, so each
        // placement of that lambda keeps its own value.
        val pageNumber = remember { mutableStateOf(CmsPageNumber()) }
        UULAPageNumberInput(
            value = pageNumber,
            onValueChange = onValueChange,
            onNextClicked = onNextClicked,
            hideText = hideText,
            action = action,
            maxNumber = maxNumber
        )
    }
}
