/*
 * Shows the other-details screen as a fragment. It inflates the layout with data binding, passes
 * the binding and the fragment itself to bindDetails on the shared SupportModel singleton, and
 * returns the root view.
 */
package com.zoho.zanalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.zanalytics.databinding.OtherDetailsLayoutBinding;

import androidx.databinding.DataBindingUtil;

public class OtherDetails extends SupportFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OtherDetailsLayoutBinding binding = (OtherDetailsLayoutBinding) DataBindingUtil.inflate(inflater,
                com.zoho.backstage.R.layout.other_details_layout, container, false);
        SupportModel.SingletonHelper.instance.bindDetails(binding, this);
        return binding.getRoot();
    }
}
