/*
 * Holds profile update inputs as Apollo Optional values. Every field except avatarId defaults to
 * Optional.Absent, so callers may leave it out.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class UpdateProfileParams(
        val avatarId: Optional<*>,
        val backgroundColor: Optional<*> = Optional.Absent,
        val departmentId: Optional<*> = Optional.Absent,
        val fullName: Optional<*> = Optional.Absent,
        val gradeId: Optional<*> = Optional.Absent,
        val locale: Optional<*> = Optional.Absent,
        val schoolId: Optional<*> = Optional.Absent
)
