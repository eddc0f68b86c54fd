/*
 * Gathers playable items from a list on behalf of FileOperationActivity inside a coroutine. j
 * copies the items and the activity and stores its scope argument in L$0. l reads that scope back
 * and returns whatever collectPlayableItems gives for the application context, the items and the
 * scope. i, which builds the copy and runs it, therefore yields that same result.
 */
package app.browser;

import android.content.Context;

import java.util.List;

import net.gartanix.foldplay.navigation.FileOperationActivity;

import kotlin.jvm.functions.Function2;

public final class ResolveItemsContinuation extends L2.j_2 implements Function2<Object, Object, Object> {
    public Object L$0;
    public final List $items;
    public final FileOperationActivity this$0;

    public ResolveItemsContinuation(J2.d_2 continuation, List list, FileOperationActivity fileOperationActivity) {
        super(continuation);
        this.this$0 = fileOperationActivity;
        this.$items = list;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ResolveItemsContinuation) j((J2.d_2) obj2, (c3.t_2) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        ResolveItemsContinuation resolveItemsContinuation = new ResolveItemsContinuation(continuation, this.$items, this.this$0);
        resolveItemsContinuation.L$0 = obj;
        return resolveItemsContinuation;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        c3.t_2 coroutineScope = (c3.t_2) this.L$0;
        FileOperationActivity fileOperationActivity = this.this$0;
        // The application context is passed to collectPlayableItems, not the activity itself.
        Context applicationContext = fileOperationActivity.getApplicationContext();
        T2.h_2.e("getApplicationContext(...)", applicationContext);
        return fileOperationActivity.collectPlayableItems(applicationContext, this.$items, coroutineScope);
    }
}
