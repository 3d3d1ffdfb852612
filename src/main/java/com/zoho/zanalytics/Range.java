/*
 * Holds an immutable pair of values of any two types with value equality: two ranges are equal
 * when both elements are equal under Objects.equals, with nulls allowed.
 */
package com.zoho.zanalytics;

import java.util.Objects;

/**
 * Tuple of a pair of values.
 *
 */
class Range<F, L>
{
    public final F first;

    public final L second;

    public Range(F first, L second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Range<?, ?>))
        {
            return false;
        }
        else
        {
            Range<?, ?> p = (Range<?, ?>) o;
            return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
        }
    }

    @Override
    public int hashCode()
    {
        // XORs the two element hashes, treating null as 0. This agrees with equals, but a pair of
        // equal elements hashes to 0 and swapped pairs get the same hash.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("Range{");
        // Example: first 3 and second 7 give "Range{3 7}".
        return result.append(first).append(" ").append(second).append("}").toString();
    }
 }
