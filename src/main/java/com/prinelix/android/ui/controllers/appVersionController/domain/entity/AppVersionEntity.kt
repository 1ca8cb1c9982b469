/*
 * Declares an empty class with no fields or behaviour.
 */
package com.prinelix.android.ui.controllers.appVersionController.domain.entity

class AppVersionEntity
