/*
 * A contract for a unit of work that reports progress and errors through optional callbacks and
 * returns an untyped result from a suspending execute.
 */
package com.prinelix.android.arch.domain.interactor

interface ICommonInteractor {

    /**
     * Устанавливает колбеки отображения ошибок и прогресса
     *
     * @param progressCallback - set progress listener
     * @param errorCallback - show error listener
     */
    fun setCallbacks(
        progressCallback: IProgressVisualizationCallback?,
        errorCallback: IApiErrorCallback?
    )

    /**
     * Выполняет работу interactor
     *
     * @return Result of the execution.
     */
    suspend fun execute(): Any?

    fun clear()
}
