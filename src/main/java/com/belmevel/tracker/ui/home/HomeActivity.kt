/*
 * Home screen that shows the stored user's name and username and a switch that starts or stops
 * TrackingService. The user arrives from HomeVM through LiveData. Each switch change goes to
 * setTracking, which checks location permission before starting the service.
 */
package com.belmevel.tracker.ui.home

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belmevel.tracker.databinding.ActivityHomeBinding
import com.belmevel.tracker.service.TrackingService
import com.belmevel.tracker.utils.helper.permission.PermissionsManagerLocationServiceImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    companion object {
        const val REQUEST_LOCATION_PERMISSION = 11
    }

    /**
     * Lazy, so the binding is inflated only when setLayout first asks for its root, by which time
     * the activity can supply a layoutInflater.
     */
    private val viewBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    private val vm: HomeVM by viewModels()
    private val permissionsManager = PermissionsManagerLocationServiceImpl()

    override fun setLayout(): View {
        return viewBinding.root
    }

    override fun initView() {
        vm.userLiveData.observe(this) { user ->
            viewBinding.tvName.text = user.name
            viewBinding.tvUsername.text = user.username
        }
        viewBinding.smStatus.setOnCheckedChangeListener { _, isChecked -> setTracking(isChecked) }
    }

    private fun setTracking(on: Boolean) {
        val intent = Intent(this, TrackingService::class.java)
        // Branches are tried in order: turning the switch off always stops the service, and
        // turning it on starts the service only when permission is held.
        when {
            !on -> {
                stopService(intent)
                viewBinding.tvStatus.text = "Tracking is off"
            }

            permissionsManager.hasPermission(this) -> {
                ContextCompat.startForegroundService(this, intent)
                viewBinding.tvStatus.text = "Tracking is on"
            }

            else -> {
                // The switch goes back off; the user turns it on again once permission is granted.
                permissionsManager.requestPermission(this, REQUEST_LOCATION_PERMISSION)
                // Unchecking fires the listener again with false, so setTracking(false) also runs
                // stopService and shows the off text.
                viewBinding.smStatus.isChecked = false
            }
        }
    }
}
