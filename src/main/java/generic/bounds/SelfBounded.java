/*
 * Marker interface whose parameter must itself be a SelfBounded of that parameter.
 */
package generic.bounds;

public interface SelfBounded<T extends SelfBounded<T>> {
}
