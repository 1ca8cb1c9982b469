/*
 * Resumes a stored session after saving both consumers on the interactor. When both tokens are
 * present, a stale token starts a refresh and a fresh one delivers a plain Any value at once; a
 * missing token delivers an ApiException.
 */
package app.typesig

import app.auth.token.TokenRefreshInteractor
import app.error.ApiException
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer

class SessionResumer : TokenRefreshInteractor<Any>() {

    fun resumeSession(
        valueConsumer: ValueConsumer<Any>,
        resultConsumer: ResultConsumer<Any>
    ) {
        this.contentHolder = valueConsumer
        this.errorHandler = resultConsumer

        // Token and refresh token must both be non-empty; otherwise an ApiException is delivered.
        if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
            if (isTokenStale(tokenTTL)) {
                refreshToken(null)
            } else {
                valueConsumer.accept2(Any())
            }
        } else {
            resultConsumer.deliver(ApiException(), null)
        }
    }
}
