/*
 * An activity driven by one activity view model: the subclass assigns viewModel in onCreate, and
 * attachInteractors ties a view model's lifecycle observers to this activity.
 */
package com.prinelix.android.arch.presentation

abstract class UULAActivity<VM : CommonViewModel<*>> : CommonActivity() {

    lateinit var viewModel: VM

    fun attachInteractors(viewModel: CommonViewModel<*>) {
        viewModel.observeLifecycle(this)
    }
}
