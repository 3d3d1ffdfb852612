/*
 * Property-change callback that ignores the sender and the property id. Each time it fires, it
 * passes the ObservableField's current value to the wrapped function.
 */
package com.zoho.backstageandroid.commons.util;

import androidx.databinding.ObservableField;
import kotlin.jvm.functions.Function1;
import androidx.databinding.Observable;

public final class DataBindingUtilKt$onValueChanged$2
	extends Observable.OnPropertyChangedCallback
{

	final Function1 $callback;

	final ObservableField $this_onValueChanged;

	public void onPropertyChanged(Observable sender, int propertyId)
	{
		// The value is read when the notification arrives and may be null when the field holds
		// none.
		$callback.invoke($this_onValueChanged.get());
	}

	public DataBindingUtilKt$onValueChanged$2(Function1 function1, ObservableField observablePropertyChangeProtocol)
	{
		super();
		$callback = function1;
		$this_onValueChanged = observablePropertyChangeProtocol;
	}

}
