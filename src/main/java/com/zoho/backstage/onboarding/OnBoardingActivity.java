/*
 * Runs the onboarding screen. It lays the screen out edge to edge, gives the get-started button
 * bottom padding from the window insets, and wires a ViewPager of pages to an indicator list and a
 * Lottie illustration. The view binding is created lazily on the first getValue, and every step of
 * onCreate uses that one instance. Page changes flow from OnboardingAnimator's state flow into an
 * Rx Observable; its subscription is kept in disposable and released in onDestroy. The button
 * reads the exit string when the launch intent sets extra_from_take_a_tour, and its clicks go to
 * ActionClickListener.
 */
package com.zoho.backstage.onboarding;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.backstage.R;

import androidx.core.view.ViewCompat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

import unnamed.ActionClickListener;
import unnamed.AppContextHolder;
import unnamed.BaseApplication;
import unnamed.BaseEventApplication;
import unnamed.BaseActivity;
import unnamed.ComposeFlowUtils;
import unnamed.DispatchCallback;
import unnamed.DispatchFunction;
import unnamed.EdgeToEdgeKt;
import unnamed.InsetsMode;
import unnamed.BarInsetsPaddingListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnboardingAnimator;
import unnamed.OnboardingIndicatorAdapter;
import unnamed.OnboardingPagerAdapter;
import unnamed.ScreenBinding;
import unnamed.FlavorCommunicator;
import unnamed.RuntimeLog;

public final class OnBoardingActivity extends BaseActivity {
   public static final int $stable;
   /**
    * Holds the page-state subscription made in onCreate. It is null until then, which is why
    * onDestroy checks it before disposing.
    */
   public Disposable disposable;
   public FlavorCommunicator flavorCommunicator;
   /**
    * Built from DispatchFunction with this activity on the first getValue; every later getValue
    * returns that same binding.
    */
   public final Lazy binding$delegate = LazyKt.lazy(new DispatchFunction(17, this));

   static {
      $stable = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdgeKt.applyEdgeToEdge(this);
      Lazy binding = this.binding$delegate;
      View root = ((ScreenBinding) binding.getValue()).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The root gets only the STATUS_ONLY insets; the get-started button gets its own bottom-bar
      // listener below.
      EdgeToEdgeKt.applyInsets(root, InsetsMode.STATUS_ONLY);
      View getStartedView = ((ScreenBinding) binding.getValue()).getStarted;
      Intrinsics.checkNotNullExpressionValue(getStartedView, "getStarted");
      int bottomBarHeight = this.getResources().getDimensionPixelSize(R.dimen.dp_64);
      // The tag marks views whose insets listener is already installed
      if (Intrinsics.areEqual(getStartedView.getTag(R.id.android16_insets_applied), "SOLID_BOTTOM_BAR_NAV")) {
         EdgeToEdgeKt.requestInsetsWhenAttached(getStartedView);
      } else {
         // Setting the tag before installing the listener means a later onCreate on the same view
         // only requests insets again instead of adding a second listener. The view's current
         // paddings and bottomBarHeight (the dp_64 dimension in pixels) are handed to the
         // listener.
         getStartedView.setTag(R.id.android16_insets_applied, "SOLID_BOTTOM_BAR_NAV");
         int paddingLeft = getStartedView.getPaddingLeft();
         int paddingTop = getStartedView.getPaddingTop();
         int paddingRight = getStartedView.getPaddingRight();
         int paddingBottom = getStartedView.getPaddingBottom();
         BarInsetsPaddingListener insetsListener = new BarInsetsPaddingListener(paddingLeft, paddingTop, paddingRight, paddingBottom, bottomBarHeight, 1);
         ViewCompat.setOnApplyWindowInsetsListener(getStartedView, insetsListener);
         EdgeToEdgeKt.requestInsetsWhenAttached(getStartedView);
      }

      EdgeToEdgeKt.setSystemBarStyle(this, this.getColor(R.color.white), this.getColor(R.color.onboarding_bg));
      boolean ready = BaseEventApplication.isInitialized;
      this.flavorCommunicator = ((BaseApplication) getApplicationContext()).getComponent().flavorCommunicatorProvider.get();
      ScreenBinding screenBinding = (ScreenBinding) binding.getValue();
      View illustrationView = screenBinding.illustration;
      TextView getStarted = screenBinding.getStarted;
      ViewPager pager = screenBinding.viewPager;
      // Moves the illustration up by the pixel value that applyDimension computes for 40 under the
      // app's display metrics. Subtracting from getTranslationY keeps any offset the view already
      // had.
      illustrationView.setTranslationY(illustrationView.getTranslationY() - TypedValue.applyDimension(1, 40, AppContextHolder.getApplicationContext().getResources().getDisplayMetrics()));
      pager.setAdapter(new OnboardingPagerAdapter());
      screenBinding.recyclerView.setAdapter(new OnboardingIndicatorAdapter());
      LottieAnimationView illustration = screenBinding.illustration;
      Intrinsics.checkNotNullExpressionValue(illustration, "illustration");
      // OnboardingAnimator is given the illustration, the pager and a callback bound to this
      // binding. Its stateFlow is converted to an Observable so it can be subscribed with Rx.
      DispatchCallback pageCallback = new DispatchCallback(13, screenBinding);
      Observable pageStates = ComposeFlowUtils.toStateFlow(new OnboardingAnimator(illustration, pager, pageCallback).stateFlow);
      // The mapping step plays the animation, so each state needs nothing more; errors are logged.
      Disposable observer = SubscribersKt.subscribeBy(pageStates, error -> {
         RuntimeLog.captureException(error, null);
         return Unit.INSTANCE;
      }, () -> Unit.INSTANCE, state -> Unit.INSTANCE);
      this.disposable = observer;
      // The tour flag defaults to false, so a plain launch keeps the label from the layout.
      if (this.getIntent().getBooleanExtra("extra_from_take_a_tour", false)) {
         getStarted.setText(this.getString(R.string.exit));
      }

      getStarted.setOnClickListener(new ActionClickListener(21, this));
   }

   @Override
   public final void onDestroy() {
      // Disposing here keeps the page-state subscription from outliving the activity. disposable
      // stays null if onCreate never reached the subscribe.
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      super.onDestroy();
   }
}
