package app.typesig

import app.error.ApiException
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer

class SessionResumer : SessionViewModel<Any>() {

    fun resumeSession(
        valueConsumer: ValueConsumer<Any>,
        resultConsumer: ResultConsumer<Any>
    ) {
        // Consumers are stored before branching, so every path below has them set.
        this.valueConsumer = valueConsumer
        this.resultConsumer = resultConsumer

        // Token and owner must both be non-empty; otherwise an ApiException is delivered.
        if (!token.isNullOrEmpty() && !owner.isNullOrEmpty()) {
            // An expired ttl refreshes instead of accepting at once.
            if (isTokenTExpired(ttl)) {
                refreshToken(null)
            } else {
                valueConsumer.accept(Any())
            }
        } else {
            resultConsumer.deliver(ApiException(), null)
        }
    }
}
