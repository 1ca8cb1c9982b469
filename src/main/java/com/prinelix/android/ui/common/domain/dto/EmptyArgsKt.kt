/*
 * Stores EmptyArgs in a Bundle keyed by simpleName and reads them back from a SavedStateHandle by
 * key.
 */
@file:JvmName("EmptyArgsKt")

package com.prinelix.android.ui.common.domain.dto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass

fun restoreArgs(
    handle: SavedStateHandle?,
    argsKey: String
): EmptyArgs? = if (handle == null || !handle.contains(argsKey)) {
    // A missing handle or key yields null instead of a lookup.
    null
} else
    handle[argsKey]

fun simpleNameOf(kc: KClass<*>) = kc.java.simpleName

fun EmptyArgs.toBundle() = Bundle().apply {
    putParcelable(simpleName, this@toBundle)
}
