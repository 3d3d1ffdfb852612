/*
 * Property-change callback that ignores the sender and the property id. Each time it fires, it
 * passes the ObservableBoolean's current value to the wrapped function.
 */
package com.zoho.backstageandroid.commons.util;

import androidx.databinding.ObservableBoolean;
import kotlin.jvm.functions.Function1;
import androidx.databinding.Observable;

public final class DataBindingUtilKt$onValueChanged$1
	extends Observable.OnPropertyChangedCallback
{

	final Function1 $callback;

	final ObservableBoolean $this_onValueChanged;

	public void onPropertyChanged(Observable sender, int propertyId)
	{
		// The value is read when the notification arrives, so the function gets the value held at
		// that moment and no cached copy.
		$callback.invoke($this_onValueChanged.get());
	}

	public DataBindingUtilKt$onValueChanged$1(Function1 function1, ObservableBoolean observablePropertyChangeProtocol)
	{
		super();
		$callback = function1;
		$this_onValueChanged = observablePropertyChangeProtocol;
	}

}
