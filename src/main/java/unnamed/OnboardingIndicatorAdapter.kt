/*
 * Shows one onboarding page indicator for each entry in the indicator typed array. Only the item
 * at selectedPosition shows its own drawable; every other item shows the shared empty drawable.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView

import com.zoho.backstage.R

internal class OnboardingIndicatorAdapter : BaseBindingAdapter<Any>() {

    /* Indicator drawables for the onboarding pages, read from the on_boarding_indicators typed array */
    private val indicatorIds = AppContextHolder.context.resources.obtainTypedArray(R.array.on_boarding_indicators).let {
        (0 until it.length()).map { index -> it.getResourceId(index, -1) }.apply { it.recycle() }
    }
    var selectedPosition = 0

    override fun getItemCount() = indicatorIds.size

    override fun getLayoutIdForPosition(position: Int) = R.layout.onboarding_page_indicator

    override fun getViewModel(position: Int): Any? = null

    override fun bindViewHolder(holder: BindingViewHolder, position: Int) {
        // Example: with selectedPosition 2, item 2 gets indicatorIds[2] and items 0, 1 and 3 get
        // the empty drawable. A new selectedPosition shows only when items are bound again.
        val indicatorResId = if (position == selectedPosition) indicatorIds[position] else R.drawable.onboarding_page_indicator_empty
        (holder.binding.root as ImageView).setImageResource(indicatorResId)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        ((holder as BindingViewHolder).binding.root as ImageView).setOnClickListener(null)
    }

}
