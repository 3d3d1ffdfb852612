/*
 * A node with a fixed index that belongs to a shared list, with optional start and end bounds and
 * first and last node links, all unset at creation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode2 implements BooleanCondition {
	public final int index;
    public final List items;
    
    public MeasureScopeRef firstNode;
    public MeasureScopeRef lastNode;
    public Float startBound;
    public Float endBound;
	
	@Override
	public final boolean isSatisfied() {
		// ArrayList.contains uses equals, which this class does not override, so this is true only
		// while this exact instance is in the list.
		return this.items.contains(this);
	}

	public ListNode2(int position, ArrayList items) {
		super();
		this.index = position;
		this.items = items;
		this.startBound = null;
		this.endBound = null;
		this.firstNode = null;
		this.lastNode = null;
	}
	
}
