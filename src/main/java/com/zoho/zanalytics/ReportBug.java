/*
 * Shows the report-bug screen as a fragment. It inflates the layout with data binding, passes the
 * binding and the fragment to bindReportBug on the shared SupportModel singleton, and returns the
 * root view.
 */
package com.zoho.zanalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.zanalytics.databinding.ReportBugLayoutBinding;

import androidx.databinding.DataBindingUtil;

public class ReportBug extends SupportFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReportBugLayoutBinding binding = (ReportBugLayoutBinding) DataBindingUtil.inflate(inflater,
                com.zoho.backstage.R.layout.report_bug_layout, container, false);
        SupportModel.SingletonHelper.instance.bindReportBug(binding, this);
        return binding.getRoot();
    }
}
