/*
 * Hierarchy listener set on the date picker's calendar frame that themes views added to it later.
 * Each added child gets a posted task, so theming runs on a later pass of the main loop, after the
 * addition has finished. Removals are ignored.
 */
package com.zoho.backstageandroid.commons.views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFormDatePicker$themeMaterialDatePicker$lambda$6$$inlined$onChildAdded$1
	implements ViewGroup.OnHierarchyChangeListener
{

	final ViewGroup $this_onChildAdded;

	final int $primaryColor$inlined;

	public void onChildViewAdded(View parent, View child)
	{
		// Only children added to the frame this listener was built for are themed, and a null
		// child is skipped.
		if (Intrinsics.areEqual(parent, $this_onChildAdded) && child != null)
		{
			child.post((Runnable)(new CustomFormDatePicker$themeMaterialDatePicker$1$1$1(child,
				$primaryColor$inlined)));
		}

	}

	public void onChildViewRemoved(View parent, View child){}

	public CustomFormDatePicker$themeMaterialDatePicker$lambda$6$$inlined$onChildAdded$1(ViewGroup
		$this_onChildAdded, int $primaryColor$inlined)
	{
		this.$this_onChildAdded = $this_onChildAdded;
		this.$primaryColor$inlined = $primaryColor$inlined;
	}

}
