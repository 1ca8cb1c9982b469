/*
 * Reads controllers' shared flows: the first non-null shared flow a controller publishes, and
 * the values of one type among those a flow emits.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.ui.controllers.common.ICommonController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Suspends until the controller has published its shared flow. */
suspend fun <SF> ICommonController<SF>.getNonNullSharedFlow(): SF = sharedFlow().filterNotNull().first()

/** The values of type [T] among those this flow emits. */
inline fun <reified T> Flow<*>.fromSharedFlow(): Flow<T> = filterIsInstance<T>()
