/*
 * Material app bar that reports a scroll range reduced by a settable minimum height, and switches
 * each registered account-settings header between a collapsed title and visible content. An offset
 * listener is registered at construction. setStateForListeners walks the listeners list: for state
 * 2 it puts the view model's title on the collapsing toolbar and hides the content layout, and for
 * any other state it clears the title and shows the content.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.accountSettings.AccountSettings;

import java.util.ArrayList;

import unnamed.AccountViewModel;
import unnamed.AccountSettingsBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppBarOffsetListener;
import androidx.databinding.ObservableField;
import unnamed.OffsetChangedListener;
import unnamed.ViewConstraintUtils;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public static final int DEFAULT_STATE;

    /**
     * Subtracted from the total scroll range in getScrollRange; it stays 0 until setMinHeight is
     * called.
     */
    public int minHeight;
    public int currentState = 1;

    public final ArrayList<AppBarOffsetListener> listeners = new ArrayList<>();
    public final ArrayList<Object> offsetListeners = new ArrayList<>();
    public final ArrayList<Object> stateListeners = new ArrayList<>();

    static {
        DEFAULT_STATE = 0;
    }

    public AppBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        addOnOffsetChangedListener(new OffsetChangedListener(this, 0));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public final int getScrollRange() {
        // Example: a total scroll range of 400 with minHeight 120 gives 280; a minHeight larger
        // than the total range gives a negative value.
        return getTotalScrollRange() - minHeight;
    }

    public void setMinHeight(int height) {
        minHeight = height;
    }

    /**
     * Only state 2 shows the title; every other value, including 1 and DEFAULT_STATE 0, takes the
     * else branch.
     */
    public void setStateForListeners(int screenState) {
        ConstraintLayout appBarContent;
        CollapsingToolbarLayout appBarTitle;

        if (listeners != null) {
            for (int i = 0, size = listeners.size(); i < size; i++) {
                AppBarOffsetListener listener = listeners.get(i);
                AccountSettingsBinding binding = listener.binding;
                appBarContent = binding.contentLayout;
                appBarTitle = binding.titleLayout;
                AccountSettings settings = listener.settings;
                int defaultValue = AccountSettings.DEFAULT_VALUE;
                // Stays null when the view model or its title field is null, so setTitle then
                // clears the title.
                String str = null;

                if (screenState == 2) {
                    // The title is read from the settings' own binding, not from the listener's
                    // binding that supplies the layouts.
                    AccountViewModel viewModel = ((AccountSettingsBinding) settings.binding2.getValue()).viewModel;
                    if (viewModel != null) {
                        ObservableField observableAccountTitle = viewModel.title;
                        if (observableAccountTitle != null) {
                            str = (String) observableAccountTitle.get();
                        }
                    }

                    appBarTitle.setTitle(str);
                    // Throws if the binding's content layout is null, before anything is hidden.
                    Intrinsics.checkNotNullExpressionValue(appBarContent, "appBarContent");
                    ViewConstraintUtils.makeInvisible(appBarContent);
                } else {
                    appBarTitle.setTitle(null);
                    Intrinsics.checkNotNullExpressionValue(appBarContent, "appBarContent");
                    ViewConstraintUtils.show(appBarContent);
                }
            }
        }
    }
}
