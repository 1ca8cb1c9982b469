/*
 * Access state of content; only Locked reports isLocked as true.
 */
package com.prinelix.android.ui.common.domain.dto

enum class ContentAccessState {
    Default, Locked, Free;

    val isLocked get() = when (this) {
        Locked -> true
        else -> false
    }
}
