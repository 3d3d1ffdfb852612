/*
 * Fragment base that adds nothing on creation and overrides onSaveInstanceState with an empty
 * body, so it saves no state of its own.
 */
package com.zoho.zanalytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

@SuppressWarnings("WeakerAccess")
public class SupportFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
