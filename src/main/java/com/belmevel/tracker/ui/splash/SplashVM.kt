/*
 * Gives the splash screen the locally stored user by passing straight through to the repository's
 * readUser; any exception it throws reaches the caller unchanged.
 */
package com.belmevel.tracker.ui.splash

import androidx.lifecycle.ViewModel
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.api.repository.LocalRepository
import javax.inject.Inject

class SplashVM @Inject constructor(
    private val localRepository: LocalRepository,
) :
    ViewModel() {
    suspend fun getSession(): User {
        return localRepository.readUser()
    }
}
