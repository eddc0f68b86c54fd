// Stands for the same merged androidx.activity ActivityResultContract as f.a_2 (kind chosen by the caller).
package contracts;

public class ResultContract<I, O> extends f.a_2<I, O> {
    public ResultContract(int kind) {
        super(kind);
    }
}
