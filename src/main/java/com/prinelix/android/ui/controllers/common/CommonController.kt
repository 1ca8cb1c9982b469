/*
 * Base controller that collects interactors and wires each one to app-wide progress and error
 * callbacks taken from the Hilt singleton graph. It then retries or clears them all together.
 * Subclasses supply a nullable state flow. sharedFlow exposes the inner shared flow of that state,
 * and awaitStateFlow suspends until the state is set. Interactors must be registered through
 * addInteractor or addInteractors before tryAgain or onClear can reach them.
 */
package com.prinelix.android.ui.controllers.common

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.domain.interactor.ICommonInteractor
import com.prinelix.android.arch.domain.interactor.IProgressVisualizationCallback
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.presentation.CommonViewModel
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import dagger.hilt.android.qualifiers.ApplicationContext

abstract class CommonController<SF : CommonControllerSharedFlow,
    F : CommonControllerFlow<SF>>(appContext: Context) : ICommonController<SF> {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonControllerEntryPoint {
        fun lazyProvider(): Lazy<IGlobalCallback>
        fun progressCallback(): IProgressVisualizationCallback
        fun errorCallback(): IApiErrorCallback
    }

    @ApplicationContext val context: Context = appContext
    /**
     * Iteration follows insertion order, so tryAgain and onClear visit interactors in the order
     * they were registered; registering the same instance twice keeps a single entry.
     */
    private val interactors = mutableSetOf<ICommonInteractor>()
    val errorCallback: IApiErrorCallback
    protected val progressCallback: IProgressVisualizationCallback
    val lazyProvider: Lazy<IGlobalCallback>

    /**
     * These are resolved from the application component, so a controller can only be built once
     * the Hilt application graph exists.
     */
    init {
        val point = EntryPointAccessors.fromApplication(appContext, CommonControllerEntryPoint::class.java)
        errorCallback = point.errorCallback()
        progressCallback = point.progressCallback()
        lazyProvider = point.lazyProvider()
    }

    override suspend fun tryAgain() {
        this.interactors.forEach { it.execute() }
    }

    override fun sharedFlow(): Flow<SF?> {
        // A null state maps to a null shared flow rather than being filtered out.
        return stateFlow().map { f -> f?.sharedFlow }
    }

    abstract fun stateFlow(): MutableStateFlow<out F?>

    protected suspend fun awaitStateFlow(): F = getNonNullInnerFlow(this.stateFlow())

    // Suspends until the flow emits its first non-null value.
    protected suspend fun getNonNullInnerFlow(f: Flow<F?>): F = f.first { it != null }!!

    protected val controllerName: String get() = javaClass.simpleName

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
    }

    /**
     * This is open so subclasses can intercept errors; the default forwards them to the app-wide
     * callback.
     */
    open fun handleError(e: ApiError) {
        errorCallback.onApiError(e)
    }

    override fun onClear() {
        interactors.forEach { it.clear() }
    }

    protected fun CommonInteractor<*>.addInteractor() {
        interactors.add(this)
        this.setCallbacks(progressCallback, errorCallback)
    }

    /**
     * Callbacks are reassigned on every registered interactor, including those added earlier.
     */
    protected fun addInteractors(vararg interactors: ICommonInteractor) {
        this.interactors.addAll(interactors)
        this.interactors.forEach { it.setCallbacks(progressCallback, errorCallback) }
    }
}
