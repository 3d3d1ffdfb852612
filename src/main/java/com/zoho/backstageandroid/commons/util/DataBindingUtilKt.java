/*
 * Small helpers for data binding. The two onValueChanged overloads subscribe a function to an
 * ObservableBoolean or an ObservableField through the callback classes. The remaining methods turn
 * a boolean into a view visibility, a color int into a ColorStateList, and a view into its
 * binding.
 */
package com.zoho.backstageandroid.commons.util;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataBindingUtilKt {

	public static final void onValueChanged(ObservableBoolean $this$onValueChanged, Function1 callback) {
		Intrinsics.checkNotNullParameter($this$onValueChanged, "<this>");
		Intrinsics.checkNotNullParameter(callback, "callback");
		// Each call registers a fresh callback and none is removed here, so calling this twice on
		// one observable makes the function run twice per change.
		$this$onValueChanged.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$1(callback, $this$onValueChanged));
	}

	public static final <T> void onValueChanged(final ObservableField $this$onValueChanged, Function1 callback) {
		Intrinsics.checkNotNullParameter($this$onValueChanged, "<this>");
		Intrinsics.checkNotNullParameter(callback, "callback");
		$this$onValueChanged.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$2(callback, $this$onValueChanged));
	}

	public static final int convertBooleanToVisibility(boolean visible) {
		// 0 and 8 are View.VISIBLE and View.GONE, so false removes the view from layout instead of
		// only hiding it.
		return visible ? 0 : 8;
	}

	public static final ColorStateList convertColorToColorStateList(int colorResID) {
		// The argument goes straight to ColorStateList.valueOf as a color value, giving one color
		// for every state; it is not looked up as a resource.
		ColorStateList list = ColorStateList.valueOf(colorResID);
		Intrinsics.checkNotNullExpressionValue(list, "valueOf(color)");
		return list;
	}

	
	public static final <T extends ViewDataBinding> T getBinding(View $this$binding) {
		Intrinsics.checkNotNullParameter($this$binding, "<this>");
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		// Returns null when the view is not the root of a binding. The cast to T is unchecked, so
		// a wrong type shows up as a ClassCastException where the caller uses the result.
		return (T) DataBindingUtil.getBinding($this$binding);
	}

}
