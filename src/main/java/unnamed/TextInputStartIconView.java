/*
 * Builds the start area of a TextInputLayout as a horizontal row holding a checkable start icon
 * and a prefix text view, configured from a styled attribute array at construction. The prefix
 * shows only while prefixText is non-null and hintEnabled is false. The row shows while either
 * child does, and textInputLayout.p() is called after every visibility update. The prefix's
 * padding is recomputed on each measure and whenever the icon's visibility changes, with its
 * vertical padding taken from the layout's edit text. setStartIconDrawable both sets the image and
 * shows or hides the icon.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputStartIconView extends LinearLayout {
   public final TextInputLayout textInputLayout;
   public final CheckableImageButton startIconView;
   public CharSequence prefixText;
   public final AppCompatTextView prefixTextView;
   public ColorStateList startIconTintList;
   public PorterDuff.Mode startIconTintMode;
   public View.OnLongClickListener startIconLongClickListener;
   public int startIconSize;
   public ImageView.ScaleType startIconScaleType;
   /**
    * While true, the prefix stays hidden even when text is set; only updateVisibility reads it.
    */
   public boolean hintEnabled;

   public TextInputStartIconView(TextInputLayout textInputLayout, ch0 attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      // Starts GONE and horizontal; the width wraps, the height matches the parent, and gravity
      // 8388611 is Gravity.START.
      this.setVisibility(8);
      this.setOrientation(0);
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      // Inflated without attaching; both children are added only at the end of the constructor.
      this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext())
            .inflate(com.zoho.backstage.R.layout.design_text_input_start_icon, (ViewGroup) this, false);
      this.prefixTextView = new AppCompatTextView(this.getContext(), null);
      if (AttrUtils.isRtl(this.getContext())) {
         ((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams()).setMarginEnd(0);
      }

      // The click and long-click listeners are cleared in turn, and the icon's interactivity is
      // refreshed after each.
      View.OnLongClickListener longClickListener = this.startIconLongClickListener;
      this.startIconView.setOnClickListener(null);
      TextInputIconUtils.updateIconInteractivity(this.startIconView, longClickListener);
      this.startIconLongClickListener = null;
      this.startIconView.setOnLongClickListener(null);
      TextInputIconUtils.updateIconInteractivity(this.startIconView, null);
      // Attributes are read by index from this array; each optional one is applied only when
      // present.
      TypedArray array = (TypedArray) attributes.P;
      if (array.hasValue(67)) {
         this.startIconTintList = AttrUtils.getColorStateList(this.getContext(), attributes, 67);
      }

      if (array.hasValue(68)) {
         this.startIconTintMode = ModeUtils.parseTintMode(array.getInt(68, -1), null);
      }

      // The description and checkable state are read only when a drawable is given; checkable
      // defaults to true.
      if (array.hasValue(64)) {
         this.setStartIconDrawable(attributes.x(64));
         if (array.hasValue(63)) {
            CharSequence description = array.getText(63);
            // Compared by reference, so the description is set whenever the instance differs.
            if (this.startIconView.getContentDescription() != description) {
               this.startIconView.setContentDescription(description);
            }
         }

         this.startIconView.setCheckable(array.getBoolean(62, true));
      }

      // Defaults to the minimum touch target dimension; a negative value throws before either
      // child is added.
      int size = array.getDimensionPixelSize(65,
            this.getResources().getDimensionPixelSize(com.zoho.backstage.R.dimen.mtrl_min_touch_target_size));
      if (size < 0) {
         throw new IllegalArgumentException("startIconSize cannot be less than 0");
      } else {
         // startIconSize starts at 0, so a resolved size of 0 leaves the minimum width and height
         // untouched.
         if (size != this.startIconSize) {
            this.startIconSize = size;
            this.startIconView.setMinimumWidth(size);
            this.startIconView.setMinimumHeight(size);
         }

         if (array.hasValue(66)) {
            ImageView.ScaleType scaleType = TextInputIconUtils.toScaleType(array.getInt(66, -1));
            this.startIconScaleType = scaleType;
            this.startIconView.setScaleType(scaleType);
         }

         this.prefixTextView.setVisibility(8);
         this.prefixTextView.setId(com.zoho.backstage.R.id.textinput_prefix_text);
         this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
         WeakHashMap viewRegistry = IK1.a;
         this.prefixTextView.setAccessibilityLiveRegion(1);
         this.prefixTextView.setTextAppearance(array.getResourceId(58, 0));
         if (array.hasValue(59)) {
            this.prefixTextView.setTextColor(attributes.w(59));
         }

         CharSequence text = array.getText(57);
         // An empty text is stored as null, which keeps the prefix hidden, while the view still
         // receives the raw text.
         this.prefixText = TextUtils.isEmpty(text) ? null : text;
         this.prefixTextView.setText(text);
         this.updateVisibility();
         this.addView(this.startIconView);
         this.addView(this.prefixTextView);
      }
   }

   public final void updateVisibility() {
      int prefixVisibility;
      // 0 is VISIBLE and 8 is GONE. With prefix text set and hints off the prefix shows, and the
      // row then shows even when the icon is gone.
      if (this.prefixText != null && !this.hintEnabled) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }

      this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
      this.prefixTextView.setVisibility(prefixVisibility);
      this.textInputLayout.p();
   }

   public final void updatePrefixPadding() {
      EditText editText = this.textInputLayout.editText;
      if (editText == null) {
         return;
      }

      int start;
      // With the icon visible the prefix gets no start inset; otherwise it copies the edit text's
      // start padding.
      if (this.startIconView.getVisibility() == 0) {
         start = 0;
      } else {
         WeakHashMap viewRegistry = IK1.a;
         start = editText.getPaddingStart();
      }

      int top = editText.getCompoundPaddingTop();
      int end = this.getContext().getResources()
            .getDimensionPixelSize(com.zoho.backstage.R.dimen.material_input_text_to_prefix_suffix_padding);
      int bottom = editText.getCompoundPaddingBottom();
      WeakHashMap viewRegistry = IK1.a;
      this.prefixTextView.setPaddingRelative(start, top, end, bottom);
   }

   public final void setStartIconVisible(boolean visible) {
      View iconView = this.startIconView;
      // Parsed as (visibility == VISIBLE) != visible, so nothing happens unless the state actually
      // changes.
      if (iconView.getVisibility() == 0 != visible) {
         iconView.setVisibility(visible ? 0 : 8);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Recomputed on every measure so the prefix follows padding changes in the edit text.
      this.updatePrefixPadding();
   }

   public final void setStartIconDrawable(Drawable drawable) {
      CheckableImageButton button = this.startIconView;
      button.setImageDrawable(drawable);
      if (drawable != null) {
         ColorStateList tintList = this.startIconTintList;
         PorterDuff.Mode tintMode = this.startIconTintMode;
         TextInputLayout layout = this.textInputLayout;
         // With a drawable, the tint helpers run both before and after the icon is shown.
         TextInputIconUtils.applyIconTint(layout, button, tintList, tintMode);
         this.setStartIconVisible(true);
         TextInputIconUtils.applyStatefulIconTint(layout, button, this.startIconTintList);
      } else {
         // Without a drawable, the icon is hidden, its listeners are dropped and its description
         // is removed.
         this.setStartIconVisible(false);
         View.OnLongClickListener longClickListener = this.startIconLongClickListener;
         button.setOnClickListener(null);
         TextInputIconUtils.updateIconInteractivity(button, longClickListener);
         this.startIconLongClickListener = null;
         button.setOnLongClickListener(null);
         TextInputIconUtils.updateIconInteractivity(button, null);
         if (button.getContentDescription() != null) {
            button.setContentDescription(null);
         }
      }

   }
}
