/*
 * Sends the account-locale mutation for a locale string and returns the mapped Locale, going
 * through the base interactor's retry helper.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UpdateLocaleMutation
import com.prinelix.android.graphQL.type.AccountSetLocaleInput
import com.prinelix.android.models.Locale
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.UpdateLocaleRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateLocaleInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Locale>(context) {

    /** Repository used to send the locale update. **/
    @Inject
    lateinit var localeRepository: UpdateLocaleRepository

    /**
     * localeRepository is lateinit, so it must be assigned before this runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    suspend fun updateLocale(locale: String): Locale? {
        return executeWithRetry({
            localeRepository.sendMutation(
                UpdateLocaleMutation(AccountSetLocaleInput(locale)),
                GraphQlResponseMapper(3)
            )
        }, null)
    }
}
