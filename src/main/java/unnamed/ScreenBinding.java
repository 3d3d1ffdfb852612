package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of one screen layout so callers reach them without lookups. Each field is final
 * and set once in the constructor.
 */
public abstract class ScreenBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ViewPager viewPager;
    public final LottieAnimationView animationView;
    
    public ScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView textView, final LottieAnimationView animationView, final RecyclerView recyclerView, final ViewPager viewPager) {
        super(dataBindingComponent, view, 0);
        this.textView = textView;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
