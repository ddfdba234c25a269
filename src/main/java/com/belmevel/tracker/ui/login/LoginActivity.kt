/*
 * Drives the login screen: text typed into both fields is pushed into LoginVM, which reports
 * whether submission is allowed and exposes a stream of login responses. The activity observes the
 * submit flag to enable and recolor the button. It collects the responses to toggle the loading
 * dialog, show an error toast, or store the user and open the home screen. In initView,
 * observeViewModel runs before the text listeners and the click listener are attached.
 */
package com.belmevel.tracker.ui.login

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.belmevel.tracker.R
import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.databinding.ActivityLoginBinding
import com.belmevel.tracker.dialog.DialogLoading
import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.utils.extensions.collectFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val viewBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    private val vm: LoginVM by viewModels()
    /**
     * Made non-cancelable so the user cannot dismiss it while a login request is in progress.
     */
    private val loadingDialog = DialogLoading.newInstance().apply {
        isCancelable = false
    }

    override fun setLayout(): View {
        return viewBinding.root
    }

    override fun initView() {
        observeViewModel()
        viewBinding.run {
            etUsername.textChanges().subscribe { vm.username = it.toString() }
            etPassword.textChanges().subscribe { vm.password = it.toString() }
            btnLogin.setOnClickListener { vm.login() }
        }
    }

    private fun observeViewModel() {
        vm.run {
            canSubmitLiveData.observe(this@LoginActivity) {
                viewBinding.btnLogin.run {
                    isEnabled = it
                    setBackgroundColor(
                        if (it) ContextCompat.getColor(this@LoginActivity, R.color.black_russian)
                        else ContextCompat.getColor(this@LoginActivity, R.color.bombay)
                    )
                }
            }

            collectFlow(loginFlow) {
                // Runs for every emission: the flag is true only for Loading, so both Error and
                // Success pass false.
                loadingDialog.showDialog(
                    supportFragmentManager,
                    it is ApiResponse.Loading
                )
                when (it) {
                    is ApiResponse.Error -> {
                        Toast.makeText(this@LoginActivity, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    is ApiResponse.Success -> {
                        saveSession(it.data)
                        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        // finishAffinity closes this activity and any below it in the task, so
                        // pressing back from home does not return to login.
                        finishAffinity()
                    }

                    else -> {}
                }
            }
        }
    }

}
