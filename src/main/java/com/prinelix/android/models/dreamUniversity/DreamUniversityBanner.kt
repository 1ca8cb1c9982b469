/*
 * Value class giving a banner id its own type over a plain String.
 */
package com.prinelix.android.models.dreamUniversity

@JvmInline
value class DreamUniversityBanner(val bannerId: String)
