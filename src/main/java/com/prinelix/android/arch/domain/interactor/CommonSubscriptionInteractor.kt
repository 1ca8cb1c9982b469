package com.prinelix.android.arch.domain.interactor

import com.prinelix.android.models.Response
import com.prinelix.android.repository.CommonRepository
import kotlinx.coroutines.flow.Flow

/**
 * Интерактор который позволяет подписываться на socket. Для этого его нужно расширить
 */
abstract class CommonSubscriptionInteractor<D>(
    val commonRepository: CommonRepository
) : CommonInteractor<D>(commonRepository.context) {

    /**
     * Функция, которую модуль расширения коммон интерактора должен реализовать.
     * Его задача - подписаться и выбросить прилетевшие объекты.
     */
    abstract fun subscriptionFlow(): D

    /** The subscription as the socket controller collects it. */
    fun handleSubscription(): HandleSubscriptionFlow = subscriptionFlow() as HandleSubscriptionFlow

    /** Wraps the repository's responses in a HandleSubscriptionFlow, typed as this interactor's D. */
    @Suppress("UNCHECKED_CAST")
    protected fun handleSubscription(upstream: Flow<Response<*>?>): D = HandleSubscriptionFlow(upstream) as D
}
