/*
 * Sets formValid to true only when all of these hold: title is non-empty, subtitle and message are
 * equal and each 6 to 128 characters long, and data, detail and error have content. A null state
 * is ignored.
 */
package app.login2

import app.ui.hasContent
import app.ui3.DetailState

fun validate(state: DetailState?) {
    state?.formValid?.setValue(
        state.title.length > 0 &&
                state.subtitle.length > 0 &&
                state.message.length > 0 &&
                state.subtitle.length >= 6 &&
                state.subtitle.length <= 128 &&
                state.message.length >= 6 &&
                state.message.length <= 128 &&
                state.subtitle == state.message &&
                state.data.hasContent() &&
                state.detail.hasContent() &&
                state.error.hasContent()
    )
}
