/*
 * Wraps the service's handleError method as a Kotlin function reference. This lets it be passed
 * where a function is expected while still comparing equal to other adapters that point at the
 * same method on the same service.
 */
package app.playback.media;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class ErrorHandlerRef implements FunctionAdapter {
    public final PlaybackService service;

    public ErrorHandlerRef(PlaybackService playbackService) {
        this.service = playbackService;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on every call, so equality and hashing depend on the
        // reference's contents rather than on object identity.
        return new FunctionReferenceImpl(0, this.service, PlaybackService.class, "handleError", "handleError()V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ErrorHandlerRef can be equal. Two of them are equal when their delegate
        // references are, which depends on the service each one wraps.
        if (!(other instanceof ErrorHandlerRef)) {
            return false;
        }
        Object otherFunction = null;
        if (other instanceof FunctionAdapter) {
            otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
        }
        return Intrinsics.areEqual(getFunctionDelegate(), otherFunction);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
