/*
 * Returns the segment after the first match of a segment, else null; a deep link's parameter is
 * its query parameter of that name, else the segment after it.
 */
package com.prinelix.android.arch.utils

import android.net.Uri

fun Uri.getSegmentAfter(segment: String): String? {
    val index = pathSegments.indexOf(segment)
    return if (index != -1) pathSegments.getOrNull(index + 1) else null
}

fun getDeepLinkParam(uri: Uri, key: String): String? = uri.getQueryParameter(key) ?: uri.getSegmentAfter(key)
