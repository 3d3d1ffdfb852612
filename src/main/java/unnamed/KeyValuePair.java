/*
 * A pair of two values. matches calls equals on the given key and value, so both must be non-null.
 */
package unnamed;

public interface KeyValuePair {

	Object getFirst();

	Object getSecond();

	default boolean matches(Object key, Object value) {
		{
			return key.equals(getFirst()) && value.equals(getSecond());
		}
	}
}
