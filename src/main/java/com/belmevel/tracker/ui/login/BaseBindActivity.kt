package com.belmevel.tracker.ui.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the view from setLayout() as the content, then runs initView().
 */
abstract class BaseBindActivity : AppCompatActivity() {

    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setLayout() runs before initView(), so the views exist by the time initView() wires them
        // up.
        setContentView(setLayout())
        initView()
    }
}
