/*
 * Abstract iterable base whose empty companion lets extensions attach to the type.
 */
package app.collections

abstract class CollectionBase<T> : Iterable<T> {
    companion object
}
