package en;

/**
 * Adds a fusion-mode request to the b_2 queue operations.
 */
public interface a_2<T> extends zm.b_2, b_2 {

    int requestFusion(int mode);
}
