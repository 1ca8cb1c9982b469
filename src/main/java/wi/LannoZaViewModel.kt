/*
 * Holds the replaceable repository that LannoZaFetchAction mutates through; the callback it passes
 * is inherited from TokenRefreshInteractor.
 */
package wi

import app.common.BaseScreenState
import app.auth.token.TokenRefreshInteractor
import app.codec.CompleteLannoZaMutation

class LannoZaViewModel(var repository: BaseScreenState) : TokenRefreshInteractor<CompleteLannoZaMutation.Data>()
{}
