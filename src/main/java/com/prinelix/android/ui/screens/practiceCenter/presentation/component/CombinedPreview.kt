/*
 * Adds two Compose previews for the practice center components: one on the default device and
 * locale, and one in Arabic, so both layout directions are checked at once.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.ArabicPreview

@Preview(name = "en")
@ArabicPreview
@Retention(AnnotationRetention.RUNTIME)
annotation class CombinedPreview
