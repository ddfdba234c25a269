/*
 * Holds the login form state and runs the login request. Each assignment to username or password
 * recomputes canSubmitLiveData. login() forwards every response from the remote repository's flow
 * into loginFlow for the activity to collect, and saveSession stores the user locally within
 * viewModelScope.
 */
package com.belmevel.tracker.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.api.repository.LocalRepository
import com.belmevel.tracker.data.api.repository.RemoteRepository
import com.belmevel.tracker.utils.extensions.toLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class LoginVM @Inject constructor(
    private val repository: RemoteRepository,
    private val localRepository: LocalRepository
) : ViewModel() {
    var username = ""
        set(value) {
            field = value
            canSubmit()
        }

    var password = ""
        set(value) {
            field = value
            canSubmit()
        }

    /**
     * Created with no replay, so responses emitted while nothing is collecting are not kept for a
     * later collector.
     */
    private val _loginFlow = MutableSharedFlow<ApiResponse<User>>()
    val loginFlow: SharedFlow<ApiResponse<User>> = _loginFlow.asSharedFlow()

    private val _canSubmitLiveData = MutableLiveData<Boolean>()
    val canSubmitLiveData: LiveData<Boolean> = _canSubmitLiveData.toLiveData()


    /** Outside uses **/

    fun login() {
        viewModelScope.launch {
            _loginFlow.emitAll(repository.login(username, password))
        }
    }

    fun saveSession(user: User) {
        viewModelScope.launch {
            localRepository.saveUser(user)
        }
    }


    /** Inner private functions **/

    private fun canSubmit() {
        // Both fields must be non-empty: for example, username "a" with an empty password gives
        // false. Whitespace counts as content.
        _canSubmitLiveData.value = username.isNotEmpty() && password.isNotEmpty()
    }
}
