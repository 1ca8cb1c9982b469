/*
 * Two soft-keyboard behaviours a screen can pick: leave layout alone or resize it.
 */
package com.prinelix.android.arch.presentation

enum class SoftInputMode {
    ADJUST_NOTHING,
    ADJUST_RESIZE
}
