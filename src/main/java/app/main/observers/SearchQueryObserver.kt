/*
 * Stores each incoming string as the base url on the progress view model's cache state; nothing is
 * loaded here.
 */
package app.main.observers

import app.pagecache.CacheState
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class SearchQueryObserver(
    private val activity: MainActivity
) : (String) -> Unit {

    override fun invoke(query: String) {
        val cacheHandler = activity.progressViewModel
        (cacheHandler.state as CacheState).baseUrl = query
    }
}
