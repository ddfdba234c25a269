/*
 * Full-screen loading dialog fragment, shown through a transaction that tolerates state loss. It
 * closes from a background tap, a cancel, or hideDialog. The show flag and the remembered
 * FragmentManager are shared by showDialog, hideDialog and the cancel paths, so repeated show
 * requests do not add the fragment twice. hideDialog works only after showDialog has stored a
 * manager.
 */
package com.belmevel.tracker.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.fany.app.view.dialog.BaseDialogFragment
import com.belmevel.tracker.databinding.DialogLoadingBinding

class DialogLoading : BaseDialogFragment() {

    /**
     * Set by showDialog. While it is null, hideDialog does nothing.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Set once a show is committed and cleared on dismissal or cancel. It blocks a second add
     * while the first transaction is still pending and dialog is still null.
     */
    private var show = false
    private lateinit var viewBinding: DialogLoadingBinding

    /**
     * Called after a background-tap dismissal and from onCancel.
     */
    var onCanceled : () -> Unit = {}

    /**
     * Passing false for showToggle hides the dialog instead, so a caller can drive visibility from
     * one boolean.
     */
    fun showDialog(fragmentManager: FragmentManager, showToggle: Boolean = true) {
        if (showToggle) {
            mFragmentManager = fragmentManager
            if (dialog == null || !requireDialog().isShowing || isRemoving) {
                if (!show) {
                    this.show(fragmentManager, TAG)
                    show = true
                }
            }
        } else {
            hideDialog()
        }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogLoadingBinding.inflate(inflater, container, false)
       return viewBinding.root
    }

    override fun initView() {
        viewBinding.llParent.setOnClickListener {
            // A background tap closes the dialog only if it was made cancelable, for example
            // through newInstance.
            if (isCancelable) {
                show = false
                dismiss()
                onCanceled()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then, and it stretches the
        // window over the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Overridden so that showing after onSaveInstanceState commits with state loss allowed instead
     * of throwing. An IllegalStateException is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e(tag, e.message.toString())
        }
    }

    fun hideDialog(){
        // A show still pending is run first, so a hide right after it dismisses the dialog. Dismiss
        // is called only when the fragment is attached under TAG and its dialog is visible;
        // otherwise show is left unchanged.
        mFragmentManager?.executePendingTransactions()
        if(mFragmentManager?.findFragmentByTag(TAG)!=null && dialog?.isShowing == true){
            dismiss()
            show = false
        }
    }

    /**
     * Clearing show here lets the next showDialog add the fragment again after the user cancels
     * it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        show = false
        onCanceled()
    }

    companion object {
        const val TAG = "DIALOG_LOADING_TAG"

        @JvmStatic
        fun newInstance(isCancelable: Boolean=false): DialogLoading {
            val fragment = DialogLoading()
            fragment.isCancelable = isCancelable
            return fragment
        }

    }

}
