/*
 * Input carrying a list of files together with a source id and source type; every field feeds
 * equality, hashing and text form.
 */
package com.prinelix.android.graphQL.type

class CourseQuizPassingSubmitOfflinePassingFilesInput(
    val files: List<DirectUploadFileInput>,
    val sourceId: String,
    val sourceType: QuizPassingSourceEnum,
) {
    override fun toString(): String = "CourseQuizPassingSubmitOfflinePassingFilesInput(files=$files, sourceId=$sourceId, sourceType=$sourceType)"

    override fun hashCode(): Int {
        // The files list hashes and compares its elements in list order.
        var result = files.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + sourceType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitOfflinePassingFilesInput) return false
        if (files != other.files) return false
        if (sourceId != other.sourceId) return false
        if (sourceType != other.sourceType) return false
        return true
    }
}
