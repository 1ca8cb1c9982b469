/*
 * Declares offer, a throwing poll, isEmpty and clear over values of T.
 */
package en;

public interface b_2<T> {

    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
