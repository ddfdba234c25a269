/*
 * Two activity helpers: one starts coroutines in the activity's lifecycle scope, so they are
 * cancelled when the activity is destroyed, and the other removes a fragment in its own
 * transaction.
 */
package com.belmevel.tracker.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A utility Extension function to launch a coroutine in the activity's lifecycle scope
 */
fun FragmentActivity.getLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launch(context, block = block)
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    // commit schedules the removal to run later on the main thread rather than at once.
    supportFragmentManager.beginTransaction().remove(fragment).commit()
}
