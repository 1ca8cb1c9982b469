/*
 * Declares an empty final fragment class extending ZMFragment, with no members.
 */
package com.google.zxing.client.android;

import us.zoom.uicommon.fragment.ZMFragment;

public final class ScanQrCodeWithPermissionFragment extends ZMFragment {
}
