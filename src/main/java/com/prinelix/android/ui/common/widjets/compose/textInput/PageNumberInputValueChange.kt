/*
 * Builds the text change callback that parses the entered text into the shared page number state.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.text.isDigitsOnly

internal fun PageNumberInputValueChange(pageNumber: MutableState<CmsPageNumber>) = object : (TextFieldValue) -> Unit {
    override operator fun invoke(newValue: TextFieldValue) {
        with(newValue.text) {
            // For example "12" gives CmsPageNumber(12), while "" or "1a" give an empty
            // CmsPageNumber().
            pageNumber.value = if (isNotEmpty() && isDigitsOnly()) CmsPageNumber(toInt()) else CmsPageNumber()
        }
    }
}
