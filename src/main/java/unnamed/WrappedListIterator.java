/*
 * A list iterator over a WrappedValueCollection's delegate list. It calls validateIterator before
 * each operation, and when add is called on an empty collection it calls putIntoMap afterwards.
 * Movement and index queries go straight to the underlying ListIterator.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
	public final WrappedValueCollection collection;

	public WrappedListIterator(WrappedValueCollection wrappedValueCollection) {
		super(wrappedValueCollection);
		this.collection = wrappedValueCollection;
	}

	public WrappedListIterator(WrappedValueCollection wrappedValueCollection, int index) {
		// Starts the underlying iterator at index, so the first call to next returns the element
		// at that position.
		super(wrappedValueCollection, ((List) wrappedValueCollection.delegate).listIterator(index));
		this.collection = wrappedValueCollection;
	}

	@Override // java.util.ListIterator
	public final void add(Object element) {
		WrappedValueCollection wrapped = this.collection;
		// Emptiness is read before the add, because the add itself changes it. For example, adding
		// to an empty collection makes isEmpty true here, so putIntoMap runs afterwards.
		boolean isEmpty = wrapped.isEmpty();
		validateIterator();
		((ListIterator) this.delegate).add(element);
		if (isEmpty) {
			wrapped.putIntoMap();
		}
	}

	@Override // java.util.ListIterator
	public final boolean hasPrevious() {
		validateIterator();
		return ((ListIterator) this.delegate).hasPrevious();
	}

	@Override // java.util.ListIterator
	public final int nextIndex() {
		validateIterator();
		return ((ListIterator) this.delegate).nextIndex();
	}

	@Override // java.util.ListIterator
	public final Object previous() {
		validateIterator();
		return ((ListIterator) this.delegate).previous();
	}

	@Override // java.util.ListIterator
	public final int previousIndex() {
		validateIterator();
		return ((ListIterator) this.delegate).previousIndex();
	}

	@Override // java.util.ListIterator
	public final void set(Object element) {
		validateIterator();
		((ListIterator) this.delegate).set(element);
	}
}
