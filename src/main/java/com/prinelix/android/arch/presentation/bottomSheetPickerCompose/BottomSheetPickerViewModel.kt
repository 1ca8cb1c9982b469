/*
 * Keeps a bottom-sheet picker's filtered list in step with its items and search query, and mirrors
 * the keyboard state into the scroll position. All of this is wired up when the lifecycle is first
 * observed. Subclasses choose the item, argument and flows types.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.lifecycle.LifecycleOwner

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.keyboard.KeyboardSharedFlow

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.combine

abstract class BottomSheetPickerViewModel<
        Item : CommonBottomSheetPicker.Item,
        Args : EmptyArgs,
        VMF : BottomSheetPickerFlows<Item, Args>,
        > constructor(
    flows: VMF,
    private val keyboardController: IKeyboardController,
) : CommonFlowViewModel<BottomSheetPickerViewState<Item>, VMF, Args>(flows) {

    /**
     * The keyboard controller's current state is cast to KeyboardSharedFlow, and the cast throws
     * if it is any other type.
     */
    final override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModelFlows.apply {
            // Runs again whenever either the item list or the query emits. An empty query keeps
            // every item; otherwise the match is a case-insensitive substring test, so "ger" keeps
            // "Germany" and "Niger".
            val allItemsFlow = allItems.combine(query) { items, q ->
                if (q.text.isEmpty()) items else items.filter {
                    // Items whose searchableField is null never match a non-empty query.
                    it.searchableField?.contains(
                        other = q.text,
                        ignoreCase = true,
                    ) == true
                }
            }
            // Each combined result is stored in filteredItems as a persistent list, which is what
            // the view state exposes.
            launchWithContext {
                allItemsFlow.collect {
                    filteredItems.value = it.toPersistentList()
                }
            }
            (keyboardController.currentState() as KeyboardSharedFlow).insetHeightState
                .launchRedirectionTo(this.scrollPosition)
        }
    }
}
