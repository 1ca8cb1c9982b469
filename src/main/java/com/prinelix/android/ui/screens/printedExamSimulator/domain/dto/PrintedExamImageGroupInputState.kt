/*
 * Attached image URIs plus the maximum number of images allowed.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import android.net.Uri

import kotlinx.collections.immutable.ImmutableList

data class PrintedExamImageGroupInputState(
    val imagesUriList: ImmutableList<Uri>,
    val maxImageCount: Int,
)
