/*
 * Wraps a c.n_2 owner as a no-argument function whose result comes from one of three owner calls
 * chosen by index. Indices fall into a repeating cycle of three: 0, 3, 6, 9 and 12 call x(); 1, 4,
 * 7, 10 and 13 call i(); 2, 5, 8, 11 and any index outside 0 to 13 call a().
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class DelegatingGetter extends kotlin.jvm.internal.Lambda implements Function0 {

    public final int index;

    public final c.n_2 owner;

    public DelegatingGetter(c.n_2 owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.owner.x();
            case 1:
                return this.owner.i();
            case 2:
                return this.owner.a();
            case 3:
                return this.owner.x();
            case 4:
                return this.owner.i();
            case 5:
                return this.owner.a();
            case 6:
                return this.owner.x();
            case 7:
                return this.owner.i();
            case 8:
                return this.owner.a();
            case 9:
                return this.owner.x();
            case 10:
                return this.owner.i();
            case 11:
                return this.owner.a();
            case 12:
                return this.owner.x();
            case 13:
                return this.owner.i();
            default:
                return this.owner.a();
        }
    }
}
