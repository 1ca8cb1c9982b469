/*
 * Holds the repository that FetchAction queries; all response handling comes from the base class.
 */
package app.qrscan

import app.auth.token.TokenRefreshInteractor
import app.codec2.IsMobileAppSupportedQuery
import app.legacy.LegacyViewModel

class ScanViewModel(
		var repository: LegacyViewModel
): TokenRefreshInteractor<IsMobileAppSupportedQuery.Data>(){


}
