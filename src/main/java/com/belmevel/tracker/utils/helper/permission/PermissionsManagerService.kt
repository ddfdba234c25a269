package com.belmevel.tracker.utils.helper.permission

import android.app.Activity
import android.content.Context

/**
 * Checks and requests one group of runtime permissions.
 */
interface PermissionsManagerService {

    /**
     * Memeriksa apakah izin sudah diberikan atau tidak.
     *
     * @param context Konteks aplikasi yang diperlukan untuk memeriksa izin.
     * @return `true` jika izin sudah diberikan, maka `false` jika belum diberikan.
     */
    fun hasPermission(context: Context): Boolean

    /**
     * Meminta izin kepada pengguna.
     *
     * @param host Aktivitas yang meminta izin.
     * @param requestCode Kode permintaan yang akan digunakan untuk mengenali hasil permintaan izin.
     */
    fun requestPermission(host: Activity, requestCode: Int)
}
