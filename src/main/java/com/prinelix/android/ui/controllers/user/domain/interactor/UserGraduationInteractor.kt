/*
 * Fetches the user's graduation data and keeps it in the shared cache under GRADUATION until an
 * expiry derived from the next day's date. reloadGraduation suspends until the cache controller
 * publishes a non-null state and holds that state's mutex. While the lock is held it queries the
 * repository only when no cached entry exists, then stores the mapped result with its expiry
 * through the base class.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.graphQL.UserGraduationQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.shop.toOnboardingDepartmentFilter
import com.prinelix.android.models.user.GraduationGrade
import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.repository.user.UserRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

@Singleton
class UserGraduationInteractor @Inject constructor(
    private val repository: UserRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<UserGraduation?, UserGraduation>(repository.context, cacheController) {
    override val isProgressEnabled: Boolean
        get() = false

    override val cacheKey: CacheKey
        get() = CacheKey.GRADUATION

    internal val cacheName = "GRADUATION"

    suspend fun reloadGraduation() {
        // Reloads are serialized through the shared cache mutex
        with(
            cacheController.sharedFlow()
                .first { it != null }!!
                .mutex
        ) {
            withLock {
                // This check runs inside the lock, so a caller that waited behind another reload
                // sees the stored entry and returns without sending a second query.
                if (isCached(cacheName)) return
                val response = execute({
                    repository.sendQuery(
                        query = UserGraduationQuery(repository.maxRetries)
                    ) { response ->
                        Response.ResponseSuccess(response.data?.account?.currentUser?.graduation?.let {
                            UserGraduation(
                                newGrade = GraduationGrade(
                                    name = it.newGrade.name,
                                    image = it.newGrade.image?.src,
                                    departments = it.newGrade.departments.map { department ->
                                        department.onboardingDepartmentFilter.toOnboardingDepartmentFilter()
                                    },
                                    englishName = it.newGrade.englishName
                                ),
                                oldGrade = GraduationGrade(
                                    name = it.oldGrade.name,
                                    image = null,
                                    departments = it.oldGrade.departments.map { department ->
                                        department.onboardingDepartmentFilter.toOnboardingDepartmentFilter()
                                    },
                                    englishName = it.oldGrade.englishName
                                )
                            )
                        })
                    }
                }, null)
                // The expiry comes from tomorrow's date rather than from now plus 24 hours, so an
                // entry fetched at any hour expires at the same value DateUtils gives for the
                // following day.
                val expiresAt = DateUtils.toEpochMillis(LocalDate.now().plusDays(1))

                putWithExpiry(
                    expiry = expiresAt,
                    key = cacheName,
                    value = response
                )
            }
        }
    }
}
