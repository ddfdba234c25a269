package com.belmevel.tracker.utils.helper.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import pub.devrel.easypermissions.EasyPermissions

/**
 * Location permissions for this tracker: fine and coarse on every version, plus background
 * location from API level 29 (Android 10) onward.
 */
class PermissionsManagerLocationServiceImpl : PermissionsManagerService {

    override fun hasPermission(context: Context): Boolean {
        // API level 29 is Android 10, where background location became a separate permission; all
        // three must be granted here, so a user who allowed only foreground access gets false.
        return if (Build.VERSION.SDK_INT >= 29) {
            // Jika versi Android 10 (Q) ke atas, periksa izin ACCESS_FINE_LOCATION,
            // ACCESS_COARSE_LOCATION, dan ACCESS_BACKGROUND_LOCATION.
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            // Below API level 29, foreground location grants also cover background access, so only
            // fine and coarse are checked.
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Requests the permission set that hasPermission checks, so a full grant makes hasPermission
     * return true. From Android 11 (API level 30) the system ignores background location asked
     * together with foreground location, so there fine and coarse are asked first and background
     * alone on the next call, once they are granted.
     */
    override fun requestPermission(host: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Jika versi Android 10 (Q) ke atas, permintaan izin ACCESS_FINE_LOCATION,
            // ACCESS_COARSE_LOCATION, dan ACCESS_BACKGROUND_LOCATION.
            val foreground = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            EasyPermissions.requestPermissions(
                host,
                "Kami membutuhkan akses lokasi untuk menampilkan fitur ini",
                requestCode,
                *when {
                    Build.VERSION.SDK_INT < 30 -> foreground + Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    EasyPermissions.hasPermissions(host, *foreground) -> arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    else -> foreground
                }
            )
        } else {
            // Jika versi Android lebih rendah dari 10 (Q), permintaan izin ACCESS_FINE_LOCATION
            // dan ACCESS_COARSE_LOCATION.
            EasyPermissions.requestPermissions(
                host,
                "Kami membutuhkan akses lokasi untuk menampilkan fitur ini",
                requestCode,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }
}
