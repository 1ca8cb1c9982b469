/*
 * Hilt module interface installed in the singleton component, for abstract binding declarations.
 * View models and controllers report errors, global actions and progress through these
 * interfaces; the app-wide handlers behind them are the ones MainActivityViewModel observes.
 */
package com.prinelix.android.dagger.moduls

import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.domain.interactor.IProgressVisualizationCallback
import com.prinelix.android.arch.domain.interactor.implementation.GlobalApiErrorCallback
import com.prinelix.android.arch.domain.interactor.implementation.GlobalCallbackHandler
import com.prinelix.android.arch.domain.interactor.implementation.GlobalProgressVisualizationCallback
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
interface ViewModelBindModule {

    @Binds
    fun bindApiErrorCallback(impl: GlobalApiErrorCallback): IApiErrorCallback

    @Binds
    fun bindGlobalCallback(impl: GlobalCallbackHandler): IGlobalCallback

    @Binds
    fun bindProgressVisualizationCallback(impl: GlobalProgressVisualizationCallback): IProgressVisualizationCallback
}
