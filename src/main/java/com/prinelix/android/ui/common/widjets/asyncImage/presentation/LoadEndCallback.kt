/*
 * Maps a finished Coil load to a completion flag: kind 0 expects Success and reports true, while
 * any other kind expects Error and reports false.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation

import coil.compose.AsyncImagePainter

import com.prinelix.android.arch.utils.ext.OnLoadEnd

class LoadEndCallback(
    private val onLoadEnd: OnLoadEnd?,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                // A mismatched state throws before onComplete runs.
                param as AsyncImagePainter.State.Success
                onLoadEnd?.onComplete(true)
            }

            else -> {
                param as AsyncImagePainter.State.Error
                onLoadEnd?.onComplete(false)
            }
        }
    }
}
