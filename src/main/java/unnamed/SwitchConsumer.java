package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Consumer
{

    public final int selector;
    public final Function1 type;

    public SwitchConsumer(Function1 function, int selector) {
        this.selector = selector;
        this.type = function;
    }

    public final void accept(Object object) {
        int selector = this.selector;
        Function1 function = this.type;
        switch (selector) {
            default: {
                ((OnAirDataHandler)function).invoke(object);
                return;
            }
            case 28: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 27: {
                ((DispatchLambda)function).invoke(object);
                return;
            }
            case 26: {
                ((OnAirDataHandler)function).invoke(object);
                return;
            }
            case 25: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 24: {
                ((BackstageDbAction)function).invoke(object);
                return;
            }
            case 23: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 22: {
                ((BookingResponseHandler)function).invoke(object);
                return;
            }
            case 21: {
                ((ChatsResponseHandler)function).invoke(object);
                return;
            }
            case 20: {
                ((ChatsResponseHandler)function).invoke(object);
                return;
            }
            case 19: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 18: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 17: {
                ((DispatchLambda)function).invoke(object);
                return;
            }
            case 16: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 15: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 14: {
                ((MultiActionLambda2)function).invoke(object);
                return;
            }
            case 13: {
                ((DispatchFunction)function).invoke(object);
                return;
            }
            case 12: {
                ((BookingResponseHandler)function).invoke(object);
                return;
            }
            case 11: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 10: {
                ((DispatchFunction)function).invoke(object);
                return;
            }
            case 9: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 8: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 7: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 6: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 5: {
                ((PrivateChatJoinAction)function).invoke(object);
                return;
            }
            case 4: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 3: {
                ((PrivateChatJoinAction)function).invoke(object);
                return;
            }
            case 2: {
                ((ActionDispatcher)function).invoke(object);
                return;
            }
            case 1: {
                ((PrivateChatJoinAction)function).invoke(object);
                return;
            }
            case 0: 
        }
        ((ActionDispatcher)function).invoke(object);
    }
}
