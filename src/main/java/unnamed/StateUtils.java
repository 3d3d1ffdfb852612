/*
 * Reads a StateHolder from the current composition through stateKey and returns the ContentSpec
 * that matches a StateSlot's ordinal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class StateUtils {

	public static final NullSafeFactory stateKey = new NullSafeFactory(ServiceFactory.INSTANCE);

	public static final ContentSpec getStateValue(StateSlot $this$getStateValue, Composer $composer) {

		// The composer must be a ComposerImpl; any other Composer implementation fails this cast.
		StateHolder state = (StateHolder) ((ComposerImpl) $composer).consume(stateKey);
		// Ordinals do not follow the field names in order: 0 to 2 give tenth to twelfth, 3 to 8
		// give first to sixth, 9 to 11 give thirteenth to fifteenth, and 12 to 14 give seventh to
		// ninth. Any other ordinal throws.
		switch ($this$getStateValue.ordinal()) {
			case 0:
				return state.tenth;
			case 1:
				return state.eleventh;
			case 2:
				return state.twelfth;
			case 3:
				return state.first;
			case 4:
				return state.second;
			case 5:
				return state.third;
			case 6:
				return state.fourth;
			case 7:
				return state.fifth;
			case 8:
				return state.sixth;
			case 9:
				return state.thirteenth;
			case 10:
				return state.fourteenth;
			case 11:
				return state.fifteenth;
			case 12:
				return state.seventh;
			case 13:
				return state.eighth;
			case 14:
				return state.ninth;
			default:
				throw new UnreachableBranchException(13);
		}
	}

}
