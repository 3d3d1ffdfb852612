package com.zoho.backstage.onboarding;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.backstage.R;

import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.ApplicationServices;
import unnamed.BaseActivity;
import unnamed.CallbackObserver;
import unnamed.ComposeFlowUtils;
import unnamed.ConsumerHolder;
import unnamed.DispatchCallback;
import unnamed.DispatchFunction;
import unnamed.DisposableUtils;
import unnamed.EdgeToEdgeKt;
import unnamed.InsetsMode;
import unnamed.InsetsPaddingListener2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Observable2;
import unnamed.OnboardingAnimator;
import unnamed.OnboardingIndicatorAdapter;
import unnamed.OnboardingPagerAdapter;
import unnamed.ScreenBinding;
import unnamed.SimpleFunction;
import unnamed.ViewCompat;
import unnamed.WindowInsetsSupport;
import unnamed.ZohoApplication;

/**
 * Onboarding screen: a pager of intro pages with an animated illustration above it and a button at
 * the bottom.
 */
public final class OnBoardingActivity extends BaseActivity {
   public static final int $stable;
   public CallbackObserver disposable;
   public AppPreferences preferences;
   /**
    * Created on first use through getValue. onCreate reads the binding through this delegate
    * several times.
    */
   public final Lazy binding$delegate = LazyKt.lazy(new DispatchFunction(17, this));

   static {
      $stable = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The root takes only the status bar inset. The bottom button gets its own insets listener
      // below.
      EdgeToEdgeKt.enableEdgeToEdge(this);
      Lazy binding = this.binding$delegate;
      View root = ((ScreenBinding) binding.getValue()).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      EdgeToEdgeKt.applyInsets(root, InsetsMode.STATUS_ONLY);
      View getStartedView = ((ScreenBinding) binding.getValue()).getStarted;
      Intrinsics.checkNotNullExpressionValue(getStartedView, "getStarted");
      int bottomBarHeight = this.getResources().getDimensionPixelSize(R.dimen.dp_64);
      // The tag marks views whose insets listener is already installed
      if (Intrinsics.areEqual(getStartedView.getTag(R.id.android16_insets_applied), "SOLID_BOTTOM_BAR_NAV")) {
         // The listener is already on this view, so this only asks for a new insets pass instead
         // of adding a second listener.
         EdgeToEdgeKt.requestApplyInsetsWhenAttached(getStartedView);
      } else {
         getStartedView.setTag(R.id.android16_insets_applied, "SOLID_BOTTOM_BAR_NAV");
         // The padding is read before any insets are applied. It goes to the listener together
         // with the dp_64 bar height.
         int paddingLeft = getStartedView.getPaddingLeft();
         int paddingTop = getStartedView.getPaddingTop();
         int paddingRight = getStartedView.getPaddingRight();
         int paddingBottom = getStartedView.getPaddingBottom();
         InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2(paddingLeft, paddingTop, paddingRight, paddingBottom, bottomBarHeight, 1);
         WeakHashMap animatorMap = ViewCompat.animatorMap;
         WindowInsetsSupport.setOnApplyWindowInsetsListener(getStartedView, insetsListener);
         EdgeToEdgeKt.requestApplyInsetsWhenAttached(getStartedView);
      }

      EdgeToEdgeKt.setSystemBarColors(this, this.getColor(R.color.white), this.getColor(R.color.onboarding_bg));
      boolean ready = ZohoApplication.ready;
      this.preferences = (AppPreferences) ApplicationServices.getInstance().preferencesProvider.get();
      ScreenBinding screenBinding = (ScreenBinding) binding.getValue();
      View illustrationView = screenBinding.illustration;
      TextView getStarted = screenBinding.getStarted;
      ViewPager pager = screenBinding.pager;
      // Moves the illustration up by 40, converted through the display metrics so the pixel offset
      // scales with screen density. The shift is added to any translation the layout already set.
      illustrationView.setTranslationY(illustrationView.getTranslationY() - TypedValue.applyDimension(1, 40, AppContextHolder.getApplicationContext().getResources().getDisplayMetrics()));
      pager.setAdapter(new OnboardingPagerAdapter());
      screenBinding.recyclerView.setAdapter(new OnboardingIndicatorAdapter());
      LottieAnimationView illustration = screenBinding.illustration;
      Intrinsics.checkNotNullExpressionValue(illustration, "illustration");
      DispatchCallback pageCallback = new DispatchCallback(13, screenBinding);
      // The animator's state flow is tied to the pager and illustration. The subscription is kept
      // in disposable so onDestroy can end it.
      Observable2 pageStates = ComposeFlowUtils.toStateFlow(new OnboardingAnimator(illustration, pager, pageCallback).stateFlow);
      SimpleFunction onNext = new SimpleFunction(19);
      ConsumerHolder nextConsumer = new ConsumerHolder(19, onNext);
      SimpleFunction onError = SimpleFunction.INSTANCE;
      ConsumerHolder errorConsumer = new ConsumerHolder(19, onError);
      CallbackObserver observer = new CallbackObserver(nextConsumer, errorConsumer);
      pageStates.subscribe(observer);
      this.disposable = observer;
      // When the screen is opened from take-a-tour, the button reads as exit instead of its layout
      // text.
      if (this.getIntent().getBooleanExtra("extra_from_take_a_tour", false)) {
         getStarted.setText(this.getString(R.string.exit));
      }

      getStarted.setOnClickListener(new ActionClickListener(21, this));
   }

   @Override
   public final void onDestroy() {
      // disposable stays null if onCreate ended before subscribing, hence the check.
      CallbackObserver current = this.disposable;
      if (current != null) {
         DisposableUtils.dispose(current);
      }

      super.onDestroy();
   }
}
