package app.qrscan

import app.codec2.IsMobileAppSupportedQuery

/**
 * Sends IsMobileAppSupportedQuery through the repository with viewModel.callback.
 */
internal class FetchAction(private val viewModel: ScanViewModel): () -> Any {

	override fun invoke(): Any {
		return viewModel.repository.executeQuery(IsMobileAppSupportedQuery(), viewModel.callback)
	}
}
