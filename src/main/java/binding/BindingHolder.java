// Stands for androidx.viewbinding.ViewBinding: a now-playing page's binding as the queue page's song_changed receiver reads it.
package binding;

public interface BindingHolder extends androidx.viewbinding.ViewBinding {
}
