/*
 * Adds two activity helpers: one collects a flow only while the activity is at least started, and
 * the other builds and shows an alert dialog with a custom layout. The dialog routes its close
 * icon, its OK button and system cancellation to optional callbacks.
 */
package com.belmevel.tracker.utils.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belmevel.tracker.R
import com.belmevel.tracker.databinding.SimpleInformationDialogBinding
import kotlinx.coroutines.flow.Flow

fun <T> AppCompatActivity.collectFlow(flow: Flow<T>, action: (T) -> Unit) {
    getLaunch {
        // Collection restarts each time the activity reaches STARTED and is cancelled when it
        // falls below, so action never runs while the activity is stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                action(it)
            }
        }
    }
}

fun AppCompatActivity.showSimpleInformationDialog(
    title: String = "Title",
    message: String = "Description",
    btnTextInformation: String = "OK",
    iconRes: Int = R.drawable.ic_dialog_error,
    isCancelable: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onOk: (() -> Unit)? = null,
) {
    val binding = SimpleInformationDialogBinding.inflate(layoutInflater)
    val alertDialog = AlertDialog.Builder(this)
        .setCancelable(isCancelable)
        .setView(binding.root).create()
    // A transparent window background lets the inflated layout's own background set the dialog's
    // visible shape.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Fires on Back or an outside touch when cancelable; dismiss() from the buttons does not
    // trigger it, so onCancel runs once per close.
    alertDialog.setOnCancelListener {
        onCancel?.invoke()
    }
    with(binding) {
        tvTitle.text = title
        // An empty title hides the title view rather than leaving a blank gap.
        tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        tvContent.text = message
        btnOk.text = btnTextInformation
        ivIcon.setImageResource(iconRes)

        ivClose.setOnClickListener {
            onCancel?.invoke()
            alertDialog.dismiss()
        }
        btnOk.setOnClickListener {
            onOk?.invoke()
            alertDialog.dismiss()
        }
    }
    alertDialog.show()
}
