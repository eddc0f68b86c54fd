// Stands for androidx.activity.result.contract.ActivityResultContract (s = createIntent, R = parseResult).
package Z1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class b_2 extends ActivityResultContract<Object, Object> {

    public abstract Intent s(Context context, Object input);

    public abstract Object R(int resultCode, Intent intent);

    @Override
    public Intent createIntent(Context context, Object input) {
        return s(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return R(resultCode, intent);
    }
}
