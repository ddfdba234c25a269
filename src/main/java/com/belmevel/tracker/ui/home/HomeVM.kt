/*
 * Supplies Home with the stored user and opens the broker connection when the view model is
 * created. The user is read in viewModelScope and set on a private MutableLiveData, which the
 * screen observes through a read-only LiveData.
 */
package com.belmevel.tracker.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.api.repository.LocalRepository
import com.belmevel.tracker.data.api.repository.MQTTRepository
import com.belmevel.tracker.utils.extensions.toLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeVM @Inject constructor(
    private val localRepository: LocalRepository,
    private val mqttRepository: MQTTRepository,
) : ViewModel() {

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData.toLiveData()

    init {
        // The first Home opens the broker connection, and TrackingService publishes through it.
        mqttRepository.connect()
        viewModelScope.launch {
            // Setting value directly requires the main thread, which viewModelScope uses by
            // default.
            _userLiveData.value = localRepository.readUser()
        }
    }
}
