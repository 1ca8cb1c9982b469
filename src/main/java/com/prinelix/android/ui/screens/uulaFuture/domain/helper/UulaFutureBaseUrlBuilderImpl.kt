/*
 * Holds a fixed base uri that is parsed once, and lazyUri returns that same instance on first
 * access.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.helper

import android.net.Uri
import androidx.core.net.toUri

class UulaFutureBaseUrlBuilderImpl: UulaFutureBaseUrlBuilder {
    val baseUri: Uri = "https://www.app.example".toUri()
    val lazyUri by lazy {
        baseUri
    }
}
