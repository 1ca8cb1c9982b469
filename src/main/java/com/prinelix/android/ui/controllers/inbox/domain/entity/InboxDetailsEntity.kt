/*
 * Empty entity class with no members, state or behaviour.
 */
package com.prinelix.android.ui.controllers.inbox.domain.entity

class InboxDetailsEntity()
