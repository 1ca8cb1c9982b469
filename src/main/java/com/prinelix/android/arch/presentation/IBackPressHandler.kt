/*
 * Lets a screen report whether it intercepts back presses, then handle them.
 */
package com.prinelix.android.arch.presentation

interface IBackPressHandler {

    fun isBackPressIntercepted(): Boolean

    fun onBackPressed()

}
