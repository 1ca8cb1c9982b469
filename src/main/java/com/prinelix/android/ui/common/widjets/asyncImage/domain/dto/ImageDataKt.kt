/*
 * Keeps one ImageUrl wrapper across recompositions, keyed on the url, and recreates it only when
 * that string changes.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.domain.dto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberImageData(url: String): ImageData.ImageUrl =
    remember(url) { ImageData.ImageUrl(url) }
