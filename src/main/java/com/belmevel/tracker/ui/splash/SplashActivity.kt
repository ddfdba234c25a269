/*
 * Shows the splash layout for two seconds, then reads the stored user through the view model. It
 * opens the home screen if that read returns, or the login screen if it throws
 * IllegalArgumentException, and clears the task's earlier activities either way.
 */
package com.belmevel.tracker.ui.splash

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.belmevel.tracker.databinding.ActivitySplashBinding
import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.ui.login.LoginActivity
import com.belmevel.tracker.utils.extensions.getLaunch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewBinding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    internal val vm: SplashVM by viewModels()

    override fun setLayout(): View {
        return viewBinding.root
    }

    override fun initView() {
        // The 2000 ms delay keeps the splash visible, and the session check starts only after it.
        Handler().postDelayed(
            {
                getLaunch {
                    try {
                        vm.getSession()
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    } catch (e: IllegalArgumentException) {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    }
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // does not return to the splash.
                    finishAffinity()
                }
            },
            2000,
        )
    }
}
