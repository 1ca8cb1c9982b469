package com.prinelix.android.arch.domain.interactor

import com.prinelix.android.repository.CommonRepository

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
    abstract fun handleSubscription(): HandleSubscriptionFlow
}
