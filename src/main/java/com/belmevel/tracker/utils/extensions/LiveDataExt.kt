package com.belmevel.tracker.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A Extension function which will convert [MutableLiveData] to [LiveData]
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> {
    // Only the static type narrows, so callers holding the result cannot post values.
    return this
}
