/*
 * Interactor typed on ContentByQrCodeQuery results, holding the BaseScreen that QrCodeScanAction
 * runs queries through.
 */
package app.tutor

import app.auth.token.TokenRefreshInteractor
import app.codec2.ContentByQrCodeQuery
import app.screen.BaseScreen

class AirTutorViewModel(
    val airTutorRepository: BaseScreen
) : TokenRefreshInteractor<ContentByQrCodeQuery.Data>() {

    companion object {
        const val DEFAULT_CODE = 0
    }
}
