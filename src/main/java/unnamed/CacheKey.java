/*
 * Value key of three parts, compared and hashed on all three. Only second may be null; equals and
 * hashCode call methods on first and third directly.
 */
package unnamed;

public final class CacheKey {
  public final Key first;
  public final Key second;
  public final StateHolder5 third;

  public CacheKey(Key first, Key second, StateHolder5 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof CacheKey) {
      CacheKey other = (CacheKey) obj;
      return this.first.equals(other.first)
          && (this.second == null ? other.second == null : this.second.equals(other.second))
          && this.third.equals(other.third);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = first.hashCode();
    // XOR keeps the hash in step with equals: a null second adds 0, matching the null-equals-null
    // rule.
    h ^= (second == null) ? 0 : second.hashCode();
    h ^= third.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "[ "
        + first + " , " + second + " : " +
        ((third == null) ? "null" : third.value) + " ]";
  }
}
