/*
 * When invoked, runs the mobile-app-supported query through the scan view model's repository and
 * callback, returning the ApolloCall.
 */
package app.qrscan

import app.codec2.IsMobileAppSupportedQuery
import com.apollographql.apollo.ApolloCall

internal class FetchAction(private val viewModel: ScanViewModel): () -> ApolloCall<IsMobileAppSupportedQuery.Data> {

	override fun invoke(): ApolloCall<IsMobileAppSupportedQuery.Data> {
		return viewModel.repository.query(IsMobileAppSupportedQuery(), viewModel.callback)
	}
}
