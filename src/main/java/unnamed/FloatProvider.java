/*
 * Coroutine element that exposes a float and is keyed by default with
 * AppHelpers.FLOAT_PROVIDER_KEY.
 */
package unnamed;

public interface FloatProvider extends CoroutineElement {
    float getFloatValue();

    @Override // unnamed.CoroutineElement
    default KeyMarker getKey() {
        return AppHelpers.FLOAT_PROVIDER_KEY;
    }
}
