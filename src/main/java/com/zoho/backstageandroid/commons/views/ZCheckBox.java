/*
 * Checkbox whose button tint follows the form's primary color. Outside the layout editor, each of
 * the three constructors builds a two-entry ColorStateList. The first state set gets the primary
 * color from CustomFormRenderer, and every other state gets checkbox_default_color. In the editor
 * isInEditMode is true, so the tint is left as the theme gives it. The three constructors repeat
 * the same steps, so a change to the tint must be made in all of them.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class ZCheckBox extends AppCompatCheckBox
{

	public ZCheckBox(final Context context)
	{
		// A null attribute set is passed, so no XML attributes apply to this instance.
		super(context, (AttributeSet)null);
		Intrinsics.checkNotNullParameter(context, "context");
		// Skipped in layout preview, where the superclass tint is kept.
		if (!this.isInEditMode())
		{
			// The empty second set matches any state, so it must stay last; the single state in
			// the first set selects the primary color whenever it is present.
			int[][] states = new int[][] { { 16842912 }, new int[0] };
			int[] colors = new int[2];
			CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
			Context viewContext = this.getContext();
			Intrinsics.checkNotNullExpressionValue(viewContext, "context");
			colors[0] = companion.getPrimaryColor$backstage_commons_release(viewContext);
			colors[1] = this.getContext().getColor(R.color.checkbox_default_color);
			ColorStateList tintList = new ColorStateList(states, colors);
			// This runs after the superclass constructor, so it overrides any button tint given in
			// the XML attributes.
			this.setButtonTintList(tintList);
		}

	}

	public ZCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		// Same tint setup as the one-argument constructor, with the XML attributes and the default
		// style attribute passed to the superclass first.
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
		if (!this.isInEditMode())
		{
			int[][] states = new int[][] { { 16842912 }, new int[0] };
			int[] colors = new int[2];
			CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
			Context viewContext = this.getContext();
			Intrinsics.checkNotNullExpressionValue(viewContext, "context");
			colors[0] = companion.getPrimaryColor$backstage_commons_release(viewContext);
			colors[1] = this.getContext().getColor(R.color.checkbox_default_color);
			ColorStateList tintList = new ColorStateList(states, colors);
			this.setButtonTintList(tintList);
		}

	}

	public ZCheckBox(final Context context, final AttributeSet attrs)
	{
		// Same tint setup as the one-argument constructor, with the XML attributes passed to the
		// superclass first.
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		if (!this.isInEditMode())
		{
			int[][] states = new int[][] { { 16842912 }, new int[0] };
			int[] colors = new int[2];
			CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
			Context viewContext = this.getContext();
			Intrinsics.checkNotNullExpressionValue(viewContext, "context");
			colors[0] = companion.getPrimaryColor$backstage_commons_release(viewContext);
			colors[1] = this.getContext().getColor(R.color.checkbox_default_color);
			ColorStateList tintList = new ColorStateList(states, colors);
			this.setButtonTintList(tintList);
		}

	}
}
