/*
 * Calculates admission results for a list of exam scores, and caches each result list per set of
 * exam ids. A call takes the shared cache mutex and checks the cache under it. On a hit it returns
 * the cached value. On a miss, or when the caller blocks the cache, it runs one of two GraphQL
 * queries chosen by a feature flag, then stores the mapped results with an expiry.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.toCollege
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.graphQL.DreamUniversityCalculateExamsQuery
import com.prinelix.android.graphQL.DreamUniversityCalculateExams_OldQuery
import com.prinelix.android.graphQL.type.SmartCalculateInput
import com.prinelix.android.graphQL.type.SmartCalculateV2Input
import com.prinelix.android.models.dreamUniversity.ExamCalculationResult
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * The cached value is the list of calculation results, and the request type is the list of exam
 * scores.
 */
class CalculateExamsInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<List<ExamCalculationResult>, List<ExamCalculationResult>>(
    appContext = repository.context,
    cacheController = cacheController,
) {
    override val cacheKey = CacheKey.EXAM_CALCULATION_RESULT

    init {
        progressEnabled = false
    }

    suspend fun calculateResults(
        input: List<ExamScore>,
        errorResponse: ISimpleNetworkErrorResponse?,
        cacheBlocked: Boolean = false
    ): List<ExamCalculationResult>? {
        // Only exam ids form the key, joined by joinToString's default ", " separator, so ids a
        // and b give "a, b". The same ids in a different order give a different key.
        val key = input.joinToString { it.id }
        // The mutex belongs to the cache controller's shared flow. Callers that use it run the
        // cache check, fetch and store one at a time, so a second caller with the same key waits
        // and then finds the stored entry.
        return cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
            // When cacheBlocked is true, the cache is skipped even on a hit, and the fresh result
            // overwrites the existing entry.
            if (isCached(key) && !cacheBlocked) {
                // Suspends until the cache flow emits a non-null value for this key. It still
                // holds the mutex while it waits.
                return@withLock observe<List<ExamCalculationResult>>(key).first { it != null } ?: emptyList()
            } else {
                // Stores whatever execute returns under the key, with an expiry of the current
                // time plus 3,600,000 ms.
                return@withLock execute(
                    transform = {
                        when {
                            // ENTRANCE_EXAM on selects the V2 query, and off selects the old one.
                            // Both queries send repository.maxRetries.
                            repository.featureController.isEnabled(Feature.ENTRANCE_EXAM) -> repository.sendQuery(
                                query = DreamUniversityCalculateExamsQuery(
                                    ArrayList(
                                        input.map {
                                            // Each score maps field for field to one input
                                            // element, so the order of the request follows the
                                            // order of the scores.
                                            SmartCalculateV2Input(
                                                id = it.id,
                                                score = it.score,
                                            )
                                        }
                                    ),
                                    repository.maxRetries
                                ),
                                mapper = { response ->
                                    response.data?.let { data ->
                                        Response.ResponseSuccess(
                                            data.marketing.gradeCalculator.smartCalculateV2.map {
                                                it.onSmartCalculateResult.run {
                                                    ExamCalculationResult(college.college.toCollege(), passed, totalScore)
                                                }
                                            }
                                        )
                                    } ?: Response.ResponseFailed(ApiError(response.errors))
                                }
                            )

                            else -> repository.sendQuery(
                                query = DreamUniversityCalculateExams_OldQuery(
                                    ArrayList(
                                        input.map {
                                            SmartCalculateInput(
                                                code = it.id,
                                                score = it.score,
                                            )
                                        }
                                    ),
                                    repository.maxRetries
                                ),
                                mapper = { response ->
                                    response.data?.let { data ->
                                        Response.ResponseSuccess(
                                            data.marketing.gradeCalculator.smartCalculate.map {
                                                it.onSmartCalculateResult.run {
                                                    ExamCalculationResult(college.college.toCollege(), passed, totalScore)
                                                }
                                            }
                                        )
                                    } ?: Response.ResponseFailed(ApiError(response.errors))
                                }
                            )
                        }
                    },
                    networkErrorResponse = errorResponse,
                ).also {
                    // Results stay cached for one hour
                    putWithExpiry(System.currentTimeMillis() + ChronoUnit.HOURS.duration.toMillis(), key, it)
                }
            }
        }
    }
}
