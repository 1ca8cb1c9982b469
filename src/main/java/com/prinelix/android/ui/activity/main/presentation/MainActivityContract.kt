/*
 * Declares the main activity's view model contract, typed to MainActivityViewState.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

/**
 * [MainActivity] presentation layer contract
 * */
interface MainActivityContract {

    interface ViewModel : ICommonViewModel<MainActivityViewState>
}
