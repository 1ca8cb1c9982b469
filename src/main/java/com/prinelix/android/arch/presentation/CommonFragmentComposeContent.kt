/*
 * Wraps the fragment's rendered content in Material theming, a shimmer theme, Sentry tracing and
 * test tags, and places the fragment's alert dialog host beside it in one Box. The dialog takes
 * its state from the fragment and sends its events to the fragment's view model.
 */
package com.prinelix.android.arch.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogHost
import com.prinelix.android.ui.common.widjets.compose.shimmerTheme
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.valentinilk.shimmer.LocalShimmerTheme
import io.sentry.compose.SentryTraced

/** Builds the Compose content tree around the host fragment's content and its alert dialog. */
internal class CommonFragmentComposeContent(private val fragment: CommonFragmentCompose) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun Content() {
        MaterialTheme {
            // Providing the shimmer theme here lets any shimmer placeholder inside renderContent
            // pick it up through the composition local.
            CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
                // The fragment's TAG names the Sentry trace.
                SentryTraced(tag = fragment.TAG) {
                    Box(modifier = Modifier.withTestTags()) {
                        fragment.renderContent()
                        // Declared after renderContent, so the Box draws the dialog host above the
                        // content; the lambda lets the host read the current state
                        // rather than a value captured once.
                        UULAAlertDialogHost(
                            viewState = { fragment.requireViewModel().getViewStateHolder() },
                            onUIEvent = fragment.requireViewModel()::onAlertDialogUIEvent,
                        )
                    }
                }
            }
        }
    }
}
