/*
 * Bridges the picker's positive-button selection to the caller's onDateSelected function. The
 * generic invoke casts its argument to Long, delegates, and returns Unit as a Kotlin function
 * must.
 */
package com.zoho.backstageandroid.commons.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomFormDatePicker$show$1
	extends Lambda
	implements Function1
{

	final Function1 $onDateSelected;

	public Object invoke(Object p1)
	{
		invoke((Long)p1);
		return Unit.INSTANCE;
	}

	public final void invoke(Long selectedDate)
	{
		CustomFormDatePicker picker = CustomFormDatePicker.INSTANCE;
		Function1 callback = $onDateSelected;
		// A null selection fails here with a NullPointerException instead of reaching the
		// callback.
		Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
		callback.invoke(selectedDate);
	}

	public CustomFormDatePicker$show$1(Function1 function1)
	{
		super(1);
		$onDateSelected = function1;
	}

}
