/*
 * Sets value to action applied to the current value, so the action's result, null included,
 * becomes the new value.
 */
package com.prinelix.android.arch.utils.ext

/**
 * Update data in [MutableSaveStateFlow].
 * Use this to update complex objects, lists, etc. (fields)
 */
internal fun<T : Any?> MutableSaveStateFlow<T>.update(action: T.() -> T?) {
    value = value.action()
}
