package com.zoho.apptics.feedback.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zoho.backstage.R
import unnamed.BaseActivity
import unnamed.DiagnosticsConfig

/**
 * Shows what a feedback would carry: the system logs ("isLogs" true) or the diagnostic info.
 */
class IZAFeedbackDiagnosticsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_feedback_diagnostics)
        val isLogs = intent.getBooleanExtra("isLogs", false)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setTitle(if (isLogs) R.string.apptics_system_logs else R.string.apptics_diagnostic_info)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.diagnostics_text)!!.text =
            (if (isLogs) DiagnosticsConfig.systemLogs else DiagnosticsConfig.diagnostics).joinToString("\n")
    }
}
