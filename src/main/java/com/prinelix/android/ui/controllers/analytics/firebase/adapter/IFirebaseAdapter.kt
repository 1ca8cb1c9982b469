/*
 * Type that FirebaseAdapter implements; it declares no members.
 */
package com.prinelix.android.ui.controllers.analytics.firebase.adapter

interface IFirebaseAdapter
