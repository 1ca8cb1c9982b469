/*
 * Declares a class with no properties, constructor parameters or behaviour.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

class DreamUniversityDeepLinkEntity
