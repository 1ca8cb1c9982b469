/*
 * Fetches a URL's text once and keeps it in CacheState.pages, then passes the cached text to a
 * callback. Later calls for the same URL skip the network.
 */
package app.pagecache

import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class PageCache: BaseViewModel<ViewModelState>() {
    override fun createState(): ViewModelState {
        return CacheState()
    }

    /**
     * url defaults to baseUrl, read at call time. A null or empty url makes the callback receive
     * "".
     */
    fun loadPage(url: String? = (state as CacheState).baseUrl, callback: (String) -> Unit) {
        launchWithLoading({
            if (!url.isNullOrEmpty() && !(state as CacheState).pages.containsKey(url)) {
                val bufferedReader = BufferedReader(InputStreamReader(URL(url).openStream()))

                var text = ""
                try {
                    while (true) {
                        // readLine strips line terminators, so the lines are joined without
                        // newlines.
                        text += bufferedReader.readLine() ?: break
                    }
                } finally {
                    bufferedReader.close()
                }
                (state as CacheState).pages[url] = text
            }
        }, {
            if (url.isNullOrEmpty()) {
                callback("")
            } else {
                callback((state as CacheState).pages[url] ?: "")
            }
        })
    }
}
