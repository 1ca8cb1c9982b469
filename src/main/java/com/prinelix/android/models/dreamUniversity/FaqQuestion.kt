/*
 * Parcelable FAQ entry; its button text and link are optional and may be null.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqQuestion(
    val id: String,
    val nativeQuestion: String,
    val nativeAnswer: String,
    val buttonText: String?,
    val buttonLink: String?
) : Parcelable
