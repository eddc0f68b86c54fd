// Stands for androidx.activity.result.ActivityResult (g = resultCode), as f.a_2 kind 4 hands it out.
package e;

public final class b_2 {
    public final int g;

    public b_2(int resultCode) {
        this.g = resultCode;
    }
}
