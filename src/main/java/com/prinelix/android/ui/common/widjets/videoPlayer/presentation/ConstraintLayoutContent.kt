/*
 * Content lambda that throws NullPointerException whenever it is called.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

class ConstraintLayoutContent : () -> Unit {
    override fun invoke() = throw NullPointerException()
}
