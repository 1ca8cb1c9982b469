/*
 * Singleton interactor that exposes a Boolean flow built from the repository's
 * learning-on-another-device subscription, passed through the base class's handleSubscription.
 */
package com.prinelix.android.ui.common.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.repository.lesson.LearningInteractionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class StreamingRestrictionInteractor @Inject constructor(
    private val repository: LearningInteractionRepository
) : CommonSubscriptionInteractor<Flow<Boolean>>(repository) {

    /**
     * Calls the repository on every invocation and delegates to the base overload.
     */
    override fun subscriptionFlow() =
        handleSubscription(repository.learningOnAnotherDeviceSubscription())
}
