/*
 * Subclasses TokenRefreshInteractor for Any results, adding no members of its own.
 */
package ui.viewmodels

import app.auth.token.TokenRefreshInteractor
import app.fallback.NoOpBase

class ResultViewModelImpl(
    repository: NoOpBase
) : TokenRefreshInteractor<Any>()
