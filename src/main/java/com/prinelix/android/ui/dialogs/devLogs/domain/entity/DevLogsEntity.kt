/*
 * Declares an empty entity type that has no fields or behaviour.
 */
package com.prinelix.android.ui.dialogs.devLogs.domain.entity

class DevLogsEntity
