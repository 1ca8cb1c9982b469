/*
 * Decodes CompleteDrabeRexMutation.CompleteData: the type name followed by three inline fragments,
 * one success branch and two problem branches, each parsed by a separate reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadFourPartEntry : (ResponseReader) -> CompleteDrabeRexMutation.CompleteData {
    override fun invoke(reader: ResponseReader): CompleteDrabeRexMutation.CompleteData {
        val companion = CompleteDrabeRexMutation.CompleteData.Companion
        val fields = CompleteDrabeRexMutation.CompleteData.FIELDS
        // Only the type name is forced non-null, and a missing value throws NullPointerException.
        val __typename = reader.readString(fields[0])!!
        // The fragment results stay nullable and are forwarded to the constructor unchanged.
        val asLessonDrabeRexCompleteData = reader.readFragment(fields[1], ReadPhoneFragment)
        val asNotAuthorizedProblem = reader.readFragment(fields[2], LinkMapper)
        val asNotFoundProblem = reader.readFragment(fields[3], ScopedIndexAdapter)
        return CompleteDrabeRexMutation.CompleteData(__typename, asLessonDrabeRexCompleteData, asNotAuthorizedProblem, asNotFoundProblem)
    }
}
