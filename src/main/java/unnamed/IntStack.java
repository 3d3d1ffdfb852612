package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// Growable integer stack
public final class IntStack {
  // Backing array
  public int[] data;
  // Current element count
  public int size;

  // Allocates the default capacity of 10
  public IntStack() {
    this.data = new int[10];
  }

  public IntStack(int size) {
    this.data = new int[size];
  }

  /**
   * Requires size > 0. On an empty stack, size is decremented before the access fails.
   */
  public int pop() {
    int[] arr = this.data;
    int index = --this.size;
    return arr[index];
  }

  public void push(int vertexIndex) {
    // Grow array if needed and add element
    if (this.size >= this.data.length) {
      // Doubles the capacity, so the default of 10 grows to 20.
      int newSize = this.data.length * 2;
      int[] newData = Arrays.copyOf(this.data, newSize);
      Intrinsics.checkNotNullExpressionValue(newData, "copyOf(this, newSize)");
      this.data = newData;
    }
    this.data[this.size++] = vertexIndex;
  }

  public void pushTriple(int a, int b, int c) {
    // Grow array if needed and add three elements
    if (this.size + 3 >= this.data.length) {
      int newSize = this.data.length * 2;
      int[] newData = Arrays.copyOf(this.data, newSize);
      Intrinsics.checkNotNullExpressionValue(newData, "copyOf(this, newSize)");
      this.data = newData;
    }
    // Stores c+a, c+b and c. For example, a=1, b=2, c=10 stores 11, 12, 10.
    this.data[this.size++] = c + a;
    this.data[this.size++] = c + b;
    this.data[this.size++] = c;
  }

  public void pushQuad(int a, int b, int c, int d) {
    // Grows while fewer than five slots are free before the four writes.
    if (this.size + 4 >= this.data.length) {
      int newSize = this.data.length * 2;
      int[] newData = Arrays.copyOf(this.data, newSize);
      Intrinsics.checkNotNullExpressionValue(newData, "copyOf(this, newSize)");
      this.data = newData;
    }
    this.data[this.size++] = a;
    this.data[this.size++] = b;
    this.data[this.size++] = c;
    this.data[this.size++] = d;
  }

  // Quicksort over entries of three ints, ordered by their first two values
  public void sort(int l, int r) {
    int j;
    // l and r are the start indexes of the first and last entry, a multiple of 3 apart. The entry
    // at r is the pivot, and the third value does not affect the order.
    if (l < r) {
      // j is the start of the last entry known to be <= pivot. It begins one entry before l.
      j = l - 3;
      int k = l;
      while (k < r) {
        if ((this.data[k] < this.data[r])
            || this.data[k] == this.data[r] && this.data[k + 1] <= this.data[r + 1]) {
          j += 3;
          swap(j, k);
        }
        k += 3;
      }
      // The pivot lands at j+3, then the entries on each side are sorted.
      swap(j + 3, r);
      sort(l, j);
      sort(j + 6, r);
    }
  }

  // Swaps the three-int entries starting at a and i
  public void swap(int a, int i) {
    // Both indexes must be entry starts, with two more ints after each.
    int tmp = this.data[a];
    this.data[a] = this.data[i];
    this.data[i] = tmp;
    tmp = this.data[a + 1];
    this.data[a + 1] = this.data[i + 1];
    this.data[i + 1] = tmp;
    tmp = this.data[a + 2];
    this.data[a + 2] = this.data[i + 2];
    this.data[i + 2] = tmp;
  }
}
