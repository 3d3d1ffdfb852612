package com.zoho.zanalytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

@SuppressWarnings("WeakerAccess")
public class SupportFragment extends Fragment {

    @Override
    public void M(Bundle savedInstanceState) {
        I = true;
    }

    @Override
    public void c0(Bundle savedInstanceState) {
    }
}
