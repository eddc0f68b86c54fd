// Stands for an androidx.activity ActivityResultContract that R8 merged from several, chosen by kind (s = createIntent, R = parseResult, m0 = OpenDocumentTree.createIntent): 0 OpenDocumentTree, 1 RequestMultiplePermissions, 2 RequestPermission, 4 StartIntentSenderForResult, 6 the app's file-operation contract (fileops.FileOperationContract), 7 the app's open-volume contract (contract.OpenVolumeContract).
package f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class a_2<I, O> extends ActivityResultContract<I, O> {
    public final int kind;
    /**
     * This is a raw type because the delegate's input and result types differ by kind, so passing
     * input of the wrong type fails only at runtime with ClassCastException.
     */
    private final ActivityResultContract delegate;

    public a_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 1:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            case 6:
                delegate = new fileops.FileOperationContract();
                break;
            case 7:
                delegate = new contract.OpenVolumeContract();
                break;
            default:
                // Kinds 3 and 5, like any other unlisted number, are rejected here at construction
                // rather than at first launch.
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    public Intent m0(Context context, Uri initialUri) {
        return new ActivityResultContracts.OpenDocumentTree().createIntent(context, initialUri);
    }

    public Intent s(Context context, Object input) {
        // Kind 0 builds a fresh OpenDocumentTree through m0 instead of using the delegate; both
        // are the same contract class, given the same Uri.
        if (kind == 0) {
            return m0(context, (Uri) input);
        }
        return delegate.createIntent(context, input);
    }

    public Object R(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return s(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        // This cast is unchecked: if O does not match the delegate's result type, the error
        // appears where the caller uses the result, not here.
        return (O) R(resultCode, intent);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // Forwarding this lets a contract that can answer at once, such as RequestPermission when
        // the permission is already granted, return its result without launching anything.
        return delegate.getSynchronousResult(context, input);
    }
}
