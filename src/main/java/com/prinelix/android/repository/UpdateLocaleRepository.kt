/*
 * Locale update repository whose behaviour comes wholly from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class UpdateLocaleRepository(context: Context) : CommonRepository(context)
