/*
 * Composable entry point that draws a dialog fragment's ScreenContent inside a Material theme.
 * Below it, a shimmer theme is provided to the whole tree, and a Sentry trace is named by the
 * owner's TAG with test tags applied.
 */
package com.prinelix.android.arch.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.shimmerTheme
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.valentinilk.shimmer.LocalShimmerTheme
import io.sentry.compose.SentryTraced

class CreateComposeViewContent(private val owner: CommonDialogFragmentCompose) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        MaterialTheme {
            // Задаем тему мерцания для всего содержимого
            CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
                // Функция создания контента
                SentryTraced(owner.TAG, modifier = Modifier.withTestTags()) {
                    // The owner supplies the actual screen, so this wrapper stays the same for
                    // every dialog.
                    owner.Content()
                }
            }
        }
    }

}
