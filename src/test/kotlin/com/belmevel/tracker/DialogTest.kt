/*
 * Exercises the loading dialog and the simple information dialog inside a LoginActivity run by
 * Robolectric. Each test shows dialogs through the app's own calls and drains the main looper with
 * idle. It then checks the fragment manager, the dialog's showing state or the views of the latest
 * AlertDialog. Callbacks are counted in local variables so a test can tell which one ran.
 */
package com.belmevel.tracker

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belmevel.tracker.dialog.DialogLoading
import com.belmevel.tracker.ui.login.LoginActivity
import com.belmevel.tracker.utils.extensions.removeFragment
import com.belmevel.tracker.utils.extensions.showSimpleInformationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own
     * LoginActivity and fragment manager.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val fragments = activity.supportFragmentManager

    /**
     * Robolectric's main looper runs posted work only when told to, so fragment transactions and
     * dialog shows take effect only after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Before the fragment has created its Dialog, dialog is null, and that counts as not shown.
     */
    private fun shown(dialog: DialogLoading) = dialog.dialog?.isShowing == true

    @Test
    fun loadingDialogShowsOnceHidesAndIsRemoved() {
        val loading = DialogLoading.newInstance()
        loading.showDialog(fragments)
        // Two shows before the looper runs and one after it must still leave exactly one fragment
        // with the tag.
        loading.showDialog(fragments)
        idle()
        loading.showDialog(fragments)
        idle()
        assertEquals(1, fragments.fragments.count { it.tag == DialogLoading.TAG })
        assertTrue(shown(loading))

        loading.showDialog(fragments, false)
        idle()
        assertFalse(shown(loading))

        loading.showDialog(fragments)
        idle()
        assertTrue(shown(loading))
        activity.removeFragment(loading)
        idle()
        assertNull(fragments.findFragmentByTag(DialogLoading.TAG))
    }

    @Test
    fun loadingHiddenBeforeItAppearsNeverShows() {
        val loading = DialogLoading.newInstance()
        loading.showDialog(fragments)
        // The hide is issued before the pending show has run; after idling, the dialog must not be
        // showing.
        loading.showDialog(fragments, false)
        idle()
        assertFalse(shown(loading))
    }

    @Test
    fun tapOnLoadingBackgroundCancelsOnlyWhenCancelable() {
        var canceled = 0
        // The default newInstance() is expected not to cancel on a background tap. The counter is
        // shared with the cancelable dialog below, so 1 at the end means only that dialog reacted.
        val fixed = DialogLoading.newInstance().apply { onCanceled = { canceled++ } }
        fixed.showDialog(fragments)
        idle()
        fixed.requireView().requireViewById<View>(R.id.ll_parent).performClick()
        idle()
        assertEquals(0, canceled)
        assertTrue(shown(fixed))
        fixed.showDialog(fragments, false)
        idle()

        val cancelable = DialogLoading.newInstance(true).apply { onCanceled = { canceled++ } }
        cancelable.showDialog(fragments)
        idle()
        cancelable.requireView().requireViewById<View>(R.id.ll_parent).performClick()
        idle()
        assertEquals(1, canceled)
        assertFalse(shown(cancelable))
    }

    @Test
    fun informationDialogShowsItsContentAndCallsBackOnClose() {
        var ok = 0
        var cancel = 0
        activity.showSimpleInformationDialog("Oops", "Server is down", "Retry", onOk = { ok++ }, onCancel = { cancel++ })
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        val title = first.requireViewById<TextView>(R.id.tvTitle)
        assertEquals("Oops", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Server is down", first.requireViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(R.drawable.ic_dialog_error, shadowOf(first.requireViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
        val button = first.requireViewById<Button>(R.id.btnOk)
        assertEquals("Retry", button.text.toString())
        button.performClick()
        // Pairs compare both counters at once: here one OK and no cancel.
        assertEquals(1 to 0, ok to cancel)
        assertFalse(first.isShowing)

        // An empty title is expected to hide the title view, and ivClose must call onCancel, not
        // onOk.
        activity.showSimpleInformationDialog(title = "", onOk = { ok++ }, onCancel = { cancel++ })
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.GONE, second.requireViewById<TextView>(R.id.tvTitle).visibility)
        second.requireViewById<View>(R.id.ivClose).performClick()
        assertEquals(1 to 1, ok to cancel)
        assertFalse(second.isShowing)
    }
}
