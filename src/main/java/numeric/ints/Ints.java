/*
 * Converts between long, int and Number collections, and provides IntArrayView, a fixed-size List
 * over the slice [start, end) of an int array that reads and writes the array directly. toIntArray
 * recognises a view and copies only its slice; other collections are unboxed one element at a
 * time. checkedCast rejects a long that does not fit an int, while saturatedCast clamps it.
 */
package numeric.ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class Ints {
    /**
     * The long is narrowed and then compared back to the original. For 2147483648L the cast gives
     * -2147483648, which differs, so it throws.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(value)));
        }
        return result;
    }

    /**
     * A null element throws NullPointerException and a non-Number throws ClassCastException.
     * Fractions are truncated by intValue, so 2.9 becomes 2.
     */
    public static int[] toIntArray(Collection<? extends Number> collection) {
        if (collection instanceof Ints.IntArrayView) {
            Ints.IntArrayView view = (Ints.IntArrayView) collection;
            // The slice is copied, so the returned array never shares storage with the view.
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        Object[] boxed = collection.toArray();
        int length = boxed.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = boxed[i];
            Objects.requireNonNull(element);
            result[i] = ((Number) element).intValue();
        }
        return result;
    }

    /**
     * For example, 3000000000L gives Integer.MAX_VALUE and -3000000000L gives Integer.MIN_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * The constructors do not check bounds, so callers must keep 0 <= start <= end <=
     * array.length. add and remove fall back to AbstractList, which throws
     * UnsupportedOperationException, so the size never changes.
     */
    public static class IntArrayView extends AbstractList implements RandomAccess, Serializable {
        public final int[] array;

        public final int start;

        public final int end;

        public IntArrayView(int[] array, int start, int end) {
            super();
            this.array = array;
            this.start = start;
            this.end = end;
        }

        public IntArrayView(int[] array) {
            super();
            int length = array.length;
            this.array = array;
            start = 0;
            end = length;
        }

        @Override
        public boolean contains(Object o) {
            return (o instanceof Integer) && (indexOf(o) >= 0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two views compare their slices int by int without boxing. Any other List falls back
            // to AbstractList.equals, which compares the boxed elements.
            if (obj == this) {
                return true;
            }
            if (obj instanceof Ints.IntArrayView) {
                Ints.IntArrayView other = (Ints.IntArrayView) obj;
                int size = size();
                if (other.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (array[start + i] != other.array[other.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, size());
            return array[start + index];
        }

        @Override
        public int hashCode() {
            int result = 1;
            for (int i = start; i < end; i++) {
                result = result * 31 + array[i];
            }
            return result;
        }

        @Override
        public int indexOf(Object obj) {
            if (obj instanceof Integer) {
                int target = (Integer) obj;
                for (int i = start; i < end; i++) {
                    if (array[i] == target) {
                        // Positions are reported relative to start. For array {5, 7, 9} with start
                        // 1, looking up 9 finds i = 2 and returns 1.
                        return i - start;
                    }
                }
                return -1;
            }
            return -1;
        }

        @Override
        public int lastIndexOf(Object obj) {
            if (obj instanceof Integer) {
                int target = (Integer) obj;
                for (int i = end - 1; i >= start; i--) {
                    if (array[i] == target) {
                        return i - start;
                    }
                }
                return -1;
            }
            return -1;
        }

        @Override
        public Object set(int index, Object element) {
            // A non-Integer fails the cast before the index check. A null fails after the previous
            // value is read, with nothing written to the array.
            Integer value = (Integer) element;
            Preconditions.checkElementIndex(index, size());
            int position = start + index;
            int previous = array[position];
            Objects.requireNonNull(value);
            array[position] = value;
            return previous;
        }

        @Override
        public int size() {
            return end - start;
        }

        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            return new Ints.IntArrayView(array, start + fromIndex, start + toIndex);
        }

        @Override
        public String toString() {
            if (size() == 0) {
                return "[]";
            }
            // The starting capacity assumes about five characters per element.
            StringBuilder builder = new StringBuilder(size() * 5);
            builder.append('[');
            // Reads the first element before the loop; an empty view has already returned above.
            builder.append(array[start]);
            for (int i = start + 1; i < end; i++) {
                builder.append(", ");
                builder.append(array[i]);
            }
            builder.append(']');
            return builder.toString();
        }

        @Override
        public boolean isEmpty() {
            return size() == 0;
        }
    }
}
