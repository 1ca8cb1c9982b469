/*
 * Treats a uri as the root page when its path is empty or holds only the current locale.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.entity

import android.net.Uri

class UulaFutureUrlEntity {

    companion object {

        fun isRootUrl(uri: Uri, currentLocale: String): Boolean {

            val segments = uri.pathSegments
            if (segments.isNullOrEmpty()) {
                return true
            }
            val lastUrlPathSegment = segments.getOrNull(0)
            // For locale en, /EN counts as root, but /en/news does not.
            return (segments.size == 1) && lastUrlPathSegment.equals(currentLocale, true)
        }
    }
}
