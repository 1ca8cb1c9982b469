/*
 * Builds the PiP object graph on demand: the controller pulls in the use case and utils, and the
 * use case pulls in the data source and action controller taken from the PipController2 instance,
 * or no-op versions when getInstance returns null. Each provider is lazy, so nothing is built
 * until getPipController is first called. Every object is then created once per container and
 * shared. Providers marked NONE do no locking, so their first access must not race across threads.
 */
package com.galsalin.pip.di

import com.galsalin.pip.ui.controller.PipController
import kotlinx.coroutines.MainScope
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.NoOpPipActionController
import us.zoom.proguard.NoOpPipDataSource
import us.zoom.proguard.PipActionController
import us.zoom.proguard.PipController2
import us.zoom.proguard.PipDataSource
import us.zoom.proguard.PipUseCase
import us.zoom.proguard.PipUtils

/**
 * Dependency injection container for the PiP module.
 * Provides an entry point to retrieve core PiP dependencies like [PipController].
 */
class ZmPipDiContainer {

    private val mainScope by lazy { MainScope() }

    // Falls back to a no-op data source when no provider is registered.
    private val pipDataSource: PipDataSource by lazy(LazyThreadSafetyMode.NONE) {
        PipController2.getInstance()?.pipDataSource ?: NoOpPipDataSource()
    }

    // Falls back to a no-op action controller when no provider is registered.
    private val pipActionController: PipActionController by lazy(LazyThreadSafetyMode.NONE) {
        PipController2.getInstance()?.pipActionController ?: NoOpPipActionController()
    }

    /**
     * Reads the same lazy pipDataSource property as controller, so the use case and the controller
     * share one data source instance.
     */
    private val pipUseCase by lazy(LazyThreadSafetyMode.NONE) {
        PipUseCase(pipActionController, pipDataSource)
    }

    private val pipUtils by lazy(LazyThreadSafetyMode.NONE) {
        // The context is read from PipController2 only when pipUtils is first needed, at the time
        // controller is built.
        PipUtils(context = PipController2.getContext())
    }

    /**
     * Provides the main [PipController] via lazy initialization.
     * Automatically initialized only when first accessed.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) {
        PipController(pipUseCase, pipDataSource, pipUtils)
    }

    /**
     * Returns the [PipController] instance.
     *
     * @return the [PipController] of this container.
     */
    fun getPipController(): PipController {
        return controller
    }
}
