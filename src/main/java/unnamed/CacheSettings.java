/*
 * Four shared KeyedBlock constants are built once when the class loads. Each pairs one s8 block
 * with false and its own fixed integer.
 */
package unnamed;

public abstract class CacheSettings {

	public static final KeyedBlock first;
	public static final KeyedBlock second;
	public static final KeyedBlock third;
	public static final KeyedBlock fourth;

	static {
		s8 firstAction = s8.firstBlock;
		first = new KeyedBlock(firstAction, false, 1519764251);

		s8 secondAction = s8.secondBlock;
		second = new KeyedBlock(secondAction, false, 836907051);

		s8 thirdAction = s8.thirdBlock;
		third = new KeyedBlock(thirdAction, false, -297736342);

		s8 fourthAction = s8.fourthBlock;
		fourth = new KeyedBlock(fourthAction, false, 1545895435);
	}

}
