/*
 * Registers a single route in a navigation graph, using the same view model provider for its
 * content in either case: kind 0 shows InboxSplitViewFragmentInboxList and every other kind shows
 * InboxSplitViewScreenInboxList.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import com.prinelix.android.arch.utils.ext.composableWithContent

class NavGraphRegistrar(
    private val kind: Int,
    private val route: String,
    private val viewModelProvider: () -> Any
) : (NavGraphBuilder) -> Unit {
    /**
     * Only kind 0 is special-cased; every other value, including negative ones, selects the screen
     * list content.
     */
    override fun invoke(builder: NavGraphBuilder) = when (kind) {
        0 -> builder.composableWithContent(
            route = route,
            content = ComposableLambdaImpl(-989803801, InboxSplitViewFragmentInboxList(viewModelProvider), true)
        )
        else -> builder.composableWithContent(
            route = route,
            content = ComposableLambdaImpl(422096715, InboxSplitViewScreenInboxList(viewModelProvider), true)
        )
    }
}
