/*
 * Runs one of three actions for a BoothInfoActivity, chosen by the `which` value fixed at
 * construction. Value 0 inflates the booth-info layout into a new binding, and 1 returns the root
 * view of the activity's binding. Any other value closes the activity with a slide-down exit and
 * returns Boolean.TRUE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.BoothInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BoothInfoActivityInitializer implements Function0 {
    public final int which;
    public final BoothInfoActivity activity;

    public BoothInfoActivityInitializer(BoothInfoActivity boothInfoActivity, int which) {
        this.which = which;
        this.activity = boothInfoActivity;
    }

    @Override
    public final Object invoke() {
        final int which = this.which;
        BoothInfoActivity boothInfoActivity = this.activity;
        switch (which) {
            case 0:
                int inflateStable = BoothInfoActivity.CLASS_INIT;
                LayoutInflater inflater = UiUtils.getInflater(boothInfoActivity);
                int bindingStable = ActivityBoothInfoBinding.CLASS_INIT;
                // The inflate call passes a null parent and false for attaching, so the binding's
                // root view has no parent when it is returned.
                ActivityBoothInfoBinding binding = (ActivityBoothInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_booth_info, null, false, null);
                // Throws NullPointerException if inflate produced null, so callers never receive a
                // null binding.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            case 1:
                int rootStable = BoothInfoActivity.CLASS_INIT;
                View root = boothInfoActivity.getBinding4().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            // Every `which` other than 0 or 1 lands here.
            default:
                int closeStable = BoothInfoActivity.CLASS_INIT;
                boothInfoActivity.finish();
                // Passing 0 as the enter animation means only the closing activity animates,
                // sliding down.
                boothInfoActivity.overridePendingTransition(0, R.anim.slide_out_down);
                return Boolean.TRUE;
        }
    }
}
