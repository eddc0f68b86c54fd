// Stands for androidx.viewbinding.ViewBinding: the type of a now-playing fragment's binding (NowPlayingBaseFragment<B extends a_2>).
package s1;

public interface a_2 extends binding.BindingHolder {
}
