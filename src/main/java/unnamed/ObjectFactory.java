/*
 * A no-argument function whose $id picks what it builds: 0 a Scroller, 1 an AnalyticsTracker, 2 a
 * ScreenHolder, 3 Unit, 4 a zero Float, 5 an IntPoint2 at 0, 0, and any other id a
 * VizierAnimationInfo. Only the first three ids have shared instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory SCROLLER_FACTORY = new ObjectFactory(0, 0);
    public static final ObjectFactory ANALYTICS_TRACKER_FACTORY = new ObjectFactory(0, 1);
    public static final ObjectFactory SCREEN_HOLDER_FACTORY = new ObjectFactory(0, 2);
    public final int $id;

    public ObjectFactory(int i, int i2) {
        // The first argument is the function's arity, which is 0 for the shared instances.
        super(i);
        this.$id = i2;
    }

    @Override
    public final Object invoke() {
        Object obj;


        switch (this.$id) {
            case 0:
                obj = new Scroller();
                break;
            case 1:
                // The tracker gets the analytics setting as it stands when invoke runs, not when
                // the factory was built.
                obj = new AnalyticsTracker(UserPermissionHelper.analytics.isEnabled());
                break;
            case 2:
                obj = new ScreenHolder();
                break;
            case 3:
                obj = Unit.INSTANCE;
                break;
            case 4:
                obj = Float.valueOf(0.0f);
                break;
            case 5:
                obj = new IntPoint2(0, 0);
                break;
            default:
                obj = new VizierAnimationInfo(0);
                break;
        }
        return obj;
    }
}
