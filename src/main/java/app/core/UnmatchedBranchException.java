package app.core;

/** Thrown by a when over an enum that met a value it has no branch for (kotlin NoWhenBranchMatchedException). */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(byte unused) {
        super();
    }
}
