/*
 * Exposes a screen's root view and shows or hides its loading indicator.
 */
package com.prinelix.android.arch.presentation

import android.view.View

interface ICommonView {

    fun getContentView(): View?
    fun showLoading()
    fun hideLoading()

}
