/*
 * Builds the onboarding pages for a ViewPager. The page count is the length of an indicator array
 * resource. Each page inflates a layout straight into the pager and shows the matching entry of a
 * content text array, parsed as HTML. Every foreground colour span in that text is swapped for one
 * highlight colour that is resolved lazily. The inflated view itself is the page key: destroyItem
 * removes it and isViewFromObject compares against it.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends BasePagerAdapter {
    /**
     * Read once here and returned by getCount, so the content array needs at least this many
     * entries, or instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    public final int indicatorCount;
    public final CharSequence[] contentTexts;
    /**
     * Resolved on the first getValue call in instantiateItem, then reused for every span on every
     * page.
     */
    public final Lazy highlightColor;

    public OnboardingPagerAdapter() {
        TypedArray indicators = AppContextHolder.getContext().getResources().obtainTypedArray(R.array.on_boarding_indicators);
        indicatorCount = indicators.length();
        // The length is read before recycling, because a recycled TypedArray can no longer be
        // queried.
        indicators.recycle();
        CharSequence[] textArray = AppContextHolder.getContext().getResources().getTextArray(R.array.on_boarding_content);
        Intrinsics.checkNotNullExpressionValue(textArray, "getTextArray(...)");
        contentTexts = textArray;
        highlightColor = LazyKt.lazy(new SwitchProvider(18));
    }

    @Override
    public void destroyItem(ViewPager pager, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        pager.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.indicatorCount;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the ViewPager treats every
        // page as gone and rebuilds it.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewPager pager, int i) {
        LayoutInflater inflater = UiUtils.getViewInflater(pager);
        // attachToRoot is true, so the page is added to the pager here; destroyItem's removeView
        // undoes this.
        LabelViewHolder contentBinding = (LabelViewHolder) DataBindingUtil.inflate(inflater, R.layout.onboarding_content, pager, true);
        TextView textView = contentBinding.label;
        CharSequence fromHtml = UiUtils.toSpannedHtml(this.contentTexts[i].toString());

        int length = fromHtml.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(fromHtml);
        // Recolour every foreground span with the highlight colour
        for (Object span : ssb.getSpans(0, length, ForegroundColorSpan.class)) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            // The replacement takes the old span's bounds, and only then is the old span removed,
            // since a removed span reports -1 for its start and end. For example, a coloured word
            // spanning 0..5 gets a new highlight span over 0..5.
            ssb.setSpan(new ForegroundColorSpan(((Number) highlightColor.getValue()).intValue()), start, end, 17);
            ssb.removeSpan(span);
        }
        textView.setText(ssb);
        View root = contentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // This view is the key that destroyItem and isViewFromObject later receive.
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view.equals(object);
    }
}
