package app.callback;

import functions.ResultCallback;

import kotlin.Unit;

/** A player result nobody waits for (the speed set when the service starts): ignores it. */
public final class ActionCallback implements ResultCallback {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
