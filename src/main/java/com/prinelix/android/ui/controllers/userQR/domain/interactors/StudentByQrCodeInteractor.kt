/*
 * Looks up the student behind a QR code. It sends a StudentByQrCodeQuery through the
 * CommunityRepository and maps the data with StudentByQrCodeDTO.NetworkResponse.map.
 * CommonInteractor's execute runs the request and passes API errors to the given listener.
 * The base class is built from the repository's context.
 */
package com.prinelix.android.ui.controllers.userQR.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import app.network.mappers.toStudentByQrCodeResponse
import com.prinelix.android.graphQL.StudentByQrCodeQuery
import com.prinelix.android.models.community.StudentByQrCodeDTO
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class StudentByQrCodeInteractor @Inject constructor(
    val repository: CommunityRepository
): CommonInteractor<StudentByQrCodeDTO>(repository.context) {

    suspend fun getStudentByQrCode(
        qrCode: String,
        mailNetworkResponse: ISimpleNetworkErrorResponse
    ): StudentByQrCodeDTO? = execute<StudentByQrCodeDTO>(
        transform = {
            repository.sendQuery(
                query = StudentByQrCodeQuery(
                    number = qrCode,
                    dpr = repository.dpr
                ),
                mapper = { data -> data.toStudentByQrCodeResponse() }
            )
        },
        networkErrorResponse = mailNetworkResponse,
    )
}
