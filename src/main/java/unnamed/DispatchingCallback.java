/*
 * Folds many small callbacks into one class: kind picks how target is cast and called, and each
 * interface method serves a different caller. Most methods switch on kind and fall back to a
 * default cast for codes they do not list. The kind must match the target's real type, or the cast
 * throws ClassCastException. Work ranges from forwarding a value to a lambda, to handing an image
 * to a writer under a lock, to building objects reflectively.
 */
package unnamed;

import android.media.Image;

import androidx.compose.runtime.MutableState;

import com.zoho.backstage.accountSettings.AccountSettings;
import com.zoho.backstage.activity.ChatActivity;
import com.zoho.backstage.customForm.CustomFormDataManager;
import com.zoho.backstage.view.imageView.AvatarView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class DispatchingCallback implements RE, D3, e90, Is, eh0, wL0, bW0 {
    /**
     * Selects the branch in every method that switches on it. It is fixed for the object's
     * lifetime.
     */
    public final int kind;
    /**
     * The object each branch casts and calls; its required type depends on kind.
     */
    public final Object target;

    public DispatchingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int defaultValue;
        AvatarOptions options;
        int i = this.kind;
        Object callback = this.target;
        // Any kind not listed here, e.g. 2, 10 or 26, falls to the default branch, which treats
        // the target as a SettingsConsumer.
        switch (i) {
            case 0: {
                SettingsCallback settingsCallback = (SettingsCallback) callback;
                defaultValue = AccountSettings.DEFAULT_VALUE;
                settingsCallback.invoke(obj);
                return;
            }
            case 1: {
                SettingsConsumer settingsConsumer = (SettingsConsumer) callback;
                defaultValue = AccountSettings.DEFAULT_VALUE;
                settingsConsumer.invoke(obj);
                return;
            }
            case 3:
                ((ResultCallback) callback).invoke(obj);
                return;
            // Kinds 4 and 6 do the same thing, as do 5 and 7.
            case 4: {
                AvatarLoadAction avatarLoadAction = (AvatarLoadAction) callback;
                options = AvatarView.sharedOptions;
                avatarLoadAction.invoke(obj);
                return;
            }
            case 5: {
                AvatarResultAction avatarResultAction = (AvatarResultAction) callback;
                options = AvatarView.sharedOptions;
                avatarResultAction.invoke(obj);
                return;
            }
            case 6: {
                AvatarLoadAction avatarLoadAction = (AvatarLoadAction) callback;
                options = AvatarView.sharedOptions;
                avatarLoadAction.invoke(obj);
                return;
            }
            case 7: {
                AvatarResultAction avatarResultAction = (AvatarResultAction) callback;
                options = AvatarView.sharedOptions;
                avatarResultAction.invoke(obj);
                return;
            }
            case 9:
                ((SettingsCallback) callback).invoke(obj);
                return;
            // Kinds 15, 16, 17 and 20 all invoke a ChatAction, and 18 and 19 a ChatResultAction.
            // Each passes the value straight through.
            case 15: {
                ChatAction chatAction = (ChatAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatAction.invoke(obj);
                return;
            }
            case 16: {
                ChatAction chatAction = (ChatAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatAction.invoke(obj);
                return;
            }
            case 17: {
                ChatAction chatAction = (ChatAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatAction.invoke(obj);
                return;
            }
            case 18: {
                ChatResultAction chatResultAction = (ChatResultAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatResultAction.invoke(obj);
                return;
            }
            case 19: {
                ChatResultAction chatResultAction = (ChatResultAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatResultAction.invoke(obj);
                return;
            }
            case 20: {
                ChatAction chatAction = (ChatAction) callback;
                defaultValue = ChatActivity.DEFAULT_FLAG;
                chatAction.invoke(obj);
                return;
            }
            // Kinds 23 to 25 pass the handler and value to static CustomFormDataManager helpers
            // instead of invoking the handler directly.
            case 23:
                CustomFormDataManager.invokeFeedbackCallback((DialogActionHandler) callback, obj);
                return;
            case 24:
                CustomFormDataManager.invokeSessionCallback((DialogActionHandler) callback, obj);
                return;
            case 25:
                CustomFormDataManager.invokeNetworkingCallback((DialogActionHandler) callback, obj);
                return;
            case 28:
                ((ViewModel2) callback).invoke(obj);
                return;
            default:
                ((SettingsConsumer) callback).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object callback = this.target;
        switch (i) {
            // Kind 8 ignores the input beyond its cast and null check and returns the stored
            // MappedResult, so every input maps to the same object.
            case 8:
                final MappedResult mappedResult = (MappedResult) callback;
                // A null input or one that is not a MapSource fails here with an exception.
                Intrinsics.checkNotNullParameter((MapSource) obj, "it");
                return mappedResult;
            default:
                // Any other kind passes the input to the lambda and casts its result to Completable.
                final DispatchLambda dispatchLambda = (DispatchLambda) callback;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The lambda's result must be a Completable, or the cast throws.
                return (Completable) dispatchLambda.invoke(obj);
        }
    }

    @Override
    public final void c(fh0 image) {
        try {
            int mode = this.kind;
            Object callback = this.target;
            // Kind 13 discards a stray image. Every other kind forwards the image to the Bv's
            // writer.
            switch (mode) {
                case 13:
                    final Gi0 captureNode = (Gi0) callback;
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException if the target is null.
                    captureNode.getClass();
                    try {
                        // Anything e() returns is logged as discarded and closed at once. An
                        // IllegalStateException from the source is swallowed, so this branch never
                        // fails on it.
                        AutoCloseable imageClose = image.e();
                        if (imageClose != null) {
                            String tag = "CaptureNode";
                            ea2.a();
                            hZ1.e(tag, "Discarding ImageProxy which was inadvertently acquired: " + imageClose);
                            imageClose.close();
                        }
                    } catch (IllegalStateException e) {
                    }
                    break;
                default:
                    final Bv bv = (Bv) callback;
                    Object lock = bv.a;
                    // Holding bv.a across the d check and the queueing keeps the two steps
                    // together for every other holder of that lock.
                    synchronized (lock) {
                        // Once bv.d is set, images are no longer queued here.
                        if (!bv.d) {
                            bh0 proxy = image.y();
                            if (proxy != null) {
                                Image img = proxy.T();
                                if (img != null) {
                                    // The stored timestamp replaces the image's own only when bv.g
                                    // is set and bv.h is not -1.
                                    if (bv.g) {
                                        long timestamp = bv.h;
                                        if (timestamp != -1L) {
                                            img.setTimestamp(timestamp);
                                        }
                                    }
                                    bv.b.queueInputImage(img);
                                }
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object e() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 21 calls a no-argument constructor. Every other kind asks SE1.a to build an
            // instance of the stored class.
            case 21:
                final Constructor constructor = (Constructor) obj;
                try {
                    // A null argument array means the constructor is called with no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + j21.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped, so the RuntimeException
                    // carries the real cause rather than the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + j21.b(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    B42 filter = j21.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                final Class clazz = (Class) obj;

                try {
                    return SE1.a.a(clazz);
                } catch (Exception e) {
                    // Any failure from SE1.a is wrapped with a message naming the class.
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public final Object j(Hs completer) {
        Zs camera = (Zs) this.target;
        camera.c.execute(new DispatchingRunnable(camera, 5, completer));
        return "updateSessionConfigAsync";
    }

    /**
     * Reads the MutableState's value on every call, then invokes it.
     */
    @Override
    public final void p(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        SettingsCallback settingsCallback = (SettingsCallback) this.target;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) settingsCallback.invoke(obj)).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
