/*
 * Sends the test-progress destroy mutation through the test repository, running it inside the
 * common interactor's execute block.
 */
package com.prinelix.android.ui.dialogs.devLogs.domain.interactor

import app.network.mappers.toUnitResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQLTest.TestProgressDestroyMutation
import com.prinelix.android.repository.TestRepository
import javax.inject.Inject

class DestroyProgressInteractor @Inject constructor(private val repository: TestRepository) :
    CommonInteractor<Unit>(repository.context) {

    suspend fun destroyProgress() {
        execute({
            // The mapper reads nothing from the mutation's response.
            repository.sendMutation(TestProgressDestroyMutation()) { it.toUnitResponse() }
        })
    }
}
