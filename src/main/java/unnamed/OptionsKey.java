package unnamed;

import java.security.MessageDigest;

/**
 * Cache key built from a map of options to values. Equality and hash come from that map, and
 * updateDigest feeds each entry into a message digest in map order.
 */
public final class OptionsKey implements DigestKey {
	public final KeyedArrayMap values = new KeyedArrayMap(0);

	@Override
	public final void updateDigest(MessageDigest digest) {
		for(int index = 0; index < this.values.count; ++index) {
			CacheOption option = (CacheOption)this.values.keyAt(index);
			Object value = this.values.valueAt(index);
			OptionUpdater updater = option.updater;
			// The key's bytes are encoded once and cached on the option, so later digests reuse
			// them.
			if (option.keyBytes == null) {
				option.keyBytes = option.key.getBytes(DigestKey.CHARSET);
			}

			updater.update(option.keyBytes, value, digest);
		}

	}

	public final Object getValue(CacheOption option) {
		SimpleKeyMap values = this.values;
		// containsKey is checked instead of testing get for null, so an option stored with a null
		// value returns null, not its default.
		if (values.containsKey(option)) {
			return values.get(option);
		} else {
			return option.defaultValue;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof OptionsKey)) {
			return false;
		} else {
			OptionsKey otherKey = (OptionsKey)other;
			return this.values.equals(otherKey.values);
		}
	}

	@Override
	public final int hashCode() {
		return this.values.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder("Options{values=")).append(this.values);
		builder.append('}');
		return builder.toString();
	}
}
