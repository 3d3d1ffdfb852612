package com.zoho.backstageandroid.commons.util;

import kotlin.jvm.functions.Function1;
import unnamed.ObservableBoolean;
import unnamed.PropertyChangeListener;
import unnamed.PropertyChangeSource;

/**
 * Ignores sender and propertyId; any change reports the boolean the observable holds when the
 * callback runs.
 */
public final class DataBindingUtilKt$onValueChanged$1
	extends PropertyChangeListener
{

	final Function1 $callback;

	final ObservableBoolean $this_onValueChanged;

	public void onPropertyChanged(PropertyChangeSource sender, int propertyId)
	{
		$callback.invoke($this_onValueChanged.value);
	}

	public DataBindingUtilKt$onValueChanged$1(Function1 function1, ObservableBoolean observablePropertyChangeProtocol)
	{
		$callback = function1;
		$this_onValueChanged = observablePropertyChangeProtocol;
		super();
	}

}
