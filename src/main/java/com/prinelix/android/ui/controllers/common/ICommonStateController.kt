/*
 * Controller contract that also reports its current state as an untyped value.
 */
package com.prinelix.android.ui.controllers.common

interface ICommonStateController<SF> : ICommonController<SF> {
    fun currentState(): Any?
}
