package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zoho.backstage.model.userDetails.UserDetailsKt;
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Turns two event streams into LiveData values: the outcome of a custom tab (a ticket checkout)
 * and the sign-in state. Both subscriptions are kept in one bag, which is released when the view
 * model is cleared.
 */
public final class LoginViewModel extends ViewModel {
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final MutableLiveData<CustomTabResult> loginState;
   public final MutableLiveData<Boolean> logoutState;
   public final MutableLiveData<Boolean> loggedOut;

   public LoginViewModel() {
      MutableLiveData<CustomTabResult> loginState = new MutableLiveData<>();
      MutableLiveData<Boolean> logoutState = new MutableLiveData<>();
      this.loginState = loginState;
      this.logoutState = logoutState;
      // Only loggedOut starts with a value, false. The other two start empty.
      this.loggedOut = new MutableLiveData<>(Boolean.FALSE);
      CustomTabResultHolder resultHolder = CustomTabRedirectHackActivity.resultHolder;
      // One shared error handler takes the errors of both streams: they are dropped.
      Disposable loginObserver = resultHolder.results().subscribe(loginState::postValue, error -> { });
      // Without this, the subscription would outlive the view model, because onCleared disposes
      // only what is in the bag.
      this.disposables.add(loginObserver);
      Disposable logoutObserver = UserDetailsKt.LOGIN_OBSERVABLE.subscribe(logoutState::postValue, error -> { });
      this.disposables.add(logoutObserver);
   }

   @Override
   public final void onCleared() {
      // The subscriptions are disposed before the base class finishes clearing.
      this.disposables.dispose();
      super.onCleared();
   }
}
