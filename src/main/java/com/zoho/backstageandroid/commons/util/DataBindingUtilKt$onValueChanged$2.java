package com.zoho.backstageandroid.commons.util;

import kotlin.jvm.functions.Function1;
import unnamed.ObservableField;
import unnamed.PropertyChangeListener;
import unnamed.PropertyChangeSource;

/**
 * Ignores sender and propertyId; any change reports the field's current value, which may be null.
 */
public final class DataBindingUtilKt$onValueChanged$2
	extends PropertyChangeListener
{

	final Function1 $callback;

	final ObservableField $this_onValueChanged;

	public void onPropertyChanged(PropertyChangeSource sender, int propertyId)
	{
		$callback.invoke($this_onValueChanged.get());
	}

	public DataBindingUtilKt$onValueChanged$2(Function1 function1, ObservableField observablePropertyChangeProtocol)
	{
		$callback = function1;
		$this_onValueChanged = observablePropertyChangeProtocol;
		super();
	}

}
