/*
 * Builds NavOptions for the navigation library: a slide style with fixed single-top, and a zoom
 * style with caller-chosen single-top.
 */
package com.prinelix.android.ui.common.utils

import androidx.navigation.NavOptions
import com.prinelix.android.R

object NavigationUtils {

    fun buildSlideNavOptions() = NavOptions.Builder().apply {
        setEnterAnim(R.anim.slide_in_right)
        setPopExitAnim(R.anim.slide_out_right)
        // Single-top keeps a destination already at the top from being pushed again.
        setLaunchSingleTop(true)
    }.build()

    /**
     * Unlike the slide options, this sets all four animations. clearBackStack pops the whole main
     * graph (R.id.tabs) before the new destination is added.
     */
    fun buildNavOptions(singleTop: Boolean = false, clearBackStack: Boolean = false) = NavOptions.Builder().apply {
        setEnterAnim(R.anim.pop_up_zoom_in)
        setExitAnim(R.anim.pop_up_exit_zoom)
        setPopEnterAnim(R.anim.pop_up_enter_zoom)
        setPopExitAnim(R.anim.pop_up_zoom_out)
        setLaunchSingleTop(singleTop)
        if (clearBackStack) setPopUpTo(R.id.tabs, true)
    }.build()

}
