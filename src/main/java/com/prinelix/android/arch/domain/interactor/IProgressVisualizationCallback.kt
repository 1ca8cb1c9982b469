/*
 * A listener a view implements to show and hide a progress indicator while an interactor runs.
 */
package com.prinelix.android.arch.domain.interactor

/**
 * При наличии вью с показом завершения работы интерактора, надо реализовать показ - помещать в объект
 * данного класса. Если отображать не надо, можно не создавать экземпляр, а передавать null
 *
 */
interface IProgressVisualizationCallback {

    fun showProgress()

    fun hideProgress()

}
