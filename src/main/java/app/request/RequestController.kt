/*
 * Shows content, or an error with an optional retry, and sets the refreshing and loading-more
 * flags.
 */
package app.request

import app.error.ApiException

interface RequestController {
    fun showContent()
    fun showError(error: ApiException?, retryCallback: (() -> Unit)? = null)
    fun setRefreshing(refreshing: Boolean = false)
    fun setLoadingMore(loadingMore: Boolean = false)
}
