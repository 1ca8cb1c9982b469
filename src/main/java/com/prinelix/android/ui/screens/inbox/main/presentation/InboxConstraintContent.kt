/*
 * Composable body of the inbox ConstraintLayout. It takes four references from the scope,
 * constrains the toolbar to the top, and then lays out the messages, filters, empty-state and
 * loader pieces against those references, giving each the same onAction and onEvent callbacks. It
 * samples the scope's b before building the children and compares it afterwards. Only when b has
 * changed does it schedule onHelpersChanged as a SideEffect, so the callback runs after the
 * composition is applied rather than during it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.constrainedReferences
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent

/**
 * Renders toolbar content with title.
 */
class InboxConstraintContent(
    private val recompositionTrigger: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val listState: LazyListState,
    private val onAction: () -> Unit,
    private val onEvent: (InboxUIEvent) -> Unit,
) : @Composable () -> Unit {
    /**
     * Composable content that places toolbar, filters, list and placeholders.
     */
    @Composable
    override fun invoke() {
        recompositionTrigger.value = Unit
        // Captured before any child adds constraints; a value read afterwards would miss changes
        // made during this pass.
        val previousHelpersHashCode = scope.b
        // Destructured in order as toolbar, list, empty and loader, so reordering these lines
        // would change which reference each piece is constrained with.
        val refs = scope.constrainedReferences()
        val toolbar = refs.component1()
        val list = refs.component2()
        val empty = refs.component3()
        val loader = refs.component4()

        UULAToolbar(
            modifier = with(scope) {
                Modifier.constrainAs(toolbar, InboxTopConstraint)
            },
            title = ToolbarTitle.MediumTitle(
                text = stringResource(id = R.string.inbox_screen_title),
            ),
        )

        messagesList(
            scope = scope,
            list = listState,
            constraintLayoutScope = list,
            onAction = onAction,
            onEvent = onEvent,
        )

        // Filters are positioned relative to both the toolbar reference and the list reference.
        filtersList(
            scope = scope,
            toolbarRef = toolbar,
            listRef = list,
            onAction = onAction,
            onEvent = onEvent,
        )

        preEmpty(
            scope = scope,
            listRef = list,
            emptyRef = empty,
            onAction = onAction,
            onEvent = onEvent,
        )

        loaderBlock(
            scope = scope,
            loaderRef = loader,
            onAction = onAction,
        )

        // Helpers changed during this composition: let the layout rebuild its constraints
        if (scope.b != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
