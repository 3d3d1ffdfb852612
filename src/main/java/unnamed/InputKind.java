/*
 * Small value wrapper around an int input mode. Equality and hashing use only that int, and
 * toString gives a readable name for modes 1 and 2.
 */
package unnamed;

public final class InputKind
{
    public final int value;

    public InputKind(int i)
    {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof InputKind)
        {
            int value = ((InputKind) obj).value;

            if (this.value == value)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString()
    {
        String modeName;

        // Only 1 and 2 have names. Any other value, including 0 or negatives, prints as Error, yet
        // equals still tells such values apart.
        if (value == 1)
        {
            modeName = "Touch" ;
        }
        else
        {
            if (value == 2)
            {
                modeName = "Keyboard";
            }
            else
            {
                modeName = "Error";
            }
        }
        return modeName;
    }

}
