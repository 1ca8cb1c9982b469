/*
 * Empty interface for playlist types that imposes no members.
 */
package com.prinelix.android.models.playlist

interface IPlaylist {
}
