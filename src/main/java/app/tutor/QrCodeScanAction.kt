/*
 * Deferred action that, on each invoke, builds a content query from the scanned QR string and runs
 * it through the view model's screen with its callback, returning the call.
 */
package app.tutor

import com.apollographql.apollo.ApolloCall
import app.codec2.ContentByQrCodeQuery

class QrCodeScanAction(
    private val viewModel: AirTutorViewModel,
    private val qrCodeData: String
) : () -> ApolloCall<ContentByQrCodeQuery.Data> {
    override fun invoke(): ApolloCall<ContentByQrCodeQuery.Data> {
        return viewModel.airTutorRepository.query(
            ContentByQrCodeQuery(qrCodeData),
            viewModel.callback
        )
    }
}
