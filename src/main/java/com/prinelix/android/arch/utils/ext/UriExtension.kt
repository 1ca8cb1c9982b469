/*
 * Lets callers write builder[key] = value, which appends value.toString() and skips null values.
 */
package com.prinelix.android.arch.utils.ext

import android.net.Uri

internal operator fun Uri.Builder.set(paramKey: String, paramValue: Any?) { paramValue?.let { appendQueryParameter(paramKey, it.toString()) } }
