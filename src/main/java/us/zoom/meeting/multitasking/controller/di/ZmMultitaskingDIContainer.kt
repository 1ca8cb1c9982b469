/*
 * Builds the multitasking object graph on demand: the controller wraps a use case, which wraps a
 * data source. The data source comes from the provider in MultitaskingDependencies, or is a
 * DefaultMultitaskingDataSource if there is none. Each object is created on first read and reused
 * afterwards. The lazy delegates use LazyThreadSafetyMode.NONE, so the container must be read from
 * a single thread.
 */
package us.zoom.meeting.multitasking.controller.di

import android.content.Context

import kotlin.LazyThreadSafetyMode

import us.zoom.proguard.DefaultMultitaskingDataSource
import us.zoom.proguard.Logger2
import us.zoom.proguard.MultitaskingController
import us.zoom.proguard.MultitaskingDataSource
import us.zoom.proguard.MultitaskingDependencies
import us.zoom.proguard.MultitaskingUseCase

class ZmMultitaskingDIContainer {

    companion object {
        private const val TAG = "ZmMultitaskingDIContainer"
    }

    val multitaskingController: MultitaskingController by lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingController(multitaskingUseCase)
    }.also {
        // The also block runs on the Lazy delegate when the container is constructed, so this logs
        // once then, not on each read of the property.
        Logger2.debug(TAG, "multitaskingController called")
    }

    private val multitaskingDataSource: MultitaskingDataSource by lazy(LazyThreadSafetyMode.NONE) {
        // Either the provider or its data source may be null, and both cases fall back to the
        // default data source.
        val dependencyProvided = MultitaskingDependencies.getDataSourceProvider()?.getDataSource()
        if (dependencyProvided != null) {
            return@lazy dependencyProvided
        }
        return@lazy DefaultMultitaskingDataSource()
    }.also {
        Logger2.debug(TAG, "multitaskingDataSource called")
    }

    private val multitaskingUseCase: MultitaskingUseCase by lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingUseCase(multitaskingDataSource)
    }.also {
        Logger2.debug(TAG, "multitaskingUseCase called")
    }

    fun getContext(): Context {
        return MultitaskingDependencies.getContext()
    }

}
