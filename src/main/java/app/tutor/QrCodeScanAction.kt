package app.tutor

import app.codec2.ContentByQrCodeQuery

/**
 * Each invoke runs a new QR-code content query, with results going to viewModel.callback.
 */
class QrCodeScanAction(
    private val viewModel: AirTutorViewModel,
    private val qrCodeData: String
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.airTutorRepository.executeQuery(
            ContentByQrCodeQuery(qrCodeData),
            viewModel.callback
        )
    }
}
