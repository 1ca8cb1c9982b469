/*
 * Adds nothing to CommonRepository, whose GraphQL helpers it uses directly.
 */
package com.prinelix.android.repository

import android.content.Context

class GraduationRepository(context: Context) : CommonRepository(context)
