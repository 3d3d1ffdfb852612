/*
 * Static int table, sized like SharedUtils.create(2), with every entry zero except index 1.
 */
package unnamed;

public abstract class IndexTable {
    public static final int[] indices;

    static {
        int[] array = new int[SharedUtils.create(2).length];
        array[1] = 1;
        indices = array;
    }
}
