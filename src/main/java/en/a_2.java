/*
 * Joins Disposable and the b_2 queue operations, adding requestFusion with an int mode.
 */
package en;

public interface a_2<T> extends io.reactivex.disposables.Disposable, b_2 {

    int requestFusion(int mode);
}
