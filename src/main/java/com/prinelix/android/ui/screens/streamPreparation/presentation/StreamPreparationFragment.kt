/*
 * Hosts the stream preparation screen and checks microphone permission on each resume. Depending
 * on the result, it proceeds to the stream, opens a rationale bottom sheet, or launches the system
 * request. The permission callback, the bottom sheet's result and the screen's own action all end
 * in the view model's proceedToStream. Orientation is set in onStart and cleared in onDestroy.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.streamPreparation.presentation.components.StreamPreparationScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class StreamPreparationFragment: Hilt_StreamPreparationFragment() {

    override val TAG: String = "streamPreparationFragment"

    val viewModel: StreamPreparationViewModel by viewModels()

    /**
     * Set when the system dialog is launched and never cleared here, so later resumes skip the
     * permission check entirely.
     */
    private var permissionRequested = false

    /**
     * Registered as a property so it exists before the fragment starts. It proceeds to the stream
     * whether the permission was granted or denied.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        viewModel.proceedToStream()
    }

    override fun bindViewModel() {
        with(viewModel) {
            bindViewModel(this, true)
        }

        // Runs when a result is posted under this key, ignoring the bundle.
        setFragmentResultListener("MICROPHONE_PERMISSION_DIALOG_LISTENER_KEY") { _, _ ->
            (requireViewModel() as StreamPreparationViewModel).proceedToStream()
        }

    }

    @Composable
    override fun Content() {
        StreamPreparationScreen { viewModel }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).setOrientation(
            -1
        )
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                (requireViewModel() as StreamPreparationViewModel).proceedToStream()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
                    val model = requireViewModel() as StreamPreparationViewModel
                    // The sheet opens the first time, or while the navigation controller still
                    // reports it as the endpoint. isConnecting records that it was shown, so a
                    // later resume without the sheet proceeds to the stream.
                    if(!model.isConnecting || model.navigationController.getEndpoint(true) == NavEndpoint.MICROPHONE_PERMISSION_BOTTOMSHEET) {
                        model.isConnecting = true
                        model.navigationController.navigateTo(NavEndpoint.MICROPHONE_PERMISSION_BOTTOMSHEET)
                    } else {
                        model.proceedToStream()
                    }
                } else {
                    if (permissionRequested) {
                        (requireViewModel() as StreamPreparationViewModel).proceedToStream()
                    } else {
                        permissionRequested = true
                        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
        }
    }

    /**
     * Passing null clears the orientation that onStart set.
     */
    override fun onDestroy() {
        (requireActivity() as MainActivity).setOrientation(
            null
            )
        super.onDestroy()
    }

}
