/*
 * Enumerates the user roles STUDENT and TEACHER plus an UNKNOWN__ constant.
 */
package com.prinelix.android.models.user

enum class UserRole { STUDENT, TEACHER, UNKNOWN__ }
