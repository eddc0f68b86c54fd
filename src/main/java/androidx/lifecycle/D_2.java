// Stands for androidx.lifecycle.MutableLiveData (e = postValue, d = observe, g = removeObservers; b.j = observer count).
package androidx.lifecycle;

import java.util.HashSet;
import java.util.Set;

public class D_2<T> extends MutableLiveData<T> {

    /** Stands for the private observer map; j is its size. */
    public static final class Observers {
        public int j;
    }

    /**
     * b.j holds the size of observers, rewritten after every add and every remove.
     */
    public final Observers b = new Observers();
    /**
     * A set, so adding the same observer twice counts once.
     */
    private final Set<Observer<? super T>> observers = new HashSet<>();

    public D_2() {
        super();
    }

    /**
     * postValue hands the value to the main thread; a second call before that runs replaces the
     * pending value.
     */
    public void e(T value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void g(LifecycleOwner owner) {
        removeObservers(owner);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        // LiveData.observe ignores an owner that is already DESTROYED, so such an observer is not
        // counted either, or b.j would grow for an observer that was never added.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            track(observer, true);
        }
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(observer);
        track(observer, true);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
        track(observer, false);
    }

    private void track(Observer<? super T> observer, boolean added) {
        if (added) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
        // Example: add A, add B, remove A, and b.j is 1.
        b.j = observers.size();
    }
}
