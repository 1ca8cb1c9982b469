/*
 * Gives a Compose fragment a fragment-scoped EmptyViewModel and binds it; subclasses cannot
 * override that binding.
 */
package com.prinelix.android.arch.presentation

import androidx.fragment.app.viewModels
import com.prinelix.android.ui.common.presentation.EmptyViewModel

/**
 * CommonFragmentCompose without its own domain view-model.
 */
abstract class EmptyViewModelFragmentCompose : CommonFragmentCompose() {

    /**
     * Created lazily on first access, not at construction.
     */
    val viewModel: EmptyViewModel by viewModels()

    final override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }
}
