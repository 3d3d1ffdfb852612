/*
 * Abstract data-binding base for a layout with a recycler view, a get-started text view, a view
 * pager and a Lottie illustration; the constructor stores these views for subclasses and callers.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final TextView getStarted;
    public final ViewPager viewPager;
    public final LottieAnimationView illustration;
    
    public ScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView textView, final LottieAnimationView animationView, final RecyclerView recyclerView, final ViewPager viewPager) {
        // Zero is the count of local observable fields, so this binding observes none.
        super(dataBindingComponent, view, 0);
        this.getStarted = textView;
        this.illustration = animationView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
