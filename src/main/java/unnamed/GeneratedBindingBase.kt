package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * The views and the view model (a VoiceSearchView) of layout fragment_search, the event search
 * screen; the bindings themselves are in SearchFragmentBinding.
 */
abstract class GeneratedBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val allFilterText: TextView,
    @JvmField val filterIcon: AppCompatImageView,
    @JvmField val completedFilterText: TextView,
    @JvmField val filtersContainer: HorizontalScrollView,
    @JvmField val liveFilterText: TextView,
    @JvmField val emptyStateText: TextView,
    @JvmField val emptyStateAnimation: LottieAnimationView,
    @JvmField val resultsRecyclerView: RecyclerView,
    @JvmField val searchEditText: AppCompatEditText,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val upcomingFilterText: TextView
) : ViewDataBinding(bindingComponent, root, 14) {
    @JvmField
    var viewModel: VoiceSearchView? = null

    protected fun getThemedDrawable(resId: Int): Drawable? = ThemeUtilsKt.getThemedDrawable(resId)

    protected fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    protected fun setTextIfChanged(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }

    /** Two-way text binding: each edit of the field is handed to textChanged. */
    protected fun bindTextChanges(view: EditText, textChanged: InverseBindingListener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textChanged)
    }
}
