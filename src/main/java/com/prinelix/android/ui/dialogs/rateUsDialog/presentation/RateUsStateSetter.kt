/*
 * Routes one untyped UI value into either the rating or the feedback-text state of RateUsFlows,
 * chosen by the fixed kind. The view model is fetched through the provider on every call.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Writes UI input into the rate-us flows.
 * Kind 0 stores the selected rating; any other kind stores the feedback text.
 */
class RateUsStateSetter(
    private val viewModelProvider: () -> RateUsViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws if value is null or not an Int.
                val rating = value as Int
                (viewModelProvider().flows as RateUsFlows).rating.value = rating
            }
            else -> {
                // Any kind other than 0 lands here, so value must be a non-null TextFieldValue.
                val text = value as TextFieldValue
                val model = viewModelProvider()
                (model.flows as RateUsFlows).feedbackText.value = text
            }
        }
    }
}
