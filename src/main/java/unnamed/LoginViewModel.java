package unnamed;

import com.zoho.backstage.model.userDetails.UserDetailsKt;
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Turns two event streams into LiveValues. Both subscriptions are kept in one bag, which is
 * released when the view model is cleared.
 */
public final class LoginViewModel extends ViewModelBase {
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final LiveValue loggedOut;

   public LoginViewModel() {
      LiveValue loginState = new LiveValue();
      LiveValue logoutState = new LiveValue();
      // Only loggedOut starts with a value, false. The other two LiveValues start empty.
      this.loggedOut = new LiveValue(Boolean.FALSE);
      ResultHolder resultHolder = CustomTabRedirectHackActivity.resultHolder;
      EventStream stream = ComposeFlowUtils.toStream(new HolderEvents(resultHolder, 1));
      StateSetter loginSetter = new StateSetter(loginState, 0);
      TypedHolder onLogin = new TypedHolder(19, loginSetter);
      // One shared ConsumerHolder instance takes the errors of both streams.
      ConsumerHolder errorConsumer = ConsumerHolder.INSTANCE;
      TypedHolder onLoginError = new TypedHolder(19, errorConsumer);
      CallbackObserver loginObserver = new CallbackObserver(onLogin, onLoginError);
      stream.subscribe(loginObserver);
      // Without this, the subscription would outlive the view model, because onCleared disposes
      // only what is in the bag.
      DisposableUtils.add(this.disposables, loginObserver);
      EventStream loginStream = ComposeFlowUtils.toStream(UserDetailsKt.getLOGIN_OBSERVABLE());
      StateSetter logoutSetter = new StateSetter(logoutState, 1);
      TypedHolder onLogout = new TypedHolder(19, logoutSetter);
      TypedHolder onLogoutError = new TypedHolder(19, errorConsumer);
      CallbackObserver logoutObserver = new CallbackObserver(onLogout, onLogoutError);
      loginStream.subscribe(logoutObserver);
      DisposableUtils.add(this.disposables, logoutObserver);
   }

   @Override
   public final void onCleared() {
      // The subscriptions are disposed before the base class finishes clearing.
      this.disposables.dispose();
      super.onCleared();
   }
}
