/*
 * Holds profile update inputs as Apollo Optional values. Every field except avatarId defaults to
 * Optional.Absent, so callers may leave it out.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class UpdateProfileParams(
        val avatarId: Optional<String?>,
        val backgroundColor: Optional<String?> = Optional.Absent,
        val departmentId: Optional<String?> = Optional.Absent,
        val fullName: Optional<String?> = Optional.Absent,
        val gradeId: Optional<String?> = Optional.Absent,
        val locale: Optional<String?> = Optional.Absent,
        val schoolId: Optional<String?> = Optional.Absent
)
