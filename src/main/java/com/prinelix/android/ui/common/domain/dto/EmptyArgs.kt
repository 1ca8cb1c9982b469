/*
 * Parcelable, open base for argument objects; its bundle key is the runtime class's simple name
 * and is not parcelled.
 */
package com.prinelix.android.ui.common.domain.dto

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
open class EmptyArgs : Parcelable {
    /** Key under which these args are put into a bundle. */
    @IgnoredOnParcel
    open val simpleName: String = simpleNameOf(this::class)
}
