/*
 * Stores fetched page text by URL, plus a base URL.
 */
package app.pagecache

import app.ui.dialog.ViewModelState

class CacheState: ViewModelState() {
    val pages = hashMapOf<String, String>()
    var baseUrl = ""
}
