/*
 * Sends a QR content lookup for the Air Tutor screens. It builds a GraphQL query from the scanned
 * link and a width, sends it through the repository, and maps the response into
 * ContentByQRCodeData.
 */
package com.prinelix.android.ui.controllers.airTutor.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ContentByQrCodeQuery
import com.prinelix.android.models.content.ContentByQRCodeData
import com.prinelix.android.repository.AirTutorRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class AirTutorInteractor @Inject constructor(private val repository: AirTutorRepository): CommonInteractor<ContentByQRCodeData>(repository.context) {

    /**
     * The float width is truncated before toOptimizedImageSize, so 120.9 becomes 120. The retry
     * count comes from the repository, not the caller.
     */
    suspend fun getContentByQr(qrCodeLink: String, minContentWidth: Float) = execute(
        transform = {
            repository.sendQuery(
                ContentByQrCodeQuery(
                    link = qrCodeLink,
                    contentWidth = minContentWidth.toInt().toOptimizedImageSize(),
                    retries = repository.maxRetries
                )
            ) { ContentByQRCodeData(it) }
        },
        null
    )

}
