/*
 * Declares a single yes-or-no test that can be applied to any object.
 */
package app.util.predicate;

public interface Condition {
    boolean test(Object obj);
}
