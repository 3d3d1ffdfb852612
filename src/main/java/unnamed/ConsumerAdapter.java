/*
 * One object serving as both an RxJava Consumer and Function around a stored Kotlin Function1:
 * accept passes each item to that function, and apply converts an item through it.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.io.File;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer, Function {
    /**
     * Fixed at construction; selects the type the callback is cast to in accept, so it must agree
     * with the callback's runtime class.
     */
    public final int kind;
    public final Function1 callback;

    public ConsumerAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }


    @Override
    public void accept(Object obj) {
        // Every branch forwards obj unchanged to callback.invoke and differs only in the cast,
        // which throws ClassCastException when the callback is not of that type, e.g. kind 6 with
        // an EventSyncLambda callback fails before anything runs.
        switch (kind) {
            case 0:
                ((ActionFunction) callback).invoke(obj);
                break;
            case 1:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 2:
                ((OnAirDataHandler) callback).invoke(obj);
                break;
            case 3:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 4:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 5:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 6:
                ((BoothMetaHandler) callback).invoke(obj);
                break;
            case 7:
                ((BoothMetaHandler) callback).invoke(obj);
                break;
            case 8:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 9:
                ((DispatchFunction) callback).invoke(obj);
                break;
            case 10:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 11:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 12:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 13:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 14:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 15:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 16:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 17:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 18:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            case 19:
                ((CaseDispatchLambda) callback).invoke(obj);
                break;
            case 20:
                ((CaseDispatchLambda) callback).invoke(obj);
                break;
            case 21:
                ((EventSyncLambda) callback).invoke(obj);
                break;
            // The only kind that invokes without a cast, so any Function1 works here.
            case 22:
                callback.invoke(obj);
                break;
            case 23:
                ((CaseDispatchLambda) callback).invoke(obj);
                break;
            case 24:
                ((CaseDispatchLambda) callback).invoke(obj);
                break;
            case 25:
                ((CaseDispatchLambda) callback).invoke(obj);
                break;
            case 26:
                ((OnAirDataHandler) callback).invoke(obj);
                break;
            case 28:
                ((DialogActionHandler) callback).invoke(obj);
                break;
            // Reached for kind 27, for negative kinds and for anything above 28, all handled like
            // kind 28.
            default:
                ((DialogActionHandler) callback).invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object p0) {
        return ((File) ((DispatchFunction) this.callback).invoke(p0));
    }
}
