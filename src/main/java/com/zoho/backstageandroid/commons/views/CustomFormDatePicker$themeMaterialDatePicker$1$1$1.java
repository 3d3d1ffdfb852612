/*
 * Deferred theming task for one child added to the calendar frame. When it runs, it applies the
 * calendar colors and the text-input colors to that child with the stored primary color.
 */
package com.zoho.backstageandroid.commons.views;

import android.view.View;

final class CustomFormDatePicker$themeMaterialDatePicker$1$1$1
	implements Runnable
{

	final View $child;

	final int $primaryColor;

	public final void run()
	{
		CustomFormDatePicker picker = CustomFormDatePicker.INSTANCE;
		// Returns without tinting anything if the month toggle is not inside this child.
		picker.themeMaterialCalendar($child, $primaryColor);
		// Returns without change if the date text field is not inside this child.
		picker.themeMaterialTextInputPicker($child, $primaryColor);
	}

	public CustomFormDatePicker$themeMaterialDatePicker$1$1$1(View $child, int primaryColor)
	{
		this.$child = $child;
		this.$primaryColor = primaryColor;
	}

}
