/*
 * Sealed result of looking up a student by QR code: three problem variants, each with an optional
 * message, and one success holding the student. An exhaustive when must handle all four variants.
 */
package com.prinelix.android.models.community

import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.community.friendsRequests.Student

sealed interface StudentByQrCodeDTO {
    data class StudentQrCodeNotFoundProblem(
        val message: String?
    ): StudentByQrCodeDTO

    /**
     * Besides the message, it carries the existing Friend record.
     */
    data class AlreadyFriendProblem(
        val message: String?,
        val friend: Friend
    ) : StudentByQrCodeDTO

    data class MyQrCodeScannedProblem(
        val message: String?
    ) : StudentByQrCodeDTO

    data class StudentByQrCodeSuccess(
        val student: Student
    ) : StudentByQrCodeDTO
}
