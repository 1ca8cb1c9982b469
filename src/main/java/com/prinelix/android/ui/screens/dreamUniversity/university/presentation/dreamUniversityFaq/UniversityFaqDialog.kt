/*
 * Shows the FAQ list inside a modal bottom sheet with a title and a close button. Closing reports
 * HideFaqScreen through onUIEvent, while a question's button bypasses onUIEvent and opens that
 * question's link through context.openUrl.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.models.dreamUniversity.FaqQuestion
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.arch.utils.ext.openUrl
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityFaqUIEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun UniversityFaqDialog(
    faqQuestions: ImmutableList<FaqQuestion>,
    onUIEvent: (uiEvent: UniversityFaqUIEvent) -> Unit,
) {
    val context = currentContext()
    // Modifier.weight with fill is only available in a Row or Column scope, so the sheet's content
    // runs in one, and there the list takes the remaining height.
    UULAModalBottomSheet(
        title = stringResource(R.string.dream_university_faq_modal_title),
        buttonText = stringResource(R.string.button_close),
        onButtonClick = { onUIEvent(UniversityFaqUIEvent.HideFaqScreen) },
        onDismiss = remember(onUIEvent) { { onUIEvent(UniversityFaqUIEvent.HideFaqScreen) } },
    ) { _ ->
        // Screen content
        UniversityFaqContent(
            onFaqButtonClicked = remember(context) { { link -> link.buttonLink?.let(context::openUrl) } },
            modifier = Modifier.weight(1f, fill = true),
            faqQuestions = faqQuestions,
        )
    }
}
