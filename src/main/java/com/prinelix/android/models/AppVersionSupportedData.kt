/*
 * Immutable pair of an app support flag and a styles URL string.
 */
package com.prinelix.android.models

public data class AppVersionSupportedData(
    public val isAppSupported: Boolean,
    public val htmlStylesUrl: String,
)
