/*
 * Shows a MaterialDatePicker whose selectable days are limited by a form field's allowed range,
 * and passes the chosen day to the caller. show builds constraints from the range, registers
 * listeners, shows the dialog, then posts the theming step. applyDialogTheme sets the title and
 * colors the header and calendar controls with the primary color from CustomFormRenderer. It also
 * installs a listener on the calendar frame so children added afterwards get the same colors. The
 * class has a single instance reached through INSTANCE, which the helper runnables also use.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.util.CommonUtilKt;
import com.zoho.eventz.proto.form.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormDatePicker {

	/**
	 * The one instance, created in the static initializer; the private constructor prevents any
	 * other.
	 */
	public static final CustomFormDatePicker INSTANCE;

	public final void show(FormField.DateField dateField,
						   FragmentManager fragmentManager,
						   String tag,
						   String themeAttrName,
						   Function1<? super Long, Unit> onDateSelected) {
		Intrinsics.checkNotNullParameter(dateField, "dateField");
		Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
		FormField.DateField.DateRange dateRange = dateField.allowedDateRange;

		// A missing range or a missing bound becomes 0, which DateRangeValidator treats as no
		// limit. For example, with startDate 1000 and no endDate, every day from 1000 on is
		// allowed.
		long startDate = dateRange != null && dateRange.startDate != null ? dateRange.startDate : 0L;
		long endDate = dateRange != null && dateRange.endDate != null ? dateRange.endDate : 0L;

		// Create constraints with the allowed date range
		CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
		// Only the validator is set on the constraints, so days for which isValid returns false
		// cannot be selected.
		builder.setValidator(new DateRangeValidator(startDate, endDate));
		CalendarConstraints constraints = builder.build();

		// Create and show the material date picker. It opens at today's month, which lies in the
		// unbounded month range.
		MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
				.setCalendarConstraints(constraints)
				.build();
		// Wraps the callback so the selection, delivered as a Long, is checked for null before it
		// is passed on.
		CustomFormDatePicker$show$1 selectionHandler =
				new CustomFormDatePicker$show$1(onDateSelected);
		// Set positive button click listener
		datePicker.addOnPositiveButtonClickListener(selectionHandler::invoke);

		// Set negative button click listener
		datePicker.addOnNegativeButtonClickListener(CustomFormDatePicker::onDatePickerViewShown);

		datePicker.addOnDismissListener(CustomFormDatePicker::onDialogDismiss);

		// The dialog is shown before theming is scheduled, because the theming step reads the
		// fragment's view.
		datePicker.show(fragmentManager, tag);
		themeMaterialDatePicker(datePicker, themeAttrName);
	}

	private static final void invokeSelectionCallback(Function1 tmp0, Object p0) {
		Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
		tmp0.invoke(p0);
	}

	/**
	 * Passes a selection to the given function through invokeSelectionCallback, which first
	 * rejects a null function.
	 */
	public static void dispatchDateSelected(Function1 onDateSelected, Long selection) {
		invokeSelectionCallback(onDateSelected, selection);
	}

	private static final void handleViewShown(View $this$invoke) {
	}

	public static void onDatePickerViewShown(final View p0) {
		handleViewShown(p0);
	}

	private static final void handleDialogDismissed(DialogInterface $this$invoke) {
	}

	public static void onDialogDismiss(DialogInterface p0) {
		handleDialogDismissed(p0);
	}

	/**
	 * A non-null second argument becomes the picker's title text.
	 */
	public static void applyDatePickerTheme(MaterialDatePicker datePicker, String title) {
		applyDialogTheme(datePicker, title);
	}

	/**
	 * Colors the month navigation and the cancel and confirm buttons inside dialogView. It is
	 * called for the whole dialog view and again for each child later added to the calendar frame.
	 */
	final void themeMaterialCalendar(View dialogView, int primaryColor) {
		TextView $this$apply = dialogView.findViewById(R.id.month_navigation_fragment_toggle);
		// Without the month toggle nothing else is tinted either, since the method returns before
		// the other lookups.
		if ($this$apply == null) {
			return;
		}
		
		$this$apply.setTextColor(primaryColor);
		CommonUtilKt.tintCompoundDrawables($this$apply, primaryColor);
		TextView button = dialogView.findViewById(R.id.month_navigation_previous);
		if (button != null) {
			TextView previousButton = button;
			CommonUtilKt.tintCompoundDrawables(previousButton, primaryColor);
		}
		
		button = dialogView.findViewById(R.id.month_navigation_next);
		if (button != null) {
			TextView nextButton = button;
			CommonUtilKt.tintCompoundDrawables(nextButton, primaryColor);
		}

		button = dialogView.findViewById(R.id.cancel_button);
		if (button != null) {
			TextView cancel = button;
			cancel.setTextColor(primaryColor);
		}

		// The first matching state spec wins. An enabled confirm button gets the primary color,
		// and the empty spec matches every other state, so a disabled button turns grey. Swapping
		// the two rows would make the button grey in every state.
		ColorStateList okButton = new ColorStateList(
				new int[][]{
						{android.R.attr.state_enabled},  // enabled
						{}                               // disabled
				},
				new int[]{
						primaryColor,
						dialogView.getContext().getColor(R.color.grey)  // disabled color
				}
		);
		button = dialogView.findViewById(R.id.confirm_button);
		if (button != null) {
			TextView okButtons = button;
			okButtons.setTextColor(okButton);
		}
	}

	/**
	 * The Handler is bound to the calling thread's looper, so show must run on a thread that has
	 * one, normally the main thread. The posted work runs after show returns, once the fragment
	 * has had a chance to create its view.
	 */
	private final void themeMaterialDatePicker(MaterialDatePicker<Long> $this$apply,
											   final String themeAttrName) {
		(new Handler()).post(() -> applyDatePickerTheme($this$apply, themeAttrName));
	}

	private static final void applyDialogTheme(final MaterialDatePicker $datePicker, final String $themeAttrName) {
		Intrinsics.checkNotNullParameter($datePicker, "$datePicker");
		View dialogView = $datePicker.getView();
		// With no view there is no theming at all, and nothing retries later.
		if (dialogView == null) {
			return;
		}

		// A non-null string is written as the title text; null keeps the picker's own title.
		if ($themeAttrName != null) {
			TextView titleTextView = dialogView.findViewById(R.id.mtrl_picker_title_text);
			if (titleTextView != null) {
				titleTextView.setText($themeAttrName);
			}
		}

		CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
		Context context = dialogView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "dialogView.context");
		// The primary color comes from CustomFormRenderer for this context, so the header, the
		// navigation and the buttons share one color.
		int primaryColor = companion.getPrimaryColor$backstage_commons_release(context);
		View header = dialogView.findViewById(R.id.mtrl_picker_header);
		if (header != null) {
			header.setBackgroundColor(primaryColor);
		}

		// Themes the views present now; the listener set below covers children added to the
		// calendar frame later.
		INSTANCE.themeMaterialCalendar(dialogView, primaryColor);
		View viewToListen = dialogView.findViewById(R.id.mtrl_calendar_frame);
		// Unlike the lookups above, a missing calendar frame is not skipped, because this check
		// throws.
		Intrinsics.checkNotNullExpressionValue(viewToListen, "dialogView.findViewById<…R.id.mtrl_calendar_frame)");
		// A ViewGroup keeps a single hierarchy listener, so setting this one replaces any listener
		// the frame had before.
		CustomFormDatePicker$themeMaterialDatePicker$lambda$6$$inlined$onChildAdded$1 listener = new CustomFormDatePicker$themeMaterialDatePicker$lambda$6$$inlined$onChildAdded$1((ViewGroup) viewToListen, primaryColor);
		((ViewGroup)viewToListen).setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener)listener);
	}

	/**
	 * Colors the outline and hint of the date text field used in the picker's text-input mode, and
	 * returns if the field is absent from dialogView.
	 */
	final void themeMaterialTextInputPicker(View dialogView, int primaryColor) {
		TextInputLayout $this$apply = dialogView.findViewById(R.id.mtrl_picker_text_input_date);
		if ($this$apply == null) {
			return;
		}
		$this$apply.setBoxStrokeColor(primaryColor);
		$this$apply.setHintTextColor(ColorStateList.valueOf(primaryColor));
	}

	static {
		CustomFormDatePicker instance = new CustomFormDatePicker();
		INSTANCE = instance;
	}

	private CustomFormDatePicker() {
	}
	
	/**
	 * Parcelable day filter for the calendar. Each bound is inclusive and 0 means that side is
	 * unbounded. It is parcelable because CalendarConstraints parcels its validator when the
	 * picker saves its state.
	 */
	public static final class DateRangeValidator implements CalendarConstraints.DateValidator {
		
		private final long startDate;
		private final long endDate;

		/**
		 * Parcelable requires this static CREATOR so the validator can be rebuilt from a parcel.
		 */
		public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker)null);

		public DateRangeValidator(long startDate, final long endDate) {
			this.startDate = startDate;
			this.endDate = endDate;
		}

		@Override
		public boolean isValid(long date) {
			// With startDate 100 and endDate 200, 50 fails the lower bound, 150 and 200 pass, and
			// 250 fails the upper bound; with endDate 0, 250 would pass.
			return startDate != 0L && date < startDate ? false :
					endDate == 0L || date <= this.endDate;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Written start first and then end. The parcel constructor reads them in the same
			// order, so the two methods must change together.
			parcel.writeLong(this.startDate);
			parcel.writeLong(this.endDate);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public DateRangeValidator(Parcel parcel) {
			// Java evaluates arguments left to right, so the first long read becomes startDate.
			this(parcel.readLong(), parcel.readLong());
			Intrinsics.checkNotNullParameter(parcel, "parcel");
		}

		public static final class CREATOR implements Parcelable.Creator<DateRangeValidator> {
			@Override
			public DateRangeValidator createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new DateRangeValidator(parcel);
			}

			@Override
			public DateRangeValidator[] newArray(int size) {
				return new DateRangeValidator[size];
			}

			public CREATOR(DefaultConstructorMarker marker) {
				this();
			}

			private CREATOR() {
			}


		}
	}
}
