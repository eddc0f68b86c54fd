// Stands for Guava's Predicate (apply), the type the bundled matcher copies implement.
package app.matcher;

public interface MatchPredicate {
    boolean apply(Object obj);
}
